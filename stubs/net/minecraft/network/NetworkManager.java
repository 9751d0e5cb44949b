// Stand-in for Minecraft 1.15.2: a network connection (the stand-in has none).
package net.minecraft.network;

public class NetworkManager {
}
