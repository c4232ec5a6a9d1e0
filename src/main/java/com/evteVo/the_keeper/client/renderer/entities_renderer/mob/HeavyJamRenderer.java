/*
 * Slime-style renderer for HeavyJamMobEntity: vanilla SlimeModel body, a SlimeOuterLayer on top,
 * and one fixed texture. m_7546_ sets the drawn size from the entity's integer size, so bigger
 * entities render proportionally bigger.
 */
package com.evteVo.the_keeper.client.renderer.entities_renderer.mob;

import com.mojang.blaze3d.vertex.PoseStack;
import com.evteVo.the_keeper.entity.mobentity.HeavyJamMobEntity;

import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.SlimeOuterLayer;
import net.minecraft.resources.ResourceLocation;

public class HeavyJamRenderer extends MobRenderer<HeavyJamMobEntity, SlimeModel<HeavyJamMobEntity>> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("the_keeper", "textures/entity/heavy_jam.png");

    public HeavyJamRenderer(EntityRendererProvider.Context context) {
        // The body uses the vanilla slime layer ModelLayers.f_171241_; 0.25f is the third
        // MobRenderer argument.
        super(context, new SlimeModel<>(context.m_174023_(ModelLayers.f_171241_)), 0.25f);
        // The outer layer gets its models from context.m_174027_() and has this renderer as its
        // parent.
        this.m_115326_(new SlimeOuterLayer<>(this, context.m_174027_()));
    }

    @Override
    public ResourceLocation m_5478_(HeavyJamMobEntity entity) {
        return TEXTURE;
    }

    @Override
    protected void m_7546_(HeavyJamMobEntity entity, PoseStack poseStack, float partialTickTime) {
        int slimeSize = entity.m_33632_();
        // Scale grows linearly with the size value; for example, size 2 gives 0.999 × 2 = 1.998 on
        // every axis, and size 0 gives 0.
        float scale = 0.999f * slimeSize;
        poseStack.m_85841_(scale, scale, scale);
    }
}
