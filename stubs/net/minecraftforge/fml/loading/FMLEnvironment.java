// Stand-in for Forge 31: the side the game runs as, set by the launcher before any mod class loads.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static Dist dist = Dist.CLIENT;
}
