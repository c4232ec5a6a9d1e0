// Stand-in for net.minecraft.client.renderer.block.model.BakedQuad (host API, built from the mod's calls; no host code).
package net.minecraft.client.renderer.block.model;

/** One quad of a baked model (no vertex data in the stand-in). */
public class BakedQuad {
}
