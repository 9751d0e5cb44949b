// Stand-in for Minecraft 1.15.2: a screen of the given size.
package net.minecraft.client.gui.screen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen extends AbstractGui {
    protected final ITextComponent title;
    protected Minecraft minecraft;
    protected FontRenderer font;
    public int width, height;

    protected Screen(ITextComponent title) { this.title = title; }

    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.fontRenderer;
        this.width = width;
        this.height = height;
        init();
    }

    protected void init() {
    }

    /**
     * Draws nothing here, where Minecraft's Screen draws its buttons.
     */
    public void render(int mouseX, int mouseY, float partialTicks) {
    }

    public void renderBackground() { System.out.println("background " + width + "x" + height); }
}
