// Stand-in for net.minecraft.client.renderer.texture.TextureAtlasSprite (host API, built from the mod's calls; no host code).
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

/** A named sprite on a texture atlas (no pixels). */
public class TextureAtlasSprite {
    private final ResourceLocation name;

    public TextureAtlasSprite(ResourceLocation atlas, ResourceLocation name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "TextureAtlasSprite[" + name + "]";
    }
}
