/*
 * Draws the ghost ball projectile with its own GhostBallModel, animated from the entity's tick
 * value plus partialTicks. All pose changes sit between m_85836_ and m_85849_, so they stay local
 * to this draw. The model is drawn with a fixed light value instead of packedLight and an alpha of
 * 0.85F. The base renderer is then called with the untouched arguments.
 */
package com.evteVo.the_keeper.client.renderer.entities_renderer.object;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.evteVo.the_keeper.client.model.projectilemodel.GhostBallModel;
import com.evteVo.the_keeper.entity.projectileentity.GhostBallProjectileEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class GhostBallRenderer extends EntityRenderer<GhostBallProjectileEntity> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("the_keeper", "textures/entity/projectile/ghost_ball.png");
    /**
     * Built once per renderer from GhostBallModel.LAYER_LOCATION and reused for every ghost ball
     * this renderer draws.
     */
    private final GhostBallModel<GhostBallProjectileEntity> model;

    public GhostBallRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new GhostBallModel<>(context.m_174023_(GhostBallModel.LAYER_LOCATION));
    }

    @Override
    public void m_7392_(GhostBallProjectileEntity entity, float yaw, float partialTicks,
                        PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();

        // The factors 1, -1, -1 negate the Y and Z axes of the pose before the model is posed and
        // drawn.
        poseStack.m_85841_(1.0F, -1.0F, -1.0F);
        // The fourth argument adds partialTicks to entity.f_19797_, giving a value that falls
        // between whole ticks so the animation moves smoothly; the other inputs are zero.
        this.model.m_6973_(entity, 0.0F, 0.0F, entity.f_19797_ + partialTicks, 0.0F, 0.0F);

        VertexConsumer consumer = buffer.m_6299_(RenderType.m_110473_(TEXTURE));
        // Uses the constant 15728880 in place of packedLight, with a white tint of 1, 1, 1 and
        // alpha 0.85F.
        this.model.m_7695_(
                poseStack,
                consumer,
                15728880,
                OverlayTexture.f_118083_,
                1.0F, 1.0F, 1.0F,
                0.85F
        );

        poseStack.m_85849_();
        // Runs after m_85849_ has restored the stack, so the base renderer gets the pose as it was
        // before the flip.
        super.m_7392_(entity, yaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(GhostBallProjectileEntity entity) {
        return TEXTURE;
    }
}
