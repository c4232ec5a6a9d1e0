/*
 * Humanoid renderer for FronzarnaMobEntity that draws it with a plain HumanoidModel, baked from
 * ModelLayers.f_171162_, and one fixed texture.
 */
package com.evteVo.the_keeper.client.renderer.entities_renderer.mob;

import com.evteVo.the_keeper.entity.mobentity.FronzarnaMobEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FronzarnaRenderer extends HumanoidMobRenderer<FronzarnaMobEntity, HumanoidModel<FronzarnaMobEntity>> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("the_keeper", "textures/entity/fronzarna.png");

    public FronzarnaRenderer(EntityRendererProvider.Context context) {
        // The model comes from the vanilla layer ModelLayers.f_171162_, so the texture has to
        // match that layer's UV layout; 0.5f is passed as the third argument.
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(FronzarnaMobEntity entity) {
        // Always this texture, whatever entity is passed in.
        return TEXTURE;
    }
}
