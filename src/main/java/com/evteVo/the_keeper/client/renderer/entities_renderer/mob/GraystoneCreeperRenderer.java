/*
 * Creeper renderer that keeps CreeperRenderer's model, swaps in a fixed body texture, and
 * registers one extra EyesLayer. That layer draws a second texture through a render type built
 * from it with RenderType.m_110488_. The layer's render type is static, so every renderer instance
 * shares it.
 */
package com.evteVo.the_keeper.client.renderer.entities_renderer.mob;

import net.minecraft.client.model.CreeperModel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.CreeperRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Creeper;

public class GraystoneCreeperRenderer extends CreeperRenderer {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("the_keeper", "textures/entity/graystone_creeper.png");

    /**
     * Read by the nested layer's static field, so it must stay a static field of this class.
     */
    private static final ResourceLocation EYES_TEXTURE =
            new ResourceLocation("the_keeper", "textures/entity/graystone_creeper_redeye.png");

    public GraystoneCreeperRenderer(EntityRendererProvider.Context context) {
        super(context);
        // The layer is given this renderer as its parent, which links it to the CreeperModel that
        // CreeperRenderer set up in super(context).
        this.m_115326_(new GraystoneCreeperEyesLayer(this));
    }

    @Override
    public ResourceLocation m_5478_(Creeper entity) {
        // The same body texture is returned for every Creeper this renderer is used for; the eyes
        // come from the layer instead.
        return TEXTURE;
    }

    // 赤い目の発光レイヤー
    private static class GraystoneCreeperEyesLayer extends EyesLayer<Creeper, CreeperModel<Creeper>> {
        /**
         * Built once, when the nested class is first used. That happens in the outer constructor,
         * after the outer class has finished its static set-up, so EYES_TEXTURE is already
         * assigned.
         */
        private static final RenderType EYES = RenderType.m_110488_(EYES_TEXTURE);

        public GraystoneCreeperEyesLayer(RenderLayerParent<Creeper, CreeperModel<Creeper>> parent) {
            super(parent);
        }

        @Override
        public RenderType m_5708_() {
            return EYES;
        }
    }
}
