// Stand-in for net.minecraft.client.model.ListModel (host API, built from the mod's calls; no host code).
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

/** An entity model drawn as a list of parts. */
public abstract class ListModel<E extends Entity> extends EntityModel<E> {
    /** parts() */
    public abstract Iterable<ModelPart> m_6195_();

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay,
                        float red, float green, float blue, float alpha) {
        m_6195_().forEach(part -> part.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha));
    }
}
