/*
 * Spider renderer for TransparentSpiderMobEntity on the vanilla SpiderModel, with a fixed body
 * texture and a separate eyes texture. m_7225_ always builds the body's render type from the body
 * texture with RenderType.m_110473_. The eyes come from a nested EyesLayer that draws EYES_TEXTURE
 * through a render type built from it. That render type is a static field created once and shared
 * by every renderer instance.
 */
package com.evteVo.the_keeper.client.renderer.entities_renderer.mob;

import com.mojang.blaze3d.vertex.PoseStack;
import com.evteVo.the_keeper.entity.mobentity.TransparentSpiderMobEntity;

import net.minecraft.client.model.SpiderModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class TransparentSpiderRenderer extends MobRenderer<TransparentSpiderMobEntity, SpiderModel<TransparentSpiderMobEntity>> {

    /**
     * Returned by m_5478_ and used again in m_7225_, so changing it changes both the texture and
     * the render type built from it.
     */
    private static final ResourceLocation BODY_TEXTURE =
            new ResourceLocation("the_keeper", "textures/entity/transparent_spider.png");

    /**
     * Read by the nested layer's static field when that class is first used, so it must stay a
     * static field of this class.
     */
    private static final ResourceLocation EYES_TEXTURE =
            new ResourceLocation("the_keeper", "textures/entity/transparent_spider_eyes.png");

    public TransparentSpiderRenderer(EntityRendererProvider.Context context) {
        // The body model is baked from the vanilla spider layer ModelLayers.f_171245_; 0.8F is the
        // third MobRenderer argument.
        super(context, new SpiderModel<>(context.m_174023_(ModelLayers.f_171245_)), 0.8F);

        // The layer is added after super(...), so it attaches to the SpiderModel that was just
        // created.
        this.m_115326_(new TransparentSpiderEyesLayer(this));
    }

    @Override
    public ResourceLocation m_5478_(TransparentSpiderMobEntity entity) {
        return BODY_TEXTURE;
    }

    // 体を半透明で描画
    @Override
    public RenderType m_7225_(TransparentSpiderMobEntity entity, boolean bodyVisible, boolean translucent, boolean glowing) {
        // All three flags are ignored: the same render type, built from m_5478_'s texture, is
        // returned whether or not the body is visible, translucent or glowing.
        return RenderType.m_110473_(this.m_5478_(entity));
    }

    @Override
    public void m_7392_(TransparentSpiderMobEntity entity, float entityYaw, float partialTick,
                       PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }

    // 目の発光レイヤー
    private static class TransparentSpiderEyesLayer extends EyesLayer<TransparentSpiderMobEntity, SpiderModel<TransparentSpiderMobEntity>> {

        /**
         * Created once, on first use of the nested class. That happens inside the outer
         * constructor, after the outer class's static fields, including EYES_TEXTURE, are set.
         */
        private static final RenderType EYES_RENDER_TYPE = RenderType.m_110488_(EYES_TEXTURE);

        public TransparentSpiderEyesLayer(RenderLayerParent<TransparentSpiderMobEntity, SpiderModel<TransparentSpiderMobEntity>> renderer) {
            super(renderer);
        }

        @Override
        public RenderType m_5708_() {
            // The same shared render type is returned on every call.
            return EYES_RENDER_TYPE;
        }
    }
}
