// Stand-in for net.minecraft.client.renderer.entity.layers.EyesLayer (host API, built from the mod's calls; no host code).
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.Entity;

/** A layer drawing the parent model again, full bright, with the layer's own (eyes) render type. */
public abstract class EyesLayer<T extends Entity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    /** Full-bright packed light (block 15, sky 15). */
    private static final int FULL_BRIGHT = 15 << 4 | 15 << 20;

    public EyesLayer(RenderLayerParent<T, M> renderer) {
        super(renderer);
    }

    /** renderType() */
    public abstract RenderType m_5708_();

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing,
                        float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        m_117386_().m_7695_(poseStack, buffer.m_6299_(m_5708_()), FULL_BRIGHT, OverlayTexture.f_118083_,
                1.0F, 1.0F, 1.0F, 1.0F);
    }
}
