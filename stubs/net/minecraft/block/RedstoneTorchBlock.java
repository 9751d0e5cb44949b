// Stand-in for Minecraft 1.15.2: the redstone torch, whose LIT property the mod reuses.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.properties.BlockStateProperties;

public class RedstoneTorchBlock extends Block {
    public static final BooleanProperty field_196528_a = BlockStateProperties.field_208190_q;

    protected RedstoneTorchBlock(Properties properties) { super(properties); }
}
