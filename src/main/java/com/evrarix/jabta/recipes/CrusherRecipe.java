/*
 * Holds one crusher recipe in final fields: the input and output stacks, the number of ticks a
 * grind takes, and its total energy cost.
 */
package com.evrarix.jabta.recipes;

import net.minecraft.item.ItemStack;

public class CrusherRecipe {

    public final ItemStack input;
    public final ItemStack output;
    public final int grindTicks;
    // Total energy for one grind, spread evenly over grindTicks.
    public final int rfCost;

    public CrusherRecipe(ItemStack input, ItemStack output, int grindTicks, int rfCost) {
        this.input = input;
        this.output = output;
        this.grindTicks = grindTicks;
        this.rfCost = rfCost;
    }
}
