/*
 * A baked item model built for each stack once a bottomless fluid bucket's stored fluid is known.
 * getRenderPasses returns bucketModel and then overlayModel, so both are drawn. Every other query
 * is forwarded to bucketModel, except m_7521_, which is fixed at false. The overrides are the
 * constant ItemOverrides.f_111734_, not a resolving instance like the one that created this model.
 */
package com.evteVo.the_keeper.client.renderer.item_renderer;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class ResolvedBottomlessFluidBucketModel implements BakedModel {
    /**
     * The resolved bucket model: the first render pass, and the source for every forwarded query.
     */
    private final BakedModel bucketModel;
    /**
     * Appears only as the second render pass and is never queried directly.
     */
    private final BakedModel overlayModel;

    public ResolvedBottomlessFluidBucketModel(BakedModel bucketModel, BakedModel overlayModel) {
        this.bucketModel = bucketModel;
        this.overlayModel = overlayModel;
    }

    /**
     * Order matters: bucketModel comes first and overlayModel second, so the overlay is drawn
     * after the bucket. ImmutableList.of throws on null, so both models must be non-null.
     */
    @Override
    public List<BakedModel> getRenderPasses(ItemStack stack, boolean fabulous) {
        return ImmutableList.of(this.bucketModel, this.overlayModel);
    }

    @Override
    public List<BakedQuad> m_213637_(@Nullable BlockState state, @Nullable Direction side, RandomSource rand) {
        return this.bucketModel.m_213637_(state, side, rand);
    }

    @Override
    public boolean m_7541_() {
        return this.bucketModel.m_7541_();
    }

    @Override
    public boolean m_7539_() {
        return this.bucketModel.m_7539_();
    }

    @Override
    public boolean m_7547_() {
        return this.bucketModel.m_7547_();
    }

    /**
     * Returns false rather than forwarding, matching the wrapper that creates this model.
     */
    @Override
    public boolean m_7521_() {
        return false;
    }

    @Override
    public TextureAtlasSprite m_6160_() {
        return this.bucketModel.m_6160_();
    }

    @Override
    public ItemTransforms m_7442_() {
        return this.bucketModel.m_7442_();
    }

    @Override
    public ItemOverrides m_7343_() {
        return ItemOverrides.f_111734_;
    }
}
