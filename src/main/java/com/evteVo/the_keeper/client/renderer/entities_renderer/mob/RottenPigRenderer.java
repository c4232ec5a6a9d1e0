/*
 * Renderer for RottenPigMobEntity that reuses the vanilla PigModel, baked from
 * ModelLayers.f_171205_, with one fixed texture.
 */
package com.evteVo.the_keeper.client.renderer.entities_renderer.mob;

import com.evteVo.the_keeper.entity.mobentity.RottenPigMobEntity;

import net.minecraft.client.model.PigModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RottenPigRenderer extends MobRenderer<RottenPigMobEntity, PigModel<RottenPigMobEntity>> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("the_keeper", "textures/entity/rotten_pig.png");

    public RottenPigRenderer(EntityRendererProvider.Context context) {
        // The vanilla pig layer sets the UV layout the texture must match; 0.7F is the third
        // MobRenderer argument.
        super(context, new PigModel<>(context.m_174023_(ModelLayers.f_171205_)), 0.7F);
    }

    @Override
    public ResourceLocation m_5478_(RottenPigMobEntity entity) {
        // Every entity gets this texture; nothing about it is read.
        return TEXTURE;
    }
}
