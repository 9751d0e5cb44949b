/*
 * Runs a powered two-slot smelter over the world's cooking recipes of recipeType. While slot 0 has
 * a matching recipe whose output fits slot 1 and at least ENERGY_USE is stored, each tick adds one
 * to smeltTime and takes ENERGY_USE; at SMELT_TIME one input item is consumed and the recipe
 * output added to slot 1. The tile implements the sided inventory interface itself: the recipe
 * lookup passes this tile as the inventory and reads slots through methods backed by the
 * MachineItemHandler wrapper. Whether it smelted this tick is mirrored into the block state
 * property RedstoneTorchBlock.field_196528_a on change. Energy and smeltTime are exposed through
 * trackedInts and getField/setField, and the NBT write output also feeds the update tag and
 * packet.
 */
package com.evrarix.jabta.tileentity;

import com.evrarix.jabta.block.ModBlocks;
import com.evrarix.jabta.inventory.container.FluxPoweredFurnaceContainer;
import com.evrarix.jabta.util.CustomEnergyStorage;
import com.evrarix.jabta.util.MachineItemHandler;
import com.evrarix.jabta.util.StackUtil;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.RedstoneTorchBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.AbstractCookingRecipe;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;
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

public class FluxPoweredFurnaceTileEntity extends TileEntity implements ITickableTileEntity, ISidedInventory, INamedContainerProvider
{

    /**
     * Taken on every tick that makes progress; with SMELT_TIME 60 one item costs 60 × 40 = 2400
     * energy.
     */
    public static final int ENERGY_USE = 40;

    /**
     * Powered ticks needed per item; the item finishes on the tick smeltTime reaches this value.
     */
    public static final int SMELT_TIME = 60;

    public FluxPoweredFurnaceTileEntity()
    {
        super(ModBlocks.FLUX_FURNACE_TILE);
    }

    private CustomEnergyStorage energyStorage = new CustomEnergyStorage(10000, 200, 0);
    /**
     * Progress on the current item, reset to 0 whenever smelting is blocked or unpowered.
     */
    private int smeltTime;
    /**
     * Whether the previous tick smelted. It is compared each tick so the block state is touched
     * only on change, and saved so a reload compares against the stored value.
     */
    private boolean lastSmelted;
    /**
     * Every change of the raw slots marks the tile dirty so the world saves it.
     */
    private ItemStackHandler handler = new ItemStackHandler(2)
    {
        @Override
        protected void onContentsChanged(int slot)
        {
            FluxPoweredFurnaceTileEntity.this.func_70296_d();
        }
    };
    /**
     * Wrapper over handler; getHandler, the item capability and every inventory method below go
     * through it, while getContainerHandler returns the raw slots.
     */
    private MachineItemHandler itemHandler = new MachineItemHandler(2, handler);
    /**
     * Protected, so a subclass can point both recipe lookups at another cooking recipe type.
     */
    protected IRecipeType<? extends AbstractCookingRecipe> recipeType = IRecipeType.field_222150_b;

    /**
     * Resolves through getHandler to itemHandler, not to the raw handler.
     */
    private LazyOptional<IItemHandler> handlerLazyOptional = LazyOptional.of(this::getHandler).cast();
    private LazyOptional<IEnergyStorage> energyStorageLazyOptional = LazyOptional.of(this::getEnergyStorage).cast();

    private IEnergyStorage getEnergyStorage()
    {
        return energyStorage;
    }

    /**
     * Index 0 is stored energy and index 1 is smeltTime, the same layout as getField/setField.
     */
    public final IIntArray trackedInts = new IIntArray()
    {
        /**
         * Returns the value at the specified index.
         */
        @Override
        public int func_221476_a(int index)
        {
            switch (index)
            {
                case 0:
                    return energyStorage.getEnergyStored();
                case 1:
                    return smeltTime;
            }
            // Unknown indices read as 0.
            return 0;
        }

        /**
         * Sets the value at the specified index.
         */
        @Override
        public void func_221477_a(int index, int value)
        {
            switch (index)
            {
                case 0:
                    energyStorage.setEnergy(value);
                    break;
                case 1:
                    smeltTime = value;
                    break;
            }
        }

        /**
         * Returns the number of properties.
         */
        @Override
        public int func_221478_a()
        {
            return 2;
        }
    };

    @Override
    public ITextComponent func_145748_c_()
    {
        return new StringTextComponent(func_200662_C().getRegistryName().func_110623_a());
    }

    @Nullable
    @Override
    public Container createMenu(int windowId, PlayerInventory playerInventory, PlayerEntity player)
    {
        return new FluxPoweredFurnaceContainer(windowId, field_145850_b, field_174879_c, playerInventory, player);
    }

