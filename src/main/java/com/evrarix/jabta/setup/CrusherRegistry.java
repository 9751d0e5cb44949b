/*
 * Builds the shared crusher recipe list: init adds one recipe for each item in a series of forge
 * ore, ingot and gem tags, plus a single direct recipe, all with the same default time and energy
 * cost. Recipes only accumulate in the public static list, and nothing here clears it, so each
 * additional call to init appends the whole set again.
 */
package com.evrarix.jabta.setup;

import com.evrarix.jabta.item.ModItems;
import com.evrarix.jabta.recipes.CrusherRecipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.Tag;
import net.minecraft.util.ResourceLocation;

public class CrusherRegistry {

    public static List<CrusherRecipe> CRUSHER_RECIPES = new ArrayList<>();

    /**
     * These values are read when each recipe is built, so changing them later leaves the recipes
     * already in the list unchanged.
     */
    public static int NORMAL_GRIND_TICKS = 60;
    public static int NORMAL_RF_COST = 2400;

    public static void init() {

        // base ores
        addTagDustRecipe("ores/iron", new ItemStack(ModItems.IRON_DUST, 2));
        addTagDustRecipe("ores/gold", new ItemStack(ModItems.GOLD_DUST, 2));
        // These ore tags yield vanilla items instead of this mod's dusts, in counts from 3 to 8.
        addTagDustRecipe("ores/diamond", new ItemStack(Items.field_151045_i, 3));
        addTagDustRecipe("ores/lapis", new ItemStack(Items.field_196128_bn, 8));
        addTagDustRecipe("ores/redstone", new ItemStack(Items.field_151137_ax, 6));
        addTagDustRecipe("ores/emerald", new ItemStack(Items.field_151166_bC, 3));
        addTagDustRecipe("ores/quartz", new ItemStack(Items.field_151128_bU, 4));
        addTagDustRecipe("ores/coal", new ItemStack(Items.field_151044_h, 3));

        // modded ores
        addTagDustRecipe("ores/copper", new ItemStack(ModItems.COPPER_DUST, 2));
        addTagDustRecipe("ores/tin", new ItemStack(ModItems.TIN_DUST, 2));
        addTagDustRecipe("ores/silver", new ItemStack(ModItems.SILVER_DUST, 2));
        addTagDustRecipe("ores/lead", new ItemStack(ModItems.LEAD_DUST, 2));

        // ingots
        addTagDustRecipe("ingots/iron", new ItemStack(ModItems.IRON_DUST));
        addTagDustRecipe("ingots/gold", new ItemStack(ModItems.GOLD_DUST));
        // modded ingot recipes
        addTagDustRecipe("ingots/copper", new ItemStack(ModItems.COPPER_DUST));
        addTagDustRecipe("ingots/tin", new ItemStack(ModItems.TIN_DUST));
        addTagDustRecipe("ingots/silver", new ItemStack(ModItems.SILVER_DUST));
        addTagDustRecipe("ingots/lead", new ItemStack(ModItems.LEAD_DUST));

        // gems
        addTagDustRecipe("gems/diamond", new ItemStack(ModItems.DIAMOND_DUST));
        addTagDustRecipe("gems/lapis", new ItemStack(ModItems.LAPIS_DUST));
        addTagDustRecipe("gems/emerald", new ItemStack(ModItems.EMERALD_DUST));
        addTagDustRecipe("gems/quartz", new ItemStack(ModItems.QUARTZ_DUST));

        // only coal is defined separately from the above ores
        addRecipe(new CrusherRecipe(new ItemStack(Items.field_151044_h), new ItemStack(ModItems.COAL_DUST), NORMAL_GRIND_TICKS, NORMAL_RF_COST));

    }

    public static void addRecipe(CrusherRecipe recipe) {
        CRUSHER_RECIPES.add(recipe);
    }

    public static void addTagDustRecipe(String tagName, ItemStack output) {
        // A tag name such as ores/iron becomes forge:ores/iron.
        ResourceLocation tagID = new ResourceLocation("forge", tagName);
        Tag<Item> itemTag = ItemTags.func_199903_a().func_199910_a(tagID);

        // A tag that isn't found adds nothing. Each item in a found tag gets its own recipe, all
        // of them receive the same output ItemStack object, and the tag's contents at the time of
        // the call decide the recipes.
        if (itemTag != null)
            for (Item item : itemTag.func_199885_a())
                addRecipe(new CrusherRecipe(new ItemStack(item), output, NORMAL_GRIND_TICKS, NORMAL_RF_COST));
    }

}
