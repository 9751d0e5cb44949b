// Stand-in for Minecraft 1.15.2: the recipes loaded from data/<ns>/recipes (smelting only).
package net.minecraft.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
    private final Map<IRecipeType<?>, List<IRecipe<?>>> recipes = new HashMap<>();

    public void load(JsonObject json) {
        // Any type but smelting is skipped, and experience and cooking time are never read, unlike
        // Minecraft, which loads every recipe type.
        if (!"minecraft:smelting".equals(json.get("type").getAsString())) return;
        JsonObject ingredient = json.getAsJsonObject("ingredient");
        Collection<Item> items = ingredient.has("tag")
                ? ItemTags.func_199903_a().func_199910_a(new ResourceLocation(ingredient.get("tag").getAsString())).func_199885_a()
                : Collections.singleton(item(ingredient.get("item")));
        recipes.computeIfAbsent(IRecipeType.field_222150_b, type -> new ArrayList<>()).add(new FurnaceRecipe(items, new ItemStack(item(json.get("result")))));
    }

    private static Item item(JsonElement name) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(name.getAsString()));
        // Minecraft throws JsonSyntaxException for an unknown item.
        if (item == null) throw new IllegalArgumentException("Unknown item " + name);
        return item;
    }

    @SuppressWarnings("unchecked")
    public <C extends IInventory, T extends IRecipe<C>> Optional<T> func_215371_a(IRecipeType<T> type, C inv, World world) {
        for (IRecipe<?> recipe : recipes.getOrDefault(type, Collections.emptyList()))
            if (((T) recipe).func_77569_a(inv, world)) return Optional.of((T) recipe);
        return Optional.empty();
    }
}