    @Override
    public void func_73660_a()
    {
        // Returns at once only when a world is present and its field_72995_K flag is set.
        if (field_145850_b != null && field_145850_b.field_72995_K)
            return;
        boolean smelted = false;

        // Slots are read from the raw handler here, while the recipe lookup inside canSmeltOn sees
        // them through this tile's inventory methods.
        if (canSmeltOn(handler.getStackInSlot(0), handler.getStackInSlot(1)))
        {
            // A whole tick's cost must be stored before any progress, so a machine holding less
            // than 40 stays idle with smeltTime at 0.
            if (energyStorage.getEnergyStored() >= ENERGY_USE)
            {
                smeltTime++;
                if (smeltTime >= SMELT_TIME)
                {
                    // Finishing comes before the drain, so the 60th tick also pays ENERGY_USE.
                    finishBurning(handler.getStackInSlot(0), handler.getStackInSlot(1));
                    smeltTime = 0;
                }
                energyStorage.setEnergy(energyStorage.getEnergyStored() - ENERGY_USE);
                // smelted stays true on the finishing tick too, so the block state does not switch
                // off between consecutive items.
                smelted = true;
                func_70296_d();
            }
            else
                smeltTime = 0;
        }
        else
            smeltTime = 0;

        // Only a change since the last tick leads to a block state read, and the property is
        // written only if it differs from smelted. The block at this position must carry that
        // property for the read to succeed.
        if (smelted != lastSmelted)
        {
            BlockState currentState = field_145850_b.func_180495_p(field_174879_c);
            if (currentState.func_177229_b(RedstoneTorchBlock.field_196528_a) != smelted)
                field_145850_b.func_175656_a(field_174879_c, currentState.func_206870_a(RedstoneTorchBlock.field_196528_a, smelted));
        }
        lastSmelted = smelted;
    }

    /**
     * Needs a valid input and a recipe matching this tile's contents; then slot 1 must not be
     * valid (treated as empty), or must hold an equal item with room for the whole output.
     * Example: with max stack 64 and output count 1, at most 63 items may already be in slot 1.
     */
    private boolean canSmeltOn(ItemStack theInput, ItemStack theOutput)
    {
        if (StackUtil.isValid(theInput))
        {
            IRecipe<?> irecipe = field_145850_b.func_199532_z().func_215371_a(recipeType, this, field_145850_b).orElse(null);
            if (irecipe == null)
                return false;
            ItemStack output = irecipe.func_77571_b();
            return !StackUtil.isValid(theOutput) || theOutput.func_77969_a(output) && StackUtil.getStackSize(theOutput) <= theOutput.func_77976_d() - StackUtil.getStackSize(output);
        }
        return false;
    }

    private void finishBurning(ItemStack theInput, ItemStack theOutput)
    {
        // The recipe is looked up again instead of being passed from canSmeltOn; a null result
        // returns before either slot is touched.
        IRecipe<?> irecipe = field_145850_b.func_199532_z().func_215371_a(recipeType, this, field_145850_b).orElse(null);
        if (irecipe == null)
        {
            System.out.println("SOMETHING WENT WRONG HALP!!!");
            return;
        }

        ItemStack smeltOutput = irecipe.func_77571_b();

        // An empty output slot receives a copy, so later growth leaves the recipe's result stack
        // unchanged; an equal stack is replaced by StackUtil.addStackSize with the output count
        // added.
        if (!StackUtil.isValid(theOutput))
            handler.setStackInSlot(1, smeltOutput.func_77946_l());
        else if (theOutput.func_77969_a(smeltOutput))
            handler.setStackInSlot(1, StackUtil.addStackSize(handler.getStackInSlot(1), StackUtil.getStackSize(smeltOutput)));

        // Exactly one input item is consumed per smelt whatever the recipe, shrinking the live
        // stack of the raw handler in place.
        handler.getStackInSlot(0).func_190918_g(1);
    }

    @Override
    public void func_145839_a(CompoundNBT compound)
    {
        super.func_145839_a(compound);
        if (compound.func_74764_b("items"))
            handler.deserializeNBT((CompoundNBT) compound.func_74781_a("items"));
        energyStorage.readFromNBT(compound);
        smeltTime = compound.func_74762_e("SmeltTime");
        // Restores lastSmelted, so the first tick after loading compares against the saved state.
        lastSmelted = compound.func_74767_n("LastSmelted");
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound)
    {
        super.func_189515_b(compound);
        energyStorage.writeToNBT(compound);
        // Keys must match the ones read in func_145839_a.
        compound.func_218657_a("items", handler.serializeNBT());
        compound.func_74768_a("SmeltTime", smeltTime);
        compound.func_74757_a("LastSmelted", lastSmelted);
        return compound;
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side)
    {
        if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
            return handlerLazyOptional.cast();
        if (cap == CapabilityEnergy.ENERGY)
            return energyStorageLazyOptional.cast();
        return super.getCapability(cap, side);
    }

