/*
 * Renderer for ObakesBossMobEntity that uses the mod's ObakesBossModel, baked from its
 * LAYER_LOCATION, and one fixed texture. m_7546_ applies a single uniform factor to the pose
 * stack.
 */
package com.evteVo.the_keeper.client.renderer.entities_renderer.mob;

import com.mojang.blaze3d.vertex.PoseStack;
import com.evteVo.the_keeper.client.model.mobmodel.ObakesBossModel;
import com.evteVo.the_keeper.entity.mobentity.ObakesBossMobEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ObakesBossRenderer extends MobRenderer<ObakesBossMobEntity, ObakesBossModel<ObakesBossMobEntity>> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("the_keeper", "textures/entity/obakes_boss.png");

    public ObakesBossRenderer(EntityRendererProvider.Context context) {
        // The model is baked from ObakesBossModel.LAYER_LOCATION once per renderer; 0.4f is the
        // third MobRenderer argument.
        super(context, new ObakesBossModel<>(context.m_174023_(ObakesBossModel.LAYER_LOCATION)), 0.4f);
    }

    @Override
    public ResourceLocation m_5478_(ObakesBossMobEntity entity) {
        // The texture never depends on the entity.
        return TEXTURE;
    }

    @Override
    protected void m_7546_(ObakesBossMobEntity entity, PoseStack poseStack, float partialTickTime) {
        // At 1.0f the multiplication leaves the pose unchanged; any other value resizes the model
        // equally on all three axes, because the same factor is passed for x, y and z.
        float scale = 1.0f;
        poseStack.m_85841_(scale, scale, scale);
    }
}
