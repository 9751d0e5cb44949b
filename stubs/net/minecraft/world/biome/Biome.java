// Stand-in for Minecraft 1.15.2: a few biomes, which record the features added to them (no chunk is generated).
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;

public class Biome {
    public static final Set<Biome> field_201870_ab = new LinkedHashSet<>();
    public final String name;
    private final Map<GenerationStage.Decoration, List<ConfiguredFeature<?, ?>>> features = new EnumMap<>(GenerationStage.Decoration.class);

    static {
        // Only five biomes exist here, while Minecraft's set holds every registered biome.
        for (String name : new String[]{"plains", "desert", "forest", "mountains", "ocean"}) field_201870_ab.add(new Biome(name));
    }

    private Biome(String name) { this.name = name; }

    public void func_203611_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) {
        func_203607_a(stage).add(feature);
    }

    public List<ConfiguredFeature<?, ?>> func_203607_a(GenerationStage.Decoration stage) {
        return features.computeIfAbsent(stage, s -> new ArrayList<>());
    }
}
