// Stand-in for Minecraft 1.15.2 (with Forge's block hooks): a kind of block.
package net.minecraft.block;

import javax.annotation.Nullable;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> implements IItemProvider {
    protected final StateContainer<Block, BlockState> field_176227_L;
    private final int lightValue;
    private BlockState defaultState;

    public Block(Properties properties) {
        lightValue = properties.lightValue;
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
        func_206840_a(builder);
        field_176227_L = builder.create(BlockState::new);
        // A block with no BlockItem gets null from func_199767_j here, where Minecraft gives air.
        func_180632_j(field_176227_L.func_177621_b());
    }

    protected final void func_180632_j(BlockState state) { defaultState = state; }

    public final BlockState func_176223_P() { return defaultState; }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
    }

    public int func_149750_m(BlockState state) { return lightValue; }

    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) { return func_176223_P(); }

    public BlockState func_185499_a(BlockState state, Rotation rotation) { return state; }

    public BlockState func_185471_a(BlockState state, Mirror mirror) { return state; }

    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        return ActionResultType.PASS;
    }

    public boolean hasTileEntity(BlockState state) { return false; }

    @Nullable
    public TileEntity createTileEntity(BlockState state, IBlockReader world) { return null; }

    @Override public Item func_199767_j() { return Item.BLOCK_TO_ITEM.get(this); }

    public static class Properties {
        private int lightValue;

        /**
         * Ignores the material, and the methods below ignore hardness, resistance and sound, all
         * of which Minecraft's Block.Properties records.
         */
        public static Properties func_200945_a(Material material) { return new Properties(); }

        public Properties func_200948_a(float hardness, float resistance) { return this; }

        public Properties func_200943_b(float hardnessAndResistance) { return this; }

        public Properties func_200951_a(int lightValue) {
            this.lightValue = lightValue;
            return this;
        }

        public Properties func_200947_a(SoundType sound) { return this; }
    }
}
