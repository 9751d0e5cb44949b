// Stand-in for Minecraft 1.15.2: a count of one item.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(IItemProvider item) { this(item, 1); }

    public ItemStack(IItemProvider item, int count) {
        this.item = item == null ? null : item.func_199767_j();
        this.count = count;
    }

    public Item func_77973_b() { return func_190926_b() ? null : item; }

    public boolean func_190926_b() { return this == field_190927_a || item == null || count <= 0; }

    public int func_190916_E() { return func_190926_b() ? 0 : count; }

    public void func_190920_e(int count) { this.count = count; }

    public void func_190917_f(int n) { count += n; }

    public void func_190918_g(int n) { count -= n; }

    public ItemStack func_77946_l() { return func_190926_b() ? field_190927_a : new ItemStack(item, count); }

    public boolean func_77969_a(ItemStack other) { return !other.func_190926_b() && other.item == item; }

    public int func_77976_d() { return item.func_77639_j(); }

    public CompoundNBT func_77955_b(CompoundNBT nbt) {
        nbt.func_74778_a("id", String.valueOf(item == null ? null : item.getRegistryName()));
        // Writes Count as an int and writes no tag, where Minecraft writes Count as a byte.
        nbt.func_74768_a("Count", func_190916_E());
        return nbt;
    }

    public static ItemStack func_199557_a(CompoundNBT nbt) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id")));
        return item == null ? field_190927_a : new ItemStack(item, nbt.func_74762_e("Count"));
    }

    /**
     * Prints the full registry name, and "empty" for an empty stack, where Minecraft prints the
     * count and only the item's path.
     */
    @Override public String toString() { return func_190926_b() ? "empty" : count + " " + item.getRegistryName(); }
}
