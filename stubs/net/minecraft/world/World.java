// Stand-in for Minecraft 1.15.2: blocks and tiles by position, the day time and ticking; an empty position holds null.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.BlockState;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockReader {
    public final boolean field_72995_K;
    private final RecipeManager recipeManager;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tiles = new LinkedHashMap<>();
    private long dayTime;

    public World(boolean isRemote, RecipeManager recipeManager) {
        field_72995_K = isRemote;
        this.recipeManager = recipeManager;
    }

    @Override public TileEntity func_175625_s(BlockPos pos) { return tiles.get(pos); }

    @Override public BlockState func_180495_p(BlockPos pos) { return blocks.get(pos); }

    // Another block replaces the tile; the same block keeps it.
    public boolean func_175656_a(BlockPos pos, BlockState state) {
        // Minecraft also notifies neighbours and clients here, and returns false for a position
        // outside the build height.
        BlockState old = blocks.put(pos, state);
        if (old != null && old.func_177230_c() == state.func_177230_c()) return true;
        tiles.remove(pos);
        if (state.func_177230_c().hasTileEntity(state)) {
            TileEntity tile = state.func_177230_c().createTileEntity(state, this);
            tile.setWorldAndPos(this, pos);
            tiles.put(pos, tile);
        }
        return true;
    }

    public RecipeManager func_199532_z() { return recipeManager; }

    public void setDayTime(long time) { dayTime = time; }

    /**
     * Minecraft goes by how far the sky light has dimmed, not by this split of the day.
     */
    public boolean func_72935_r() { return dayTime % 24000 < 12000; }

    // The sky is open over a position when no block stands there or above it.
    public boolean func_175678_i(BlockPos pos) {
        for (BlockPos block : blocks.keySet())
            if (block.func_177958_n() == pos.func_177958_n() && block.func_177952_p() == pos.func_177952_p() && block.func_177956_o() >= pos.func_177956_o()) return false;
        return true;
    }

    public void tick() {
        dayTime++;
        for (TileEntity tile : new ArrayList<>(tiles.values()))
            if (tile instanceof ITickableTileEntity) ((ITickableTileEntity) tile).func_73660_a();
    }
}
