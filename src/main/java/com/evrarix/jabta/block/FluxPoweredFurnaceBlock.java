/*
 * A machine block that stores a horizontal facing and a boolean torch-style property, attaches a
 * new FluxPoweredFurnaceTileEntity to each placed block, and opens that tile's container screen
 * when used. Placement, rotation and mirroring all act on the facing alone, while the boolean
 * decides whether func_149750_m passes through the base value or returns 0. The interaction
 * handler works only where world.field_72995_K is false and relies on the tile implementing
 * INamedContainerProvider.
 */
package com.evrarix.jabta.block;

import com.evrarix.jabta.tileentity.FluxPoweredFurnaceTileEntity;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.RedstoneTorchBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class FluxPoweredFurnaceBlock extends Block {

    public FluxPoweredFurnaceBlock() {
        super(ModBlocks.DefaultMachineProperties);
        setRegistryName("flux_powered_furnace");
        // The starting state faces NORTH with the boolean false, so under func_149750_m a fresh
        // block yields 0 until something sets the property to true.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(HorizontalBlock.field_185512_D, Direction.NORTH).func_206870_a(RedstoneTorchBlock.field_196528_a, false));

    }

    /**
     * Returning true for every state is what makes Forge call createTileEntity for each block of
     * this kind.
     */
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new FluxPoweredFurnaceTileEntity();
    }

    @Override
    public int func_149750_m(BlockState state) {
        // With the boolean true the base class value is returned unchanged; with it false the
        // result is always 0.
        return state.func_177229_b(RedstoneTorchBlock.field_196528_a) ? super.func_149750_m(state) : 0;
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // The facing comes from the use context's direction after func_176734_d, starting from the
        // default state so the boolean begins false.
        return this.func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, context.func_195992_f().func_176734_d());
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // Only the facing is rotated; the boolean is carried over untouched.
        return state.func_206870_a(HorizontalBlock.field_185512_D, rot.func_185831_a(state.func_177229_b(HorizontalBlock.field_185512_D)));
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        // The mirror is turned into a value derived from the current facing, and the state then
        // applies it, so again only the facing can change.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(HorizontalBlock.field_185512_D)));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Both properties must be declared here, or the with-calls in the constructor and the
        // methods above cannot find them.
        builder.func_206894_a(HorizontalBlock.field_185512_D, RedstoneTorchBlock.field_196528_a);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult result) {
        // The screen is opened only where field_72995_K is false; otherwise the method just
        // returns SUCCESS.
        if (!world.field_72995_K) {
            final TileEntity tileEntity = world.func_175625_s(pos);
            if (tileEntity instanceof INamedContainerProvider) {
                // The tile's position goes along as extra data so the receiving side can find the
                // same tile for its container.
                NetworkHooks.openGui((ServerPlayerEntity) player, (INamedContainerProvider) tileEntity, tileEntity.func_174877_v());
            } else {
                // Reaching this means the block at pos has no tile, or one that cannot supply a
                // container.
                throw new IllegalStateException("Our named container provider is missing!");
            }
            return ActionResultType.SUCCESS;
        }
        return ActionResultType.SUCCESS;
    }

}
