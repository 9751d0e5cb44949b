// Stand-in for Minecraft 1.15.2: a cooking recipe, matching the inventory's slot 0 against its ingredient.
package net.minecraft.item.crafting;

import java.util.Collection;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class AbstractCookingRecipe implements IRecipe<IInventory> {
    protected final Collection<Item> ingredient;
    protected final ItemStack result;

    /**
     * Unlike Minecraft, this recipe keeps no id, group, experience or cooking time.
     */
    public AbstractCookingRecipe(Collection<Item> ingredient, ItemStack result) {
        this.ingredient = ingredient;
        this.result = result;
    }

    @Override public boolean func_77569_a(IInventory inv, World world) {
        ItemStack input = inv.func_70301_a(0);
        return !input.func_190926_b() && ingredient.contains(input.func_77973_b());
    }

    @Override public ItemStack func_77571_b() { return result; }
}
