// Stand-in for Minecraft 1.15.2: the properties of a block and its base state.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class StateContainer<O, S> {
    private final S baseState;

    private StateContainer(S baseState) { this.baseState = baseState; }

    public S func_177621_b() { return baseState; }

    public static class Builder<O, S> {
        private final O owner;
        private final List<IProperty<?>> properties = new ArrayList<>();

        public Builder(O owner) { this.owner = owner; }

        public Builder<O, S> func_206894_a(IProperty<?>... added) {
            Collections.addAll(properties, added);
            return this;
        }

        // Each property starts at its first allowed value.
        public StateContainer<O, S> create(BiFunction<O, Map<IProperty<?>, Comparable<?>>, S> factory) {
            // Only the base state is built, unlike Minecraft, which builds a state for every
            // combination of allowed values.
            Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<>();
            for (IProperty<?> property : properties) values.put(property, property.getAllowedValues().iterator().next());
            return new StateContainer<>(factory.apply(owner, values));
        }
    }
}
