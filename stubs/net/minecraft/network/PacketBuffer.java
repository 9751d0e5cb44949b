// Stand-in for Minecraft 1.15.2: a packet's data, written and read in order.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;
import net.minecraft.util.math.BlockPos;

public class PacketBuffer {
    private final Deque<Integer> data = new ArrayDeque<>();

    public PacketBuffer func_179255_a(BlockPos pos) {
        data.add(pos.func_177958_n());
        data.add(pos.func_177956_o());
        data.add(pos.func_177952_p());
        return this;
    }

    public BlockPos func_179259_c() { return new BlockPos(data.poll(), data.poll(), data.poll()); }
}
