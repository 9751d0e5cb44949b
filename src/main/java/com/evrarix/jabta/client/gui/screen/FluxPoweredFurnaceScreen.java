/*
 * Draws the flux powered furnace's container screen on the client. The background pass centres the
 * panel texture in the window. The foreground pass writes the title and inventory labels, then an
 * energy bar and a progress arrow read from the container's tracked ints. Int 0 is compared with a
 * fixed 10000 for the bar and int 1 with FluxPoweredFurnaceTileEntity.SMELT_TIME for the arrow,
 * and both are cut from the same texture as the panel.
 */
package com.evrarix.jabta.client.gui.screen;

import com.evrarix.jabta.JABTA;
import com.evrarix.jabta.client.gui.ProgressBar;
import com.evrarix.jabta.inventory.container.FluxPoweredFurnaceContainer;
import com.evrarix.jabta.tileentity.FluxPoweredFurnaceTileEntity;
import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class FluxPoweredFurnaceScreen extends ContainerScreen<FluxPoweredFurnaceContainer> {

    // Shared with CrusherScreen.
    public static final ResourceLocation FURNACE_GUI_TEXTURES = new ResourceLocation(JABTA.MODID, "textures/gui/flux_powered_furnace.png");

    private final PlayerInventory playerInv;
    private final FluxPoweredFurnaceContainer container;
    /**
     * Rebuilt on every foreground pass, so it never holds values from an earlier frame.
     */
    private ProgressBar progressBar;

    public FluxPoweredFurnaceScreen(FluxPoweredFurnaceContainer container, PlayerInventory inv, ITextComponent name) {
        super(container, inv, name);
        this.container = container;
        this.playerInv = inv;
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        this.renderBackground();
        super.render(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        String text = I18n.func_135052_a(JABTA.MODID + ".container.flux_powered_furnace");
        // Centred by subtracting half the text width from half of field_146999_f; a 42-pixel title
        // in a 176-wide panel starts at 88 - 21 = 67.
        this.font.func_211126_b(text, this.field_146999_f / 2 - this.font.func_78256_a(text) / 2, 6.0F, 4210752);
        this.font.func_211126_b(this.playerInv.func_145748_c_().func_150261_e(), 8.0F, this.field_147000_g - 96 + 2, 4210752);

        // Energy bar: tracked int 0 against the storage's capacity of 10000.
        progressBar = new ProgressBar(FURNACE_GUI_TEXTURES, ProgressBar.ProgressBarDirection.DOWN_TO_UP, 20, 53, 10, 15, 176, 0);
        // A stored 2400 fills 53 * 2400 / 10000 = 12 pixels of the 53-pixel bar, with integer
        // division rounding down.
        progressBar.setValue(container.trackedInts.func_221476_a(0));
        progressBar.setMax(10000);

        progressBar.draw(this.minecraft);

        final int progress = this.getSmeltProgressScaled(24);
        // This blit uses the texture the progress bar bound just before it; the extra pixel keeps
        // a 1-wide sliver visible at zero progress.
        blit(79, 34, 176, 53, progress + 1, 17);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GlStateManager.func_227637_a_(1.0F, 1.0F, 1.0F, 1.0F);
        this.minecraft.func_110434_K().func_110577_a(FURNACE_GUI_TEXTURES);
        int x = (this.width - this.field_146999_f) / 2;
        int y = (this.height - this.field_147000_g) / 2;
        this.blit(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
    }

    // Maps tracked int 1 (smelt time) over SMELT_TIME onto the given pixel count.
    private int getSmeltProgressScaled(int pixels) {
        int smeltTime = this.container.trackedInts.func_221476_a(1);
        return smeltTime * pixels / FluxPoweredFurnaceTileEntity.SMELT_TIME;
    }

}
