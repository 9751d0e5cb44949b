// Stand-in for Forge 31: a container slot over one slot of an item handler.
package net.minecraftforge.items;

import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

public class SlotItemHandler extends Slot {
    private final IItemHandler itemHandler;

    public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
        // Forge's SlotItemHandler also routes taking items through the handler's extractItem; this
        // stub doesn't.
        super(null, index, x, y);
        this.itemHandler = itemHandler;
    }

    @Override public ItemStack func_75211_c() { return itemHandler.getStackInSlot(slotIndex); }

    @Override public void func_75215_d(ItemStack stack) { ((IItemHandlerModifiable) itemHandler).setStackInSlot(slotIndex, stack); }

    @Override public void func_75218_e() {
    }

    @Override public boolean func_75214_a(ItemStack stack) { return !stack.func_190926_b() && itemHandler.isItemValid(slotIndex, stack); }

    @Override public int func_75219_a() { return itemHandler.getSlotLimit(slotIndex); }
}
