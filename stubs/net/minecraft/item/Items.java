// Stand-in for Minecraft 1.15.2: the vanilla items the mod names, under minecraft:.
package net.minecraft.item;

public class Items {
    public static final Item field_151044_h = vanilla("coal");
    public static final Item field_151045_i = vanilla("diamond");
    public static final Item field_196128_bn = vanilla("lapis_lazuli");
    public static final Item field_151137_ax = vanilla("redstone");
    public static final Item field_151166_bC = vanilla("emerald");
    public static final Item field_151128_bU = vanilla("quartz");

    private static Item vanilla(String name) { return new Item(new Item.Properties()).setRegistryName("minecraft:" + name); }
}
