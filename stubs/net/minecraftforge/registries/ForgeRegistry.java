// Stand-in for Forge 31: a registry kept in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Class<V> type;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public ForgeRegistry(Class<?> type) { this.type = (Class<V>) type; }

    @Override public void register(V value) {
        if (value.getRegistryName() == null) throw new IllegalStateException("Can't register " + value + " without a registry name");
        if (entries.putIfAbsent(value.getRegistryName(), value) != null) throw new IllegalStateException("Duplicate registration " + value.getRegistryName());
    }

    /**
     * Unknown names give null here; Forge gives the default, such as air for blocks.
     */
    @Override public V getValue(ResourceLocation name) { return entries.get(name); }

    @Override public Collection<V> getValues() { return entries.values(); }

    @Override public Class<V> getRegistrySuperType() { return type; }
}
