// Stand-in for Minecraft 1.15.2: a kind of item.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    public static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
    private final int maxStackSize;

    /**
     * Keeps only the stack size and drops the creative tab, which Minecraft's Item stores.
     */
    public Item(Properties properties) { maxStackSize = properties.maxStackSize; }

    public int func_77639_j() { return maxStackSize; }

    @Override public Item func_199767_j() { return this; }

    public static class Properties {
        private int maxStackSize = 64;
        private ItemGroup group;

        public Properties func_200916_a(ItemGroup group) {
            this.group = group;
            return this;
        }
    }
}
