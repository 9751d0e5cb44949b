// Stand-in for Minecraft 1.15.2: a block's position in the world.
package net.minecraft.util.math;

import net.minecraft.util.Direction;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) { super(x, y, z); }

    public BlockPos func_177984_a() { return func_177972_a(Direction.UP); }

    public BlockPos func_177972_a(Direction d) {
        return new BlockPos(func_177958_n() + d.x, func_177956_o() + d.y, func_177952_p() + d.z);
    }
}
