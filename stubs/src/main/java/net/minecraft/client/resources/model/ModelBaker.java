// Stand-in for net.minecraft.client.resources.model.ModelBaker (host API, built from the mod's calls; no host code).
package net.minecraft.client.resources.model;

import java.util.function.Function;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

/** Bakes other models by id while a model is being baked. */
public interface ModelBaker {
    /** bake(ResourceLocation, ModelState, Function sprites): the baked model of that id */
    BakedModel m_245240_(ResourceLocation location, ModelState state, Function<Material, TextureAtlasSprite> sprites);
}
