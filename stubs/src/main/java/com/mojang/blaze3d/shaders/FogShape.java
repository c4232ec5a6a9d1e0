// Stand-in for com.mojang.blaze3d.shaders.FogShape (host API, built from the mod's calls; no host code).
package com.mojang.blaze3d.shaders;

/** The shape of the fog volume. */
public enum FogShape {
    SPHERE,
    CYLINDER
}
