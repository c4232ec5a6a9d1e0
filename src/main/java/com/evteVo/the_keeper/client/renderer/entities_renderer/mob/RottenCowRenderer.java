/*
 * Renderer for RottenCowMobEntity that reuses the vanilla CowModel, baked from
 * ModelLayers.f_171284_, with one fixed texture.
 */
package com.evteVo.the_keeper.client.renderer.entities_renderer.mob;

import com.evteVo.the_keeper.entity.mobentity.RottenCowMobEntity;

import net.minecraft.client.model.CowModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RottenCowRenderer extends MobRenderer<RottenCowMobEntity, CowModel<RottenCowMobEntity>> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("the_keeper", "textures/entity/rotten_cow.png");

    public RottenCowRenderer(EntityRendererProvider.Context context) {
        // The vanilla cow layer sets the UV layout the texture must match; 0.7F is the third
        // MobRenderer argument.
        super(context, new CowModel<>(context.m_174023_(ModelLayers.f_171284_)), 0.7F);
    }

    @Override
    public ResourceLocation m_5478_(RottenCowMobEntity entity) {
        // The same texture is returned for every entity, whatever its state.
        return TEXTURE;
    }
}
