/*
 * Ticking energy source for the server. On each server tick it first adds ENERGY_GENERATION when
 * its sky check passes, capped at the storage's 10000 capacity, and then offers stored energy to
 * each of the six neighbouring tiles that can receive, so energy made on a tick can be pushed out
 * on that same tick. The storage is written into and read from the tile's own NBT compound. One
 * LazyOptional built at construction answers every request for the energy capability, on any side.
 */
package com.evrarix.jabta.tileentity;

import com.evrarix.jabta.block.ModBlocks;
import com.evrarix.jabta.util.CustomEnergyStorage;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

/**
 * Generates energy in daylight under open sky and pushes it into the neighbouring tiles.
 */
public class SolarPanelTileEntity extends TileEntity implements ITickableTileEntity
{

    /**
     * Energy generated on every tick in daylight.
     */
    public static final int ENERGY_GENERATION = 20;

    // Receives 0 from outside, so callers can only draw from it
    private CustomEnergyStorage energyStorage = new CustomEnergyStorage(10000, 0, 200);

    /**
     * Built once around the getter, so each capability request hands out this same optional rather
     * than a new one.
     */
    private LazyOptional<IEnergyStorage> energyStorageLazyOptional = LazyOptional.of(this::getEnergyStorage).cast();

    public SolarPanelTileEntity()
    {
        super(ModBlocks.SOLAR_PANEL_TILE);
    }

    private IEnergyStorage getEnergyStorage()
    {
        return energyStorage;
    }

    @Override
    public void func_73660_a()
    {
        // Client copies neither generate nor push.
        if (field_145850_b.field_72995_K) return;

        // Generate while the sky above the panel is open, capped at capacity
        if (field_145850_b.func_72935_r() && field_145850_b.func_175678_i(field_174879_c.func_177984_a()))
            energyStorage.setEnergy(Math.min(energyStorage.getEnergyStored() + ENERGY_GENERATION, energyStorage.getMaxEnergyStored()));

        // Offer everything stored to each neighbour, through the side facing this panel
        for (Direction direction : Direction.values())
        {
            TileEntity tileEntity = field_145850_b.func_175625_s(field_174879_c.func_177972_a(direction));
            if (tileEntity == null)
                continue;
            IEnergyStorage other = tileEntity.getCapability(CapabilityEnergy.ENERGY, direction.func_176734_d()).orElse(null);
            if (other != null && other.canReceive())
            {
                // The simulated extract caps the offer at the storage's 200 per-call extract
                // limit; with 1000 stored, a neighbour is offered 200, and if it takes 150 the
                // next neighbour is offered up to 200 of the remaining 850.
                int received = other.receiveEnergy(energyStorage.extractEnergy(energyStorage.getEnergyStored(), true), false);
                // Only what the neighbour accepted is removed, so nothing is lost when it takes
                // less than was offered.
                energyStorage.extractEnergy(received, false);
            }
        }
    }

    @Override
    public void func_145839_a(CompoundNBT compound)
    {
        super.func_145839_a(compound);
        energyStorage.readFromNBT(compound);
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound)
    {
        super.func_189515_b(compound);
        energyStorage.writeToNBT(compound);
        return compound;
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side)
    {
        // Energy is exposed on every side, including a null side.
        if (cap == CapabilityEnergy.ENERGY)
            return energyStorageLazyOptional.cast();
        return super.getCapability(cap, side);
    }
}
