// Stand-in for Minecraft 1.15.2: one slot of a container, over one index of an inventory.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class Slot {
    private final IInventory inventory;
    protected final int slotIndex;

    /**
     * Drops the x and y screen position, which Minecraft's Slot keeps in xPos and yPos.
     */
    public Slot(IInventory inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.slotIndex = index;
    }

    public ItemStack func_75211_c() { return inventory.func_70301_a(slotIndex); }

    public void func_75215_d(ItemStack stack) {
        inventory.func_70299_a(slotIndex, stack);
        func_75218_e();
    }

    public boolean func_75216_d() { return !func_75211_c().func_190926_b(); }

    public void func_75218_e() { inventory.func_70296_d(); }

    public ItemStack func_190901_a(PlayerEntity player, ItemStack stack) {
        func_75218_e();
        return stack;
    }

    public boolean func_75214_a(ItemStack stack) { return true; }

    public int func_75219_a() { return inventory.func_70297_j_(); }
}
