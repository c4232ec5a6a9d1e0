/*
 * Zombie-family renderer for MuddymanMobEntity built on vanilla DrownedModel parts. The
 * constructor bakes three DrownedModels from three separate layers for AbstractZombieRenderer,
 * then adds MuddymanOuterLayer. That layer owns a fourth DrownedModel and, on each m_6494_ call,
 * draws it with its own texture on top of the body. The body texture and the outer texture are
 * both fixed per class.
 */
package com.evteVo.the_keeper.client.renderer.entities_renderer.mob;

import com.mojang.blaze3d.vertex.PoseStack;
import com.evteVo.the_keeper.entity.mobentity.MuddymanMobEntity;

import net.minecraft.client.model.DrownedModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.AbstractZombieRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class MuddymanRenderer extends AbstractZombieRenderer<MuddymanMobEntity, DrownedModel<MuddymanMobEntity>> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("the_keeper", "textures/entity/muddyman.png");

    public MuddymanRenderer(EntityRendererProvider.Context context) {
        // The three models come from the distinct layers f_171136_, f_171137_ and f_171138_; the
        // order in which they are passed sets which role each plays in AbstractZombieRenderer.
        super(
                context,
                new DrownedModel<>(context.m_174023_(ModelLayers.f_171136_)),
                new DrownedModel<>(context.m_174023_(ModelLayers.f_171137_)),
                new DrownedModel<>(context.m_174023_(ModelLayers.f_171138_))
        );

        // Added after super(...) returns, so the parent model this layer refers to already exists.
        this.m_115326_(new MuddymanOuterLayer(this, context));
    }

    @Override
    public ResourceLocation m_5478_(MuddymanMobEntity entity) {
        // One texture for every Muddyman; only the outer layer uses another.
        return TEXTURE;
    }

    // 外側レイヤー
    private static class MuddymanOuterLayer extends RenderLayer<MuddymanMobEntity, DrownedModel<MuddymanMobEntity>> {
        private static final ResourceLocation OUTER_TEXTURE =
                new ResourceLocation("the_keeper", "textures/entity/muddyman_outer_layer.png");

        /**
         * Baked once per layer instance from ModelLayers.f_171139_ and reused on every draw, so no
         * model is built per frame.
         */
        private final DrownedModel<MuddymanMobEntity> outerModel;

        /**
         * Needs the context as well as the parent so that it can bake its own outer model.
         */
        public MuddymanOuterLayer(RenderLayerParent<MuddymanMobEntity, DrownedModel<MuddymanMobEntity>> parent,
                                  EntityRendererProvider.Context context) {
            super(parent);
            this.outerModel = new DrownedModel<>(context.m_174023_(ModelLayers.f_171139_));
        }

        @Override
        public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                           MuddymanMobEntity entity, float limbSwing, float limbSwingAmount,
                           float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {

            // All three colour factors are 1.0f, so the outer texture is drawn with its own
            // colours unchanged.
            float r = 1.0f;
            float g = 1.0f;
            float b = 1.0f;

            // The parent's model from m_117386_, the outer model and texture, and the pose,
            // buffer, light and animation values are all passed to m_117359_ together with the
            // colour factors.
            m_117359_(this.m_117386_(), this.outerModel, OUTER_TEXTURE,
                    poseStack, buffer, packedLight, entity,
                    limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch,
                    partialTick, r, g, b);
        }
    }
}
