package com.evrarix.jabta.util;

import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.energy.EnergyStorage;

public class CustomEnergyStorage extends EnergyStorage {

    public CustomEnergyStorage(int capacity, int maxReceive, int maxExtract) {
        super(capacity, maxReceive, maxExtract);
    }

    // Sets the stored amount directly, ignoring the receive and extract limits.
    public void setEnergy(int energy) {
        this.energy = energy;
    }

    // "Energy" shares the tile's compound with its other keys.
    public void readFromNBT(CompoundNBT compound) {
        this.energy = compound.func_74762_e("Energy");
    }

    public void writeToNBT(CompoundNBT compound) {
        compound.func_74768_a("Energy", this.energy);
    }
}
