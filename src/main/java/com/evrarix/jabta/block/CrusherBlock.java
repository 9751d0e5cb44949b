/*
 * Defines the crusher machine block, whose state holds a horizontal facing and which always
 * carries a CrusherTileEntity. Placement picks the facing, rotate and mirror remap it, and
 * func_206840_a registers it; the constructor's default state depends on that registration. Using
 * the block on the server looks up the tile at that position and opens its container for the
 * player through NetworkHooks, while the client side only reports success.
 */
package com.evrarix.jabta.block;

import com.evrarix.jabta.tileentity.CrusherTileEntity;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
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

public class CrusherBlock extends Block {

    public CrusherBlock() {
        super(ModBlocks.DefaultMachineProperties.func_200951_a(0));
        setRegistryName("crusher");
        // Facing is the only property; it must also be added in func_206840_a.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(HorizontalBlock.field_185512_D, Direction.NORTH));
    }

    /**
     * True for every state, so each placed crusher gets the tile that createTileEntity builds and
     * that the use handler later looks up.
     */
    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // Each call builds a separate tile, one per placed crusher.
        return new CrusherTileEntity();
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Faces the placing player.
        return this.func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, context.func_195992_f().func_176734_d());
    }

    /**
     * Rotation changes only the facing: the Rotation is applied to the current facing and the
     * result replaces it.
     */
    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        return state.func_206870_a(HorizontalBlock.field_185512_D, rot.func_185831_a(state.func_177229_b(HorizontalBlock.field_185512_D)));
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        // Mirroring goes through rotation: the Mirror derives a Rotation from the current facing,
        // and the state is rotated by it.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(HorizontalBlock.field_185512_D)));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(HorizontalBlock.field_185512_D);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult result) {
        // The GUI is opened from the server side only.
        if (!world.field_72995_K) {
            // The tile must implement INamedContainerProvider; any other tile, or none, at this
            // position counts as a broken crusher and throws.
            final TileEntity tileEntity = world.func_175625_s(pos);
            if (tileEntity instanceof INamedContainerProvider) {
                // The block position goes along as extra data, so the client's container can find
                // the same tile.
                NetworkHooks.openGui((ServerPlayerEntity) player, (INamedContainerProvider) tileEntity, tileEntity.func_174877_v());
            } else {
                throw new IllegalStateException("Our named container provider is missing!");
            }
            return ActionResultType.SUCCESS;
        }
        return ActionResultType.SUCCESS;
    }

}
