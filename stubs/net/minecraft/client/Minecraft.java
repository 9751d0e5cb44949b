// Stand-in for Minecraft 1.15.2: the client, with its world, player, textures and the screen it shows.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.inventory.container.Container;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.IIntArray;
import net.minecraft.util.text.ITextComponent;

public class Minecraft {
    private static Minecraft instance;
    public final ClientWorld field_71441_e;
    public final ClientPlayerEntity field_71439_g = new ClientPlayerEntity();
    public final FontRenderer fontRenderer = new FontRenderer();
    private final TextureManager textureManager = new TextureManager();
    public Screen currentScreen;

    public Minecraft(ClientWorld world) {
        field_71441_e = world;
        instance = this;
    }

    public static Minecraft func_71410_x() { return instance; }

    public TextureManager func_110434_K() { return textureManager; }

    // The client builds its container from the server's data, takes the server's tracked ints, and shows the screen once.
    public void openContainerScreen(Container serverContainer, ITextComponent title, PacketBuffer data) {
        Container container = serverContainer.func_216957_a().create(serverContainer.windowId, field_71439_g.field_71071_by, data);
        // Copies every tracked int at once; the real game sends them in window property packets as
        // they change.
        for (int i = 0; i < container.trackedIntArrays.size(); i++) {
            IIntArray from = serverContainer.trackedIntArrays.get(i), to = container.trackedIntArrays.get(i);
            for (int index = 0; index < from.func_221478_a(); index++) to.func_221477_a(index, from.func_221476_a(index));
        }
        field_71439_g.openContainer = container;
        currentScreen = ScreenManager.create(container, field_71439_g.field_71071_by, title);
        if (currentScreen == null) return;
        // A fixed 427x240 size, where the real client passes the window's scaled size.
        currentScreen.init(this, 427, 240);
        currentScreen.render(0, 0, 0.0F);
    }
}
