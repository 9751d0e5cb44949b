/*
 * Adds copper, tin, silver and lead ore features to the UNDERGROUND_ORES stage of each biome in
 * Biome.field_201870_ab. Vein size, spawn rate and Y limits come from ConfigHandler and are cached
 * in static fields when the class initializes. init() then builds one ore feature per metal for
 * each biome, giving all four the same shape.
 */
package com.evrarix.jabta.world;

import com.evrarix.jabta.ConfigHandler;
import com.evrarix.jabta.block.ModBlocks;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.Placement;

public class WorldGenRegistry
{
    /**
     * Each value is read only once, in the static initializer, so ConfigHandler.general must
     * already be loaded when this class is first touched. A config change made after that is never
     * seen by init().
     */
    private static int copperVeinSize = ConfigHandler.general.copperVeinOreSize.get();
    private static int copperSpawnRate = ConfigHandler.general.copperSpawnRate.get();
    private static int copperMinY = ConfigHandler.general.copperMinYLevel.get();
    private static int copperMaxY = ConfigHandler.general.copperMaxYLevel.get();

    private static int tinVeinSize = ConfigHandler.general.tinVeinOreSize.get();
    private static int tinSpawnRate = ConfigHandler.general.tinSpawnRate.get();
    private static int tinMinY = ConfigHandler.general.tinMinYLevel.get();
    private static int tinMaxY = ConfigHandler.general.tinMaxYLevel.get();

    private static int silverVeinSize = ConfigHandler.general.silverVeinOreSize.get();
    private static int silverSpawnRate = ConfigHandler.general.silverSpawnRate.get();
    private static int silverMinY = ConfigHandler.general.silverMinYLevel.get();
    private static int silverMaxY = ConfigHandler.general.silverMaxYLevel.get();

    private static int leadVeinSize = ConfigHandler.general.leadVeinOreSize.get();
    private static int leadSpawnRate = ConfigHandler.general.leadSpawnRate.get();
    private static int leadMinY = ConfigHandler.general.leadMinYLevel.get();
    private static int leadMaxY = ConfigHandler.general.leadMaxYLevel.get();

    /**
     * Takes no arguments and keeps no state of its own. All of its input comes from the cached
     * fields above, and every biome gets the same four features.
     */
    public static void init()
    {
        // Per-biome tuning would need a check inside this loop, because the body below treats
        // every biome the same way.
        for(Biome biome : Biome.field_201870_ab)
        {
        	// The ore block's state fills NATURAL_STONE in veins of copperVeinSize. The placement
        	// gets copperSpawnRate, copperMinY, 0 and copperMaxY in that order, and the other ores
        	// follow the same order.
        	biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.NATURAL_STONE, ModBlocks.COPPER_ORE.func_176223_P(), copperVeinSize))
                    .func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(copperSpawnRate, copperMinY, 0, copperMaxY))));
        	
        	biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.NATURAL_STONE, ModBlocks.TIN_ORE.func_176223_P(), tinVeinSize))
                    .func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(tinSpawnRate, tinMinY, 0, tinMaxY))));
        	
        	biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.NATURAL_STONE, ModBlocks.SILVER_ORE.func_176223_P(), silverVeinSize))
                    .func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(silverSpawnRate, silverMinY, 0, silverMaxY))));
        	
        	// The four calls differ only in the block and its settings, so a further ore would
        	// copy this same pattern.
        	biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.NATURAL_STONE, ModBlocks.LEAD_ORE.func_176223_P(), leadVeinSize))
                    .func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(leadSpawnRate, leadMinY, 0, leadMaxY))));
        }
    }
}
