// Stand-in for Minecraft 1.15.2: an ore vein: the block, what it replaces, and how many ores in one vein.
package net.minecraft.world.gen.feature;

import net.minecraft.block.BlockState;

public class OreFeatureConfig implements IFeatureConfig {
    public final FillerBlockType target;
    public final BlockState state;
    public final int size;

    public OreFeatureConfig(FillerBlockType target, BlockState state, int size) {
        this.target = target;
        this.state = state;
        this.size = size;
    }

    @Override public String toString() { return state + " replacing " + target + ", vein size " + size; }

    public enum FillerBlockType { NATURAL_STONE, NETHERRACK }
}
