// Stand-in for Forge 31: a kind of capability a tile can offer.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
