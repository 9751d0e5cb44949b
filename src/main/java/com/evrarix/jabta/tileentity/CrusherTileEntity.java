/*
 * Runs a two-slot powered crusher. Each tick, unless the world's field_72995_K flag is set, it
 * looks up the first registered CrusherRecipe that matches slot 0. It advances processTime while
 * enough energy remains for the recipe's per-tick share of its cost, and on completion moves the
 * recipe output into slot 1. processTime, recipeTime and stored energy are the shared state: the
 * tick updates them, trackedInts exposes them to CrusherContainer, and the NBT read/write pair
 * persists them together with the slots. The same write output feeds the update tag and the update
 * packet, which onDataPacket reads back.
 */
package com.evrarix.jabta.tileentity;

import com.evrarix.jabta.block.ModBlocks;
import com.evrarix.jabta.inventory.container.CrusherContainer;
import com.evrarix.jabta.recipes.CrusherRecipe;
import com.evrarix.jabta.setup.CrusherRegistry;
import com.evrarix.jabta.util.CustomEnergyStorage;
import com.evrarix.jabta.util.MachineItemHandler;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.IIntArray;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class CrusherTileEntity extends TileEntity implements ITickableTileEntity, INamedContainerProvider
{

    private CustomEnergyStorage energyStorage = new CustomEnergyStorage(10000, 200, 0);
    /**
     * Ticks of progress on the current recipe; zeroed whenever the recipe is absent, blocked,
     * unpowered or finished, so progress is lost rather than paused.
     */
    private int processTime;
    /**
     * grindTicks of the current recipe, kept for trackedInts; 0 while idle.
     */
    private int recipeTime;
    /**
     * Recalculated at the top of every tick and null when slot 0 matches no recipe; getRecipe
     * returns this cached value.
     */
    private CrusherRecipe recipe;

    /**
     * Raw storage: slot 0 is the input and slot 1 the output; the tick and the NBT methods work on
     * it directly.
     */
    private ItemStackHandler handler = new ItemStackHandler(2)
    {
        @Override
        protected void onContentsChanged(int slot)
        {
            CrusherTileEntity.this.func_70296_d();
        }
    };

    /**
     * Wrapper over the same handler, and the object handed out through the item capability instead
     * of the raw slots.
     */
    private MachineItemHandler machineItemHandler = new MachineItemHandler(2, handler)
    {
        @Override
        protected void onContentsChanged(int slot)
        {
            CrusherTileEntity.this.func_70296_d();
        }
    };

    /**
     * Both optionals are built once and returned by getCapability for every side; the method
     * references defer the getter call until resolved.
     */
    private LazyOptional<IItemHandler> handlerLazyOptional = LazyOptional.of(this::getMachineItemHandler).cast();
    private LazyOptional<IEnergyStorage> energyStorageLazyOptional = LazyOptional.of(this::getEnergyStorage).cast();

    // Values synced to the container: 0 = process time, 1 = stored energy, 2 = recipe time
    public final IIntArray trackedInts = new IIntArray()
    {
        @Override
        public int func_221476_a(int index)
        {
            switch (index)
            {
                case 0:
                    return processTime;
                case 1:
                    return energyStorage.getEnergyStored();
                case 2:
                    return recipeTime;
            }
            // Unknown indices read as 0.
            return 0;
        }

        // Unknown indices are ignored; index 1 writes straight into the energy storage.
        public void func_221477_a(int index, int value)
        {
            switch (index)
            {
                case 0:
                    processTime = value;
                    break;
                case 1:
                    energyStorage.setEnergy(value);
                    break;
                case 2:
                    recipeTime = value;
                    break;
            }
        }

        public int func_221478_a()
        {
            // Must equal the number of indices handled by the getter and setter.
            return 3;
        }
    };

    public CrusherTileEntity()
    {
        super(ModBlocks.CRUSHER_TILE);
    }

    @Override
    public void func_73660_a()
    {
        if (field_145850_b.field_72995_K) return;
        // Looked up anew every tick, so a change of input takes effect on the next tick.
        recipe = getValidRecipeForStack(handler.getStackInSlot(0));

        // Stop and reset unless the output slot is empty or holds the recipe output with room for
        // the whole recipe output.
        if (recipe == null || !(handler.getStackInSlot(1).func_190926_b() || handler.getStackInSlot(1).func_77969_a(recipe.output) && handler.getStackInSlot(1).func_190916_E() + recipe.output.func_190916_E() <= handler.getStackInSlot(1).func_77976_d()))
        {
            processTime = 0;
            recipeTime = 0;
            return;
        }
        // Set before the energy check, so recipeTime shows grindTicks even while the machine waits
        // for power.
        recipeTime = recipe.grindTicks;
        ItemStack inputStack = handler.getStackInSlot(0);
        ItemStack outputStack = handler.getStackInSlot(1);

        // The cost is spread by integer division: rfCost 1000 over grindTicks 100 takes 10 per
        // tick, and rfCost 150 over 100 ticks takes 1, dropping the remainder. Storing less than
        // one tick's share drops all progress.
        if (recipe.rfCost / recipe.grindTicks > energyStorage.getEnergyStored())
        {
            processTime = 0;
            return;
        }

        processTime++;
        // done is decided before the drain, so the finishing tick also pays its share; with
        // grindTicks 100 the output appears on the 100th powered tick.
        boolean done = processTime >= recipe.grindTicks;
        energyStorage.setEnergy(energyStorage.getEnergyStored() - recipe.rfCost / recipe.grindTicks);
        // Marks the tile dirty on every tick that makes progress, which also covers the stacks
        // resized in place below, as that does not trigger onContentsChanged.
        func_70296_d();

        if (done)
        {
            // Merges into an existing output stack only if the whole recipe output fits, as the
            // check at the start of the tick makes sure.
            if (outputStack.func_77969_a(recipe.output) && outputStack.func_190916_E() + recipe.output.func_190916_E() <= outputStack.func_77976_d())
            {
                // Takes the recipe's full input count from slot 0, not a single item.
                inputStack.func_190920_e(inputStack.func_190916_E() - recipe.input.func_190916_E());
                outputStack.func_190920_e(outputStack.func_190916_E() + recipe.output.func_190916_E());
            }
            else if (outputStack.func_190926_b())
            {
                inputStack.func_190920_e(inputStack.func_190916_E() - recipe.input.func_190916_E());
                // Stores a copy, so growing the slot later leaves recipe.output unchanged.
                handler.setStackInSlot(1, recipe.output.func_77946_l());
            }
            // Resetting both counters makes the next tick start a fresh run, which checks output
            // room again first.
            processTime = 0;
            recipeTime = 0;
        }
    }

    /**
     * Returns the first entry, in CrusherRegistry iteration order, whose non-empty input matches
     * the stack by func_77969_a; an empty stack or no match gives null, which the tick treats as
     * idle.
     */
    private static CrusherRecipe getValidRecipeForStack(ItemStack stack)
    {
        if (!stack.func_190926_b())
        {
            for (CrusherRecipe recipe : CrusherRegistry.CRUSHER_RECIPES)
            {
                if (!recipe.input.func_190926_b() && recipe.input.func_77969_a(stack))
                {
                    return recipe;
                }
            }
        }
        return null;
    }

    @Override
    public void func_145839_a(CompoundNBT compound)
    {
        super.func_145839_a(compound);
        // items is read only when present, so a compound without it leaves the current slots as
        // they are.
        if (compound.func_74764_b("items"))
            handler.deserializeNBT((CompoundNBT) compound.func_74781_a("items"));
        // Energy uses keys chosen by CustomEnergyStorage, next to ProcessTime and RecipeTime; the
        // keys must match those written below.
        energyStorage.readFromNBT(compound);
        processTime = compound.func_74762_e("ProcessTime");
        recipeTime = compound.func_74762_e("RecipeTime");
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound)
    {
        super.func_189515_b(compound);
        compound.func_218657_a("items", handler.serializeNBT());
        energyStorage.writeToNBT(compound);
        compound.func_74768_a("ProcessTime", processTime);
        compound.func_74768_a("RecipeTime", recipeTime);
        return compound;
    }

    public ItemStackHandler getHandler()
    {
        return handler;
    }

    public MachineItemHandler getMachineItemHandler()
    {
        return machineItemHandler;
    }

    public CrusherRecipe getRecipe()
    {
        return recipe;
    }

    public CustomEnergyStorage getEnergyStorage()
    {
        return energyStorage;
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side)
    {
        // Every side, null included, gets the same wrapped handler and energy storage.
        if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
            return handlerLazyOptional.cast();
        if (cap == CapabilityEnergy.ENERGY)
            return energyStorageLazyOptional.cast();
        return super.getCapability(cap, side);
    }

    public CompoundNBT func_189517_E_()
    {
        // The update tag carries the full saved state, slots included.
        return func_189515_b(new CompoundNBT());
    }

    @Nullable
    @Override
    public SUpdateTileEntityPacket func_189518_D_()
    {
        CompoundNBT compound = new CompoundNBT();
        func_189515_b(compound);
        // The packet carries the same compound as a save, and onDataPacket replays it through
        // func_145839_a.
        return new SUpdateTileEntityPacket(func_174877_v(), 1, compound);
    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket packet)
    {
        func_145839_a(packet.func_148857_g());
    }

    @Override
    public ITextComponent func_145748_c_()
    {
        // Shows the path of the tile type's registry name as literal, untranslated text.
        return new StringTextComponent(func_200662_C().getRegistryName().func_110623_a());
    }

    @Nullable
    @Override
    public Container createMenu(int windowId, PlayerInventory playerInventory, PlayerEntity player)
    {
        // Passes the world and position rather than this instance.
        return new CrusherContainer(windowId, field_145850_b, field_174879_c, playerInventory, player);
    }
}
