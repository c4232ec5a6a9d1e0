// Stand-in for net.minecraft.client.model.Model (host API, built from the mod's calls; no host code).
package net.minecraft.client.model;

import java.util.function.Function;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

/** A renderable model with the render type it uses for a texture. */
public abstract class Model {
    protected final Function<ResourceLocation, RenderType> renderType;

    protected Model(Function<ResourceLocation, RenderType> renderType) {
        this.renderType = renderType;
    }

    /** renderType(ResourceLocation) */
    public final RenderType renderType(ResourceLocation texture) {
        return renderType.apply(texture);
    }

    /** renderToBuffer(PoseStack, VertexConsumer, int light, int overlay, float r, float g, float b, float a) */
    public abstract void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay,
                                 float red, float green, float blue, float alpha);
}
