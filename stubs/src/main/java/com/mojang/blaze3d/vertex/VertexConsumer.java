// Stand-in for com.mojang.blaze3d.vertex.VertexConsumer (host API, built from the mod's calls; no host code).
package com.mojang.blaze3d.vertex;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

/**
 * Where vertices go, one chained call per element. The stand-in draws nothing: each call only returns the
 * consumer, and a test may override {@link #m_252986_} to see where vertices land.
 */
public interface VertexConsumer {
    /** vertex(Matrix4f pose, float x, float y, float z): starts a vertex at the position moved by the pose */
    default VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z) {
        return this;
    }

    /** color(int r, int g, int b, int a) */
    default VertexConsumer m_6122_(int red, int green, int blue, int alpha) {
        return this;
    }

    /** uv(float u, float v) */
    default VertexConsumer m_7421_(float u, float v) {
        return this;
    }

    /** overlayCoords(int overlay) */
    default VertexConsumer m_86008_(int overlay) {
        return this;
    }

    /** uv2(int light) */
    default VertexConsumer m_85969_(int light) {
        return this;
    }

    /** normal(Matrix3f normal, float x, float y, float z) */
    default VertexConsumer m_252939_(Matrix3f normal, float x, float y, float z) {
        return this;
    }

    /** endVertex() */
    default void m_5752_() {
    }
}
