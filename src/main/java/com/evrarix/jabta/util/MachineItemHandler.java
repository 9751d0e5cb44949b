package com.evrarix.jabta.util;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Outside view of a machine's raw handler: items go in through slot 0 only and come out of slot 1
 * only.
 */
public class MachineItemHandler extends ItemStackHandler {

    private final ItemStackHandler handler;

    public MachineItemHandler(int size, ItemStackHandler handler) {
        super(size);
        this.handler = handler;
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return handler.getStackInSlot(slot);
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        handler.setStackInSlot(slot, stack);
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        // Only the input slot accepts items; any other slot hands the whole stack back.
        if (slot == 0)
            return handler.insertItem(slot, stack, simulate);
        return stack;
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        // Only the output slot gives items.
        if (slot == 1)
            return handler.extractItem(slot, amount, simulate);
        return ItemStack.field_190927_a;
    }
}
