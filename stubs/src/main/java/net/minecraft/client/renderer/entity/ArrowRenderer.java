// Stand-in for net.minecraft.client.renderer.entity.ArrowRenderer (host API, built from the mod's calls; no host code).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.projectile.AbstractArrow;

/** Draws arrows; subclasses name the texture. */
public abstract class ArrowRenderer<T extends AbstractArrow> extends EntityRenderer<T> {
    public ArrowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /** render: the arrow's quads in an entityCutout buffer of its texture (the stand-in gives no vertices) */
    @Override
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer,
                        int packedLight) {
        buffer.m_6299_(RenderType.m_110452_(m_5478_(entity)));
        super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }
}
