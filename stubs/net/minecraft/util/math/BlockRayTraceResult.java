// Stand-in for Minecraft 1.15.2: where a click hit a block (the stand-in's clicks carry none).
package net.minecraft.util.math;

public class BlockRayTraceResult {
}
