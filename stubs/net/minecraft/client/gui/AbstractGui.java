// Stand-in for Minecraft 1.15.2: draws parts of the bound texture (prints each draw call).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public abstract class AbstractGui {
    public void blit(int x, int y, int u, int v, int width, int height) {
        System.out.println("blit " + Minecraft.func_71410_x().func_110434_K().bound + " at " + x + "," + y + " from " + u + "," + v + " size " + width + "x" + height);
    }
}
