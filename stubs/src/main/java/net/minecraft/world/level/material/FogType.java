// Stand-in for net.minecraft.world.level.material.FogType (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.material;

/** The kind of medium the camera is in. */
public enum FogType {
    POWDER_SNOW,
    NONE
}
