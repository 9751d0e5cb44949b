// Stand-in for Forge 31: an item handler over a list of stacks, saved as NBT.
package net.minecraftforge.items;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

public class ItemStackHandler implements IItemHandlerModifiable {
    protected List<ItemStack> stacks;

    public ItemStackHandler(int size) { stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.field_190927_a)); }

    @Override public int getSlots() { return stacks.size(); }

    @Override public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }

    @Override public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    @Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.func_190926_b()) return ItemStack.field_190927_a;
        ItemStack existing = stacks.get(slot);
        // Matches by item only (isItemEqual); Forge also requires equal NBT and checks isItemValid
        // first.
        if (!existing.func_190926_b() && !existing.func_77969_a(stack)) return stack;
        int room = Math.min(getSlotLimit(slot), stack.func_77976_d()) - existing.func_190916_E();
        if (room <= 0) return stack;
        int moved = Math.min(room, stack.func_190916_E());
        if (!simulate) {
            if (existing.func_190926_b()) {
                ItemStack put = stack.func_77946_l();
                put.func_190920_e(moved);
                stacks.set(slot, put);
            } else existing.func_190917_f(moved);
            onContentsChanged(slot);
        }
        if (moved == stack.func_190916_E()) return ItemStack.field_190927_a;
        ItemStack rest = stack.func_77946_l();
        rest.func_190918_g(moved);
        return rest;
    }

    @Override public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = stacks.get(slot);
        if (amount <= 0 || existing.func_190926_b()) return ItemStack.field_190927_a;
        ItemStack taken = existing.func_77946_l();
        // Forge also caps this at the max stack size.
        taken.func_190920_e(Math.min(amount, existing.func_190916_E()));
        if (!simulate) {
            existing.func_190918_g(taken.func_190916_E());
            if (existing.func_190926_b()) stacks.set(slot, ItemStack.field_190927_a);
            onContentsChanged(slot);
        }
        return taken;
    }

    @Override public int getSlotLimit(int slot) { return 64; }

    @Override public boolean isItemValid(int slot, ItemStack stack) { return true; }

    protected void onContentsChanged(int slot) {
    }

    public CompoundNBT serializeNBT() {
        CompoundNBT nbt = new CompoundNBT();
        // Keys are slot numbers; Forge writes an Items list of tagged stacks instead.
        nbt.func_74768_a("Size", stacks.size());
        for (int slot = 0; slot < stacks.size(); slot++)
            if (!stacks.get(slot).func_190926_b()) nbt.func_218657_a(String.valueOf(slot), stacks.get(slot).func_77955_b(new CompoundNBT()));
        return nbt;
    }

    public void deserializeNBT(CompoundNBT nbt) {
        // A missing Size gives 0 slots; Forge keeps the current size.
        stacks = new ArrayList<>(Collections.nCopies(nbt.func_74762_e("Size"), ItemStack.field_190927_a));
        for (int slot = 0; slot < stacks.size(); slot++)
            if (nbt.func_74764_b(String.valueOf(slot))) stacks.set(slot, ItemStack.func_199557_a(nbt.func_74775_l(String.valueOf(slot))));
    }
}
