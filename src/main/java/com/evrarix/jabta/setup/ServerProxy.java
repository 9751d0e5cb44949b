/*
 * Dedicated-server IProxy: init does nothing, and asking for the client world or player throws, so
 * callers must check the side first.
 */
package com.evrarix.jabta.setup;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class ServerProxy implements IProxy {

    @Override
    public void init() {
    }

    // A dedicated server has no client world or player.
    @Override
    public World getClientWorld() {
        throw new IllegalStateException("Only run this on the client!");
    }

    @Override
    public PlayerEntity getClientPlayer() {
        throw new IllegalStateException("Only run this on the client!");
    }
}
