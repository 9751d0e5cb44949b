// Stand-in for Minecraft 1.15.2: a kind of recipe.
package net.minecraft.item.crafting;

public interface IRecipeType<T extends IRecipe<?>> {
    IRecipeType<FurnaceRecipe> field_222150_b = new IRecipeType<FurnaceRecipe>() {
        @Override public String toString() { return "minecraft:smelting"; }
    };
}
