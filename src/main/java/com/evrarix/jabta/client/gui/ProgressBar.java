package com.evrarix.jabta.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.ResourceLocation;

/**
 * A bar drawn from a texture region, filled in proportion to value over max.
 */
public class ProgressBar extends AbstractGui {

    public enum ProgressBarDirection {
        DOWN_TO_UP
    }

    private final ResourceLocation texture;
    private final ProgressBarDirection direction;
    private final int width;
    private final int height;
    // Position on screen, then the filled bar's corner in the texture.
    private final int x;
    private final int y;
    private final int u;
    private final int v;

    private int value;
    private int max;

    public ProgressBar(ResourceLocation texture, ProgressBarDirection direction, int width, int height, int x, int y, int u, int v) {
        this.texture = texture;
        this.direction = direction;
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
        this.u = u;
        this.v = v;
    }

    public void setValue(int value) {
        this.value = value;
    }

    // Full amount.
    public void setMax(int max) {
        this.max = max;
    }

    public void draw(Minecraft mc) {
        mc.func_110434_K().func_110577_a(texture);
        int filled = max != 0 ? height * value / max : 0;
        switch (direction) {
            case DOWN_TO_UP:
                // Fills from the bottom edge up.
                blit(x, y + height - filled, u, v + height - filled, width, filled);
                break;
        }
    }
}
