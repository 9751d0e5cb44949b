// Stand-in for Minecraft 1.15.2: binds a texture, which must be on the class path under assets/.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public ResourceLocation bound;

    public void func_110577_a(ResourceLocation texture) {
        if (TextureManager.class.getClassLoader().getResource("assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()) == null)
            throw new IllegalStateException("Missing texture " + texture);
        bound = texture;
    }
}
