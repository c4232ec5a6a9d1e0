// Stand-in for net.minecraftforge.client.model.geometry.IUnbakedGeometry (host API, built from the mod's calls; no host code).
package net.minecraftforge.client.model.geometry;

import java.util.function.Function;

import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.resources.ResourceLocation;

/** Geometry read from a model JSON by a custom loader, baked into a model. */
public interface IUnbakedGeometry<T extends IUnbakedGeometry<T>> {
    BakedModel bake(IGeometryBakingContext context, ModelBaker baker, Function<Material, TextureAtlasSprite> spriteGetter,
                    ModelState modelState, ItemOverrides overrides, ResourceLocation modelLocation);
}
