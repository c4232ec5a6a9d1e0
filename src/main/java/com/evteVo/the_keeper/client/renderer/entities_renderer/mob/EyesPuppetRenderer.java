/*
 * Humanoid renderer for EyesPuppetMobEntity that draws it with the vanilla ZombieModel, baked from
 * the ModelLayers.f_171223_ layer, and one fixed texture.
 */
package com.evteVo.the_keeper.client.renderer.entities_renderer.mob;

import com.evteVo.the_keeper.entity.mobentity.EyesPuppetMobEntity;

import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class EyesPuppetRenderer extends HumanoidMobRenderer<EyesPuppetMobEntity, ZombieModel<EyesPuppetMobEntity>> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("the_keeper", "textures/entity/eyes_puppet.png");


    public EyesPuppetRenderer(EntityRendererProvider.Context context) {
        // The vanilla zombie model baked from ModelLayers.f_171223_ is used, so the texture must
        // follow that model's UV layout; 0.5f is the third constructor argument.
        super(context, new ZombieModel<>(context.m_174023_(ModelLayers.f_171223_)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(EyesPuppetMobEntity entity) {
        // The same texture is returned for every entity; its state is not read.
        return TEXTURE;
    }
}
