// Stand-in for Minecraft 1.15.2: a player's 36 slots, the hotbar (0-8) first.
package net.minecraft.entity.player;

import java.util.Collections;
import java.util.List;
import java.util.ArrayList;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class PlayerInventory implements IInventory {
    /**
     * Holds only the 36 main slots, where Minecraft's inventory also counts four armour slots and
     * the offhand, 41 in all.
     */
    private final List<ItemStack> main = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));

    public ITextComponent func_145748_c_() { return new StringTextComponent("Inventory"); }

    @Override public int func_70302_i_() { return main.size(); }

    @Override public boolean func_191420_l() { return main.stream().allMatch(ItemStack::func_190926_b); }

    @Override public ItemStack func_70301_a(int index) { return main.get(index); }

    @Override public ItemStack func_70298_a(int index, int count) {
        ItemStack taken = main.get(index).func_77946_l();
        taken.func_190920_e(Math.min(count, taken.func_190916_E()));
        main.get(index).func_190918_g(taken.func_190916_E());
        return taken;
    }

    @Override public ItemStack func_70304_b(int index) { return main.set(index, ItemStack.field_190927_a); }

    @Override public void func_70299_a(int index, ItemStack stack) { main.set(index, stack); }

    @Override public void func_70296_d() {
    }

    /**
     * Always true here, where Minecraft refuses a removed player or one more than 8 blocks away.
     */
    @Override public boolean func_70300_a(PlayerEntity player) { return true; }

    @Override public void func_174888_l() { Collections.fill(main, ItemStack.field_190927_a); }
}
