/*
 * A direction-facing block with a SolarPanelTileEntity attached to each placed copy. It holds a
 * single state property, BlockStateProperties.field_208155_H, which starts at NORTH, is set on
 * placement from the use context, and is the only thing rotation and mirroring change. Unlike the
 * furnace it has no interaction handler and no boolean property.
 */
package com.evrarix.jabta.block;

import com.evrarix.jabta.tileentity.SolarPanelTileEntity;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.world.IBlockReader;

public class SolarPanelBlock extends Block {

    public SolarPanelBlock() {
        super(ModBlocks.DefaultMachineProperties.func_200951_a(0));
        setRegistryName("solar_panel");
        // The facing must be declared in func_206840_a below, or this default state cannot be set.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(BlockStateProperties.field_208155_H, Direction.NORTH));
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        // True for every state, so Forge asks createTileEntity for a tile each time.
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new SolarPanelTileEntity();
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // The placed facing is the use context's direction after func_176734_d.
        return this.func_176223_P().func_206870_a(BlockStateProperties.field_208155_H, context.func_195992_f().func_176734_d());
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // The rotation is applied to the current facing and the result is written back into the
        // same property.
        return state.func_206870_a(BlockStateProperties.field_208155_H, rot.func_185831_a(state.func_177229_b(BlockStateProperties.field_208155_H)));
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        // A value derived from the mirror and the current facing is applied to the whole state.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(BlockStateProperties.field_208155_H)));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // This is the only property, so the state container has exactly one entry per facing
        // value.
        builder.func_206894_a(BlockStateProperties.field_208155_H);
    }

}
