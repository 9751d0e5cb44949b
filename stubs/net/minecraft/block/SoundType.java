// Stand-in for Minecraft 1.15.2: a block's sounds (the stand-in plays none).
package net.minecraft.block;

public class SoundType {
    public static final SoundType field_185852_e = new SoundType();
}