    /**
     * Declared as ItemStackHandler but returns the MachineItemHandler wrapper, which the
     * capability optional depends on.
     */
    public ItemStackHandler getHandler()
    {
        return itemHandler;
    }

    public ItemStackHandler getContainerHandler()
    {
        // The raw two slots that the tick works on, without the wrapper.
        return handler;
    }

    public void setField(int id, int value)
    {
        // Same index layout as trackedInts; unknown ids are ignored.
        switch (id)
        {
            case 0:
                energyStorage.setEnergy(value);
                break;
            case 1:
                smeltTime = value;
                break;
        }
    }

    public int getField(int id)
    {
        switch (id)
        {
            case 0:
                return energyStorage.getEnergyStored();
            case 1:
                return smeltTime;
            default:
                // Unknown ids give 0.
                return 0;
        }
    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket packet)
    {
        func_145839_a(packet.func_148857_g());
    }

    @Nullable
    @Override
    public SUpdateTileEntityPacket func_189518_D_()
    {
        CompoundNBT compound = new CompoundNBT();
        func_189515_b(compound);
        // The packet carries the full save compound, and onDataPacket replays it through
        // func_145839_a.
        return new SUpdateTileEntityPacket(func_174877_v(), 1, compound);
    }

    @Override
    public CompoundNBT func_189517_E_()
    {
        // The update tag also carries the full save, slots included.
        return func_189515_b(new CompoundNBT());
    }

    ///////////////////////
    // ISIDEDINVENTORY
    @Override
    public int[] func_180463_a(Direction side)
    {
        // The top face exposes only input slot 0; every other face, and a null side, exposes only
        // output slot 1.
        if (side == Direction.UP)
            return new int[]{0};
        else
            return new int[]{1};
    }

    @Override
    public boolean func_180462_a(int index, ItemStack itemStackIn, @Nullable Direction direction)
    {
        // Passes when the simulated insert would take at least one item of the stack.
        return itemHandler.insertItem(index, itemStackIn, true).func_190916_E() < itemStackIn.func_190916_E();
    }

    @Override
    public boolean func_180461_b(int index, ItemStack stack, Direction direction)
    {
        // Passes unless the simulated extract returns the shared ItemStack.field_190927_a
        // instance; the comparison is by reference.
        return itemHandler.extractItem(index, stack.func_190916_E(), true) != ItemStack.field_190927_a;
    }

    // IINVENTORY
    @Override
    public int func_70302_i_()
    {
        return itemHandler.getSlots();
    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack)
    {
        return itemHandler.isItemValid(index, stack);
    }

    @Override
    public boolean func_191420_l()
    {
        // Counts as empty only when both slots are empty, checked through the wrapper.
        return itemHandler.getStackInSlot(0).func_190926_b() && itemHandler.getStackInSlot(1).func_190926_b();
    }

    @Override
    public ItemStack func_70301_a(int index)
    {
        return itemHandler.getStackInSlot(index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count)
    {
        // Extraction is real, not simulated, and goes through the wrapper's extractItem.
        return itemHandler.extractItem(index, count, false);
    }

    @Override
    public ItemStack func_70304_b(int index)
    {
        // The stack is fetched before the slot is emptied, and that same object is returned.
        ItemStack stack = itemHandler.getStackInSlot(index);
        itemHandler.setStackInSlot(index, ItemStack.field_190927_a);
        return stack;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack)
    {
        itemHandler.setStackInSlot(index, stack);
    }

    @Override
    public boolean func_70300_a(PlayerEntity player)
    {
        // A tile that is no longer the one at its position refuses every player; otherwise the
        // check is against 64 from the block centre, taken as the position plus 0.5 on each axis.
        if (field_145850_b.func_175625_s(field_174879_c) != this)
            return false;
        return player.func_70092_e(field_174879_c.func_177958_n() + 0.5, field_174879_c.func_177956_o() + 0.5, field_174879_c.func_177952_p() + 0.5) <= 64;
    }

    @Override
    public void func_174888_l()
    {
        // Clears both slots through the wrapper rather than the raw handler.
        itemHandler.setStackInSlot(0, ItemStack.field_190927_a);
        itemHandler.setStackInSlot(1, ItemStack.field_190927_a);
    }
}
