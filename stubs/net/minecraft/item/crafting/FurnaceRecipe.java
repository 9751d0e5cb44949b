// Stand-in for Minecraft 1.15.2: a smelting recipe.
package net.minecraft.item.crafting;

import java.util.Collection;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipe extends AbstractCookingRecipe {
    /**
     * Lacks the real recipe's id, experience and cooking time.
     */
    public FurnaceRecipe(Collection<Item> ingredient, ItemStack result) { super(ingredient, result); }
}
