/*
 * Renderer for AnotherWitchMobEntity that pairs the mod's own AnotherWitchModel, built from its
 * LAYER_LOCATION through the context, with one fixed texture. Every entity gets the same texture,
 * whatever its state.
 */
package com.evteVo.the_keeper.client.renderer.entities_renderer.mob;

import com.evteVo.the_keeper.client.model.mobmodel.AnotherWitchModel;
import com.evteVo.the_keeper.entity.mobentity.AnotherWitchMobEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AnotherWitchRenderer extends MobRenderer<AnotherWitchMobEntity, AnotherWitchModel<AnotherWitchMobEntity>> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("the_keeper", "textures/entity/another_witch.png");

    /**
     * The model is built once per renderer from the baked layer at
     * AnotherWitchModel.LAYER_LOCATION; 0.5f is passed as the third MobRenderer argument.
     */
    public AnotherWitchRenderer(EntityRendererProvider.Context context) {
        super(context, new AnotherWitchModel<>(context.m_174023_(AnotherWitchModel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(AnotherWitchMobEntity entity) {
        // The same texture is returned for every entity; nothing about the entity is read.
        return TEXTURE;
    }
}
