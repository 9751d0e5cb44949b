// Stand-in for Minecraft 1.15.2: a named group of entries.
package net.minecraft.tags;

import java.util.Collection;

public class Tag<T> {
    private final Collection<T> elements;

    public Tag(Collection<T> elements) { this.elements = elements; }

    public Collection<T> func_199885_a() { return elements; }
}
