// Stand-in for net.minecraft.client.renderer.MultiBufferSource (host API, built from the mod's calls; no host code).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

/** Gives a vertex buffer per render type. */
public interface MultiBufferSource {
    /** getBuffer(RenderType) */
    VertexConsumer m_6299_(RenderType renderType);
}
