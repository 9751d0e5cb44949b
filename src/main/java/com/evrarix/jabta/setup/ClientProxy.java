/*
 * Client-side proxy: on init it binds the flux furnace and crusher container types to the
 * constructors of their screens, and its getters read the world and player from the running
 * client.
 */
package com.evrarix.jabta.setup;

import com.evrarix.jabta.block.ModBlocks;
import com.evrarix.jabta.client.gui.screen.CrusherScreen;
import com.evrarix.jabta.client.gui.screen.FluxPoweredFurnaceScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class ClientProxy implements IProxy {

    @Override
    public void init() {
        ScreenManager.func_216911_a(ModBlocks.FLUX_FURNACE_CONTAINER, FluxPoweredFurnaceScreen::new);
        ScreenManager.func_216911_a(ModBlocks.CRUSHER_CONTAINER, CrusherScreen::new);
    }

    @Override
    public World getClientWorld() {
        // Both getters return whatever the client currently holds, which can be null outside a
        // loaded world.
        return Minecraft.func_71410_x().field_71441_e;
    }

    @Override
    public PlayerEntity getClientPlayer() {
        return Minecraft.func_71410_x().field_71439_g;
    }
}
