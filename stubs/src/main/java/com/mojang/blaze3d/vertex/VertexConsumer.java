// Stand-in for com.mojang.blaze3d.vertex.VertexConsumer (host API, built from the mod's calls; no host code).
package com.mojang.blaze3d.vertex;

/** Where model vertices would go; the stand-in draws nothing, so no vertex call is declared. */
public interface VertexConsumer {
}
