/*
 * Unbaked item geometry that, when baked, bakes two fixed model locations with the caller's model
 * state and sprite getter. It wraps both in one BottomlessFluidBucketItemBakedModel.
 */
package com.evteVo.the_keeper.client.renderer.item_renderer;

import java.util.function.Function;

import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.model.geometry.IGeometryBakingContext;
import net.minecraftforge.client.model.geometry.IUnbakedGeometry;

/**
 * Bakes the two models that TheKeeperClientSetups.registerAdditionalModels adds into a
 * BottomlessFluidBucketItemBakedModel: the empty bucket as fallback and the overlay.
 */
public class BottomlessFluidBucketItemGeometry implements IUnbakedGeometry<BottomlessFluidBucketItemGeometry> {
    /**
     * Both locations must be known to the baker already, or baking them here cannot find their
     * models.
     */
    private static final ResourceLocation EMPTY = new ResourceLocation("the_keeper", "item/bottomless_fluid_bucket_empty");
    private static final ResourceLocation OVERLAY = new ResourceLocation("the_keeper", "item/bottomless_fluid_bucket_overlay");

    @Override
    public BakedModel bake(IGeometryBakingContext context, ModelBaker baker, Function<Material, TextureAtlasSprite> spriteGetter,
                           ModelState modelState, ItemOverrides overrides, ResourceLocation modelLocation) {
        // The context, the overrides passed in and modelLocation go unused. The empty model is
        // passed first and the overlay second.
        return new BottomlessFluidBucketItemBakedModel(
                baker.m_245240_(EMPTY, modelState, spriteGetter),
                baker.m_245240_(OVERLAY, modelState, spriteGetter));
    }
}
