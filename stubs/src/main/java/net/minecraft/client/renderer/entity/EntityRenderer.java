// Stand-in for net.minecraft.client.renderer.entity.EntityRenderer (host API, built from the mod's calls; no host code).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/** Draws an entity type (the stand-in draws nothing). */
public abstract class EntityRenderer<T extends Entity> {
    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    /** getTextureLocation(T) */
    public abstract ResourceLocation m_5478_(T entity);

    /** render(T, float yaw, float partialTick, PoseStack, MultiBufferSource, int light): the name tag (nothing) */
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer,
                        int packedLight) {
    }
}
