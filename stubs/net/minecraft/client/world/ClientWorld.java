// Stand-in for Minecraft 1.15.2: the client's copy of the world.
package net.minecraft.client.world;

import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.world.World;

public class ClientWorld extends World {
    public ClientWorld(RecipeManager recipeManager) { super(true, recipeManager); }
}
