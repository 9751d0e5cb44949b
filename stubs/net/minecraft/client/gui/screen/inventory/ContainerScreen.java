// Stand-in for Minecraft 1.15.2: a container's screen; the foreground layer draws relative to the panel.
package net.minecraft.client.gui.screen.inventory;

import net.minecraft.client.gui.IHasContainer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> extends Screen implements IHasContainer<T> {
    protected final T container;
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;

    public ContainerScreen(T container, PlayerInventory inventory, ITextComponent title) {
        super(title);
        this.container = container;
    }

    @Override public T getContainer() { return container; }

    @Override public void render(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        // Prints the panel's corner instead of moving drawing to it, and draws no slots or items,
        // unlike Minecraft's ContainerScreen.
        System.out.println("foreground from " + (width - field_146999_f) / 2 + "," + (height - field_147000_g) / 2);
        func_146979_b(mouseX, mouseY);
    }

    protected void func_146979_b(int mouseX, int mouseY) {
    }

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    protected void func_191948_b(int mouseX, int mouseY) {
    }
}
