/*
 * Defines the mod's common config: sixteen integer settings, four per ore (copper, tin, silver,
 * lead), giving a spawn rate, an ore count per vein and a maximum and minimum Y level, all under a
 * "General" section. The static fields run in order: the builder is created, General's constructor
 * defines every value on it, and only then is the spec built, so JABTA can register configSpec and
 * other code can read each value through ConfigHandler.general.
 */
package com.evrarix.jabta;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "jabta", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ConfigHandler {

    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ConfigHandler.General general = new ConfigHandler.General(BUILDER);
    /**
     * Must stay declared after general, since static initializers run top to bottom; building
     * first would yield a spec with none of the values defined.
     */
    public static final ForgeConfigSpec configSpec = BUILDER.build();

    public static class General {
        /**
         * Handles returned by define; reading one gives the loaded value, or the default from the
         * constructor when the file lacks the key.
         */
        public final ForgeConfigSpec.ConfigValue<Integer> copperSpawnRate;
        public final ForgeConfigSpec.ConfigValue<Integer> copperVeinOreSize;
        public final ForgeConfigSpec.ConfigValue<Integer> copperMaxYLevel;
        public final ForgeConfigSpec.ConfigValue<Integer> copperMinYLevel;

        public final ForgeConfigSpec.ConfigValue<Integer> tinSpawnRate;
        public final ForgeConfigSpec.ConfigValue<Integer> tinVeinOreSize;
        public final ForgeConfigSpec.ConfigValue<Integer> tinMaxYLevel;
        public final ForgeConfigSpec.ConfigValue<Integer> tinMinYLevel;

        public final ForgeConfigSpec.ConfigValue<Integer> silverSpawnRate;
        public final ForgeConfigSpec.ConfigValue<Integer> silverVeinOreSize;
        public final ForgeConfigSpec.ConfigValue<Integer> silverMaxYLevel;
        public final ForgeConfigSpec.ConfigValue<Integer> silverMinYLevel;

        public final ForgeConfigSpec.ConfigValue<Integer> leadSpawnRate;
        public final ForgeConfigSpec.ConfigValue<Integer> leadVeinOreSize;
        public final ForgeConfigSpec.ConfigValue<Integer> leadMaxYLevel;
        public final ForgeConfigSpec.ConfigValue<Integer> leadMinYLevel;

        General(ForgeConfigSpec.Builder builder) {
            // push and pop bracket every define, so the keys live under the section, e.g.
            // General.copperSpawnRate.
            builder.push("General");
            copperSpawnRate = builder.comment("Copper Spawn Rate").define("copperSpawnRate", 10);
            // The stored key is copperVeinSize, not the field name, so a config file must use that
            // spelling; the same holds for the other three vein sizes.
            copperVeinOreSize = builder.comment("Copper Ore's Per Vein").define("copperVeinSize", 9);
            copperMaxYLevel = builder.comment("Max Y-Level Copper Ore's Spawn").define("copperMaxYLevel", 64);
            copperMinYLevel = builder.comment("Min Y-Level Copper Ore's Spawn").define("copperMinYLevel", 25);

            tinSpawnRate = builder.comment("Tin Spawn Rate").define("tinSpawnRate", 10);
            tinVeinOreSize = builder.comment("Tin Ore's Per Vein").define("tinVeinSize", 9);
            tinMaxYLevel = builder.comment("Max Y-Level Tin Ore's Spawn").define("tinMaxYLevel", 64);
            tinMinYLevel = builder.comment("Min Y-Level Tin Ore's Spawn").define("tinMinYLevel", 25);

            // Silver and lead defaults differ from copper and tin: rate 12, 11 per vein and Y 0 to
            // 24, against 10, 9 and 25 to 64.
            silverSpawnRate = builder.comment("Silver Spawn Rate").define("silverSpawnRate", 12);
            silverVeinOreSize = builder.comment("Silver Ore's Per Vein").define("silverVeinSize", 11);
            silverMaxYLevel = builder.comment("Max Y-Level Silver Ore's Spawn").define("silverMaxYLevel", 24);
            silverMinYLevel = builder.comment("Min Y-Level Silver Ore's Spawn").define("silverMinYLevel", 0);

            leadSpawnRate = builder.comment("Lead Spawn Rate").define("leadSpawnRate", 12);
            leadVeinOreSize = builder.comment("Lead Ore's Per Vein").define("leadVeinSize", 11);
            leadMaxYLevel = builder.comment("Max Y-Level Lead Ore's Spawn").define("leadMaxYLevel", 24);
            leadMinYLevel = builder.comment("Min Y-Level Lead Ore's Spawn").define("leadMinYLevel", 0);

            builder.pop();
        }
    }

}
