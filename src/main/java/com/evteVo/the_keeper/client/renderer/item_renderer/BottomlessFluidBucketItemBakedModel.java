/*
 * Wraps a fallback item model and an overlay model so a bottomless fluid bucket can be shown as
 * the bucket of the fluid it stores. Geometry, flag, sprite and transform queries go to
 * fallbackModel; only the overrides from m_7343_ add logic. Those overrides read the stored fluid
 * through BottomlessFluidBucketItem, resolve the baked model of that fluid's bucket item through
 * the game's item renderer, and pair it with overlayModel in a ResolvedBottomlessFluidBucketModel.
 * A fluid equal to Fluids.f_76191_, or one whose bucket item is Items.f_41852_, falls back to
 * fallbackModel.
 */
package com.evteVo.the_keeper.client.renderer.item_renderer;

import com.evteVo.the_keeper.item.tools.BottomlessFluidBucketItem;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public class BottomlessFluidBucketItemBakedModel implements BakedModel {
    /**
     * Returned as-is whenever no bucket can be resolved, and also the source for the queries this
     * wrapper forwards.
     */
    private final BakedModel fallbackModel;
    /**
     * Never drawn by this model; it is only handed on to each ResolvedBottomlessFluidBucketModel.
     */
    private final BakedModel overlayModel;

    public BottomlessFluidBucketItemBakedModel(BakedModel fallbackModel, BakedModel overlayModel) {
        this.fallbackModel = fallbackModel;
        this.overlayModel = overlayModel;
    }

    @Override
    public List<BakedQuad> m_213637_(@Nullable BlockState state, @Nullable Direction side, RandomSource rand) {
        return this.fallbackModel.m_213637_(state, side, rand);
    }

    @Override
    public boolean m_7541_() {
        return this.fallbackModel.m_7541_();
    }

    @Override
    public boolean m_7539_() {
        return this.fallbackModel.m_7539_();
    }

    @Override
    public boolean m_7547_() {
        return this.fallbackModel.m_7547_();
    }

    /**
     * Returns false outright instead of forwarding, unlike the other flag queries.
     */
    @Override
    public boolean m_7521_() {
        return false;
    }

    @Override
    public TextureAtlasSprite m_6160_() {
        return this.fallbackModel.m_6160_();
    }

    @Override
    public ItemTransforms m_7442_() {
        return this.fallbackModel.m_7442_();
    }

    @Override
    public ItemOverrides m_7343_() {
        // A new anonymous ItemOverrides is created on each call, and nothing is cached between
        // stacks.
        return new ItemOverrides() {
            @Nullable
            @Override
            public BakedModel m_173464_(BakedModel model, ItemStack stack,
                                        @Nullable ClientLevel level, @Nullable LivingEntity entity, int seed) {

                Fluid fluid = BottomlessFluidBucketItem.getStoredFluid(stack);

                if (fluid == Fluids.f_76191_) {
                    return BottomlessFluidBucketItemBakedModel.this.fallbackModel;
                }

                // Comparing against Items.f_41852_ stops such a fluid from producing a bucket
                // stack of that item below.
                if (fluid.m_6859_() == Items.f_41852_) {
                    return BottomlessFluidBucketItemBakedModel.this.fallbackModel;
                }

                ItemStack bucketStack = new ItemStack(fluid.m_6859_());
                // Resolved through Minecraft.m_91087_().m_91291_() with the same level, entity and
                // seed passed in here.
                BakedModel bucketModel = Minecraft.m_91087_().m_91291_()
                        .m_174264_(bucketStack, level, entity, seed);

                // A new resolved model is built for each lookup. For example, a stack storing a
                // fluid whose bucket item is X shows X's model, with overlayModel drawn on top as
                // a second pass.
                return new ResolvedBottomlessFluidBucketModel(bucketModel, BottomlessFluidBucketItemBakedModel.this.overlayModel);
            }
        };
    }
}
