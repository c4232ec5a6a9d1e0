// Stand-in for net.minecraft.client.renderer.entity.layers.RenderLayer (host API, built from the mod's calls; no host code).
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/** An extra pass drawn over an entity after its body. */
public abstract class RenderLayer<T extends Entity, M extends EntityModel<T>> {
    private final RenderLayerParent<T, M> renderer;

    public RenderLayer(RenderLayerParent<T, M> renderer) {
        this.renderer = renderer;
    }

    /** getParentModel() */
    public M m_117386_() {
        return renderer.m_7200_();
    }

    /** getTextureLocation(T): the parent renderer's texture for the entity */
    protected ResourceLocation getTextureLocation(T entity) {
        return renderer.m_5478_(entity);
    }

    /** render(PoseStack, MultiBufferSource, int light, T, limbSwing, limbSwingAmount, partialTick, ageInTicks, netHeadYaw, headPitch) */
    public abstract void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity,
                                 float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks,
                                 float netHeadYaw, float headPitch);

    /**
     * coloredCutoutModelCopyLayerRender: gives the model the parent model's pose, poses it for the entity and
     * draws it with the texture in the given colour (the stand-in draws nothing).
     */
    protected static <T extends LivingEntity> void m_117359_(
            EntityModel<T> parentModel, EntityModel<T> model, ResourceLocation texture, PoseStack poseStack,
            MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount,
            float ageInTicks, float netHeadYaw, float headPitch, float partialTick, float red, float green, float blue) {
        parentModel.copyPropertiesTo(model);
        model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        model.m_7695_(poseStack, buffer.m_6299_(RenderType.entityCutoutNoCull(texture)), packedLight,
                OverlayTexture.f_118083_, red, green, blue, 1.0F);
    }
}
