// Stand-in for Minecraft 1.15.2: the tags of one registry by name.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.util.ResourceLocation;

public class TagCollection<T> {
    private final Map<ResourceLocation, Tag<T>> tags = new HashMap<>();

    @Nullable
    public Tag<T> func_199910_a(ResourceLocation name) { return tags.get(name); }

    public void register(ResourceLocation name, Tag<T> tag) { tags.put(name, tag); }
}
