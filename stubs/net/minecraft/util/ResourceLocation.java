// Stand-in for Minecraft 1.15.2: a namespaced name, "minecraft" when none is given.
package net.minecraft.util;

public class ResourceLocation {
    private final String namespace, path;

    /**
     * Unlike Minecraft, no characters are checked, so an invalid name never throws.
     */
    public ResourceLocation(String name) {
        int colon = name.indexOf(':');
        namespace = colon < 0 ? "minecraft" : name.substring(0, colon);
        path = name.substring(colon + 1);
    }

    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public String func_110623_a() { return path; }

    public String func_110624_b() { return namespace; }

    @Override public boolean equals(Object o) { return o instanceof ResourceLocation && o.toString().equals(toString()); }

    @Override public int hashCode() { return toString().hashCode(); }

    @Override public String toString() { return namespace + ":" + path; }
}
