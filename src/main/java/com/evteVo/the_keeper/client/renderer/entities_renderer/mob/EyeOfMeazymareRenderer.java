/*
 * Renderer for EyeOfMeazymareMobEntity that joins the mod's EyeOfMeazymareModel, baked from its
 * LAYER_LOCATION, with one fixed texture. The texture does not depend on the entity's state.
 */
package com.evteVo.the_keeper.client.renderer.entities_renderer.mob;

import com.evteVo.the_keeper.client.model.mobmodel.EyeOfMeazymareModel;
import com.evteVo.the_keeper.entity.mobentity.EyeOfMeazymareMobEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class EyeOfMeazymareRenderer extends MobRenderer<EyeOfMeazymareMobEntity, EyeOfMeazymareModel<EyeOfMeazymareMobEntity>> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("the_keeper", "textures/entity/eye_of_meazymare.png");

    public EyeOfMeazymareRenderer(EntityRendererProvider.Context context) {
        // The model is built once, when the renderer is constructed, from the layer at
        // EyeOfMeazymareModel.LAYER_LOCATION; 0.5f is the third MobRenderer argument.
        super(context, new EyeOfMeazymareModel<>(context.m_174023_(EyeOfMeazymareModel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(EyeOfMeazymareMobEntity entity) {
        // The entity is ignored, so every Eye of Meazymare is drawn with this one texture.
        return TEXTURE;
    }
}
