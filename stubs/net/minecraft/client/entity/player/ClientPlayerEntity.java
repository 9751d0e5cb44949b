// Stand-in for Minecraft 1.15.2: the player as the client holds it.
package net.minecraft.client.entity.player;

import net.minecraft.entity.player.PlayerEntity;

public class ClientPlayerEntity extends PlayerEntity {
}
