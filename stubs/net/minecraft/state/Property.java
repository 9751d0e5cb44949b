// Stand-in for Minecraft 1.15.2: the common part of the block state properties.
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class Property<T extends Comparable<T>> implements IProperty<T> {
    private final String name;
    private final List<T> values;

    @SafeVarargs
    protected Property(String name, T... values) {
        this.name = name;
        this.values = Arrays.asList(values);
    }

    @Override public String getName() { return name; }

    @Override public Collection<T> getAllowedValues() { return values; }

    /**
     * Name only; the real one also lists class and values.
     */
    @Override public String toString() { return name; }
}
