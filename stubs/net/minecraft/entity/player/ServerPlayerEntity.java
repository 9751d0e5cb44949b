// Stand-in for Minecraft 1.15.2: the player as the server holds it.
package net.minecraft.entity.player;

public class ServerPlayerEntity extends PlayerEntity {
}
