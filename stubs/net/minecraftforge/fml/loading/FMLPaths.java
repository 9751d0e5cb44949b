// Stand-in for Forge 31: the game folder and the config folder in it.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;
import java.nio.file.Paths;

public enum FMLPaths {
    GAMEDIR(""), CONFIGDIR("config");

    private static Path gameDir = Paths.get(".");
    private final String relative;

    FMLPaths(String relative) { this.relative = relative; }

    public static void setup(Path gameDir) { FMLPaths.gameDir = gameDir; }

    public Path get() { return gameDir.resolve(relative).toAbsolutePath().normalize(); }
}
