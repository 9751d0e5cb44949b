// Stand-in for Minecraft 1.15.2: something with a position in the world.
package net.minecraft.entity;

public abstract class Entity {
    public double posX, posY, posZ;

    public double func_70092_e(double x, double y, double z) {
        return (posX - x) * (posX - x) + (posY - y) * (posY - y) + (posZ - z) * (posZ - z);
    }
}
