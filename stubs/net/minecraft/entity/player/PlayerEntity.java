// Stand-in for Minecraft 1.15.2: a player, with an inventory and the container it has open.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.container.Container;

public abstract class PlayerEntity extends Entity {
    public final PlayerInventory field_71071_by = new PlayerInventory();
    public Container openContainer;
    public boolean spectator;

    public boolean func_175149_v() { return spectator; }
}
