/*
 * Renders the trapped gravekeeper mob with a humanoid model and one fixed texture, leaving posing
 * and drawing to the HumanoidMobRenderer base class.
 */
package com.evteVo.the_keeper.client.renderer.entities_renderer.mob;

import com.evteVo.the_keeper.entity.mobentity.TrappedGravekeeperMobEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TrappedGravekeeperRenderer extends HumanoidMobRenderer<TrappedGravekeeperMobEntity, HumanoidModel<TrappedGravekeeperMobEntity>> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("the_keeper", "textures/entity/trapped_gravekeeper.png");

    public TrappedGravekeeperRenderer(EntityRendererProvider.Context context) {
        // The model is baked from the vanilla layer ModelLayers.f_171162_, and 0.5F goes to the
        // base constructor as the shadow radius.
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5F);
    }

    /**
     * Ignores the entity and always returns TEXTURE, so every instance looks the same.
     */
    @Override
    public ResourceLocation m_5478_(TrappedGravekeeperMobEntity entity) {
        return TEXTURE;
    }
}
