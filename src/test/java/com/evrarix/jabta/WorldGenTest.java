/*
 * Writes a config in which every ore key gets its own number, then starts the game. It checks that
 * each biome's underground ore stage holds exactly four features: copper, tin, silver and lead in
 * that order. Each must place its own ore block into natural stone using the numbers from the
 * file.
 */
package com.evrarix.jabta;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.evrarix.jabta.block.ModBlocks;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraftforge.standin.Launcher;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WorldGenTest {
    @TempDir
    Path gameDir;

    @Test
    void eachBiomeGetsTheFourOresWithTheirOwnConfigValues() throws Exception {
        String[] ores = {"copper", "tin", "silver", "lead"};
        StringBuilder config = new StringBuilder("[General]\n");
        // For ore index i the values are 4i+1, 4i+2, 4i+3 and 4i+40; silver, at index 2, gets rate
        // 9, vein 10, min Y 11 and max Y 48. No value repeats, so a key read for the wrong ore
        // fails.
        for (int ore = 0; ore < 4; ore++)
            config.append(ores[ore]).append("SpawnRate = ").append(ore * 4 + 1).append('\n')
                    .append(ores[ore]).append("VeinSize = ").append(ore * 4 + 2).append('\n')
                    .append(ores[ore]).append("MinYLevel = ").append(ore * 4 + 3).append('\n')
                    .append(ores[ore]).append("MaxYLevel = ").append(ore * 4 + 40).append('\n');
        Files.createDirectories(gameDir.resolve("config"));
        Files.write(gameDir.resolve("config/jabta-common.toml"), config.toString().getBytes("UTF-8"));

        // Started after the file is written, so the loaded values are these rather than the
        // defaults.
        Launcher.start(gameDir, false);

        Block[] blocks = {ModBlocks.COPPER_ORE, ModBlocks.TIN_ORE, ModBlocks.SILVER_ORE, ModBlocks.LEAD_ORE};
        for (Biome biome : Biome.field_201870_ab) {
            List<ConfiguredFeature<?, ?>> features = biome.func_203607_a(GenerationStage.Decoration.UNDERGROUND_ORES);
            assertEquals(4, features.size());
            for (int ore = 0; ore < 4; ore++) {
                OreFeatureConfig vein = (OreFeatureConfig) features.get(ore).config;
                CountRangeConfig range = (CountRangeConfig) features.get(ore).placement.config;
                assertEquals(blocks[ore].func_176223_P(), vein.state);
                assertEquals(OreFeatureConfig.FillerBlockType.NATURAL_STONE, vein.target);
                // Vein size maps to the vein config's size, spawn rate to the range's count, min Y
                // to its bottomOffset and max Y to its maximum.
                assertEquals(ore * 4 + 2, vein.size, ores[ore] + " vein size");
                assertEquals(ore * 4 + 1, range.count, ores[ore] + " spawn rate");
                assertEquals(ore * 4 + 3, range.bottomOffset, ores[ore] + " min Y");
                assertEquals(ore * 4 + 40, range.maximum, ores[ore] + " max Y");
            }
        }
    }
}
