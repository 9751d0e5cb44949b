/*
 * Draws the crusher's container screen from the furnace GUI texture: a centred background, the
 * title and inventory labels, a vertical bar and a horizontal progress arrow. Both indicators are
 * recomputed on each foreground draw from the container's tracked ints, where index 0 is current
 * progress, 1 is the bar value and 2 is the total.
 */
package com.evrarix.jabta.client.gui.screen;

import com.evrarix.jabta.JABTA;
import com.evrarix.jabta.client.gui.ProgressBar;
import com.evrarix.jabta.inventory.container.CrusherContainer;
import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public class CrusherScreen extends ContainerScreen<CrusherContainer> {

    private final PlayerInventory playerInv;
    private final CrusherContainer container;
    /**
     * Replaced on every foreground draw, so no state is kept in it between frames.
     */
    private ProgressBar progressBar;

    public CrusherScreen(CrusherContainer container, PlayerInventory inv, ITextComponent name) {
        super(container, inv, name);
        this.container = container;
        this.playerInv = inv;
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        this.renderBackground();
        super.render(mouseX, mouseY, partialTicks);
        // This runs after super.render so that whatever it draws lands on top of the slots.
        this.func_191948_b(mouseX, mouseY);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        String text = I18n.func_135052_a(JABTA.MODID + ".container.crusher");
        // The title is centred: with field_146999_f at 176 and a 40-pixel text width, x is 88 - 20
        // = 68.
        this.font.func_211126_b(text, this.field_146999_f / 2 - this.font.func_78256_a(text) / 2, 6.0F, 4210752);
        // The inventory label sits 94 pixels above the bottom of the field_147000_g height.
        this.font.func_211126_b(this.playerInv.func_145748_c_().func_150261_e(), 8.0F, this.field_147000_g - 96 + 2, 4210752);

        // The bar is rebuilt on every foreground draw, so its value always reflects the current
        // tracked int 1 against a fixed max of 10000.
        progressBar = new ProgressBar(FluxPoweredFurnaceScreen.FURNACE_GUI_TEXTURES, ProgressBar.ProgressBarDirection.DOWN_TO_UP, 20, 53, 10, 15, 176, 0);
        progressBar.setValue(container.trackedInts.func_221476_a(1));
        progressBar.setMax(10000);

        progressBar.draw(this.minecraft);

        // The arrow is scaled to 24 pixels; blit draws progress + 1 columns, so even zero progress
        // shows a single column.
        final int progress = this.getCookProgressScaled(24);
        blit(79, 34, 176, 53, progress + 1, 17);

    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GlStateManager.func_227637_a_(1.0F, 1.0F, 1.0F, 1.0F);
        this.minecraft.func_110434_K().func_110577_a(FluxPoweredFurnaceScreen.FURNACE_GUI_TEXTURES);
        // This centres the panel; for example a width of 400 and a field_146999_f of 176 gives x =
        // 112.
        int x = (this.width - this.field_146999_f) / 2;
        int y = (this.height - this.field_147000_g) / 2;
        this.blit(x, y, 0, 0, this.field_146999_f, this.field_147000_g);

    }

    private int getCookProgressScaled(int pixels) {
        int cookTime = this.container.trackedInts.func_221476_a(0);
        int totalCookTime = this.container.trackedInts.func_221476_a(2);
        // Integer scaling rounds down: 100 of 200 with 24 pixels gives 12. A cookTime of 0 returns
        // 0 without dividing by totalCookTime.
        return cookTime != 0 ? cookTime * pixels / totalCookTime : 0;
    }

}
