// Stand-in for net.minecraftforge.client.model.geometry.IGeometryBakingContext (host API, built from the mod's calls; no host code).
package net.minecraftforge.client.model.geometry;

/** What a model JSON gives its geometry when baking (the stand-in gives nothing). */
public interface IGeometryBakingContext {
}
