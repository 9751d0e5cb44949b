// Stand-in for Mojang's Blaze3D: the render state (prints each call).
package com.mojang.blaze3d.platform;

public class GlStateManager {
    public static void func_227637_a_(float red, float green, float blue, float alpha) {
        System.out.println("colour " + red + "," + green + "," + blue + "," + alpha);
    }
}
