/*
 * Creates the mod's creative item group "jabta", whose overridden method supplies a new
 * FLUX_FURNACE stack to serve as the tab icon.
 */
package com.evrarix.jabta.setup;

import com.evrarix.jabta.block.ModBlocks;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

public class ModSetup {

    public ItemGroup itemGroup = new ItemGroup("jabta") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(ModBlocks.FLUX_FURNACE);
        }
    };

}
