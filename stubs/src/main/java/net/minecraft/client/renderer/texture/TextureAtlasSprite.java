// Stand-in for net.minecraft.client.renderer.texture.TextureAtlasSprite (host API, built from the mod's calls; no host code).
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

/** A named sprite on a texture atlas (no pixels). */
public class TextureAtlasSprite {
    private final ResourceLocation atlas;
    private final ResourceLocation name;

    public TextureAtlasSprite(ResourceLocation atlas, ResourceLocation name) {
        this.atlas = atlas;
        this.name = name;
    }

    /** atlasLocation() */
    public ResourceLocation atlas() {
        return atlas;
    }

    /** The sprite's texture id. */
    public ResourceLocation name() {
        return name;
    }

    @Override
    public String toString() {
        return "TextureAtlasSprite[" + name + "]";
    }
}
