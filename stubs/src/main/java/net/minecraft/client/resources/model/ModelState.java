// Stand-in for net.minecraft.client.resources.model.ModelState (host API, built from the mod's calls; no host code).
package net.minecraft.client.resources.model;

/** The rotation a model is baked with (none are applied by the stand-in). */
public interface ModelState {
}
