// Stand-in for net.minecraft.client.renderer.FogRenderer (host API, built from the mod's calls; no host code).
package net.minecraft.client.renderer;

/** Fog setup; only the fog modes are kept. */
public class FogRenderer {
    private FogRenderer() {
    }

    /** Whether fog is set up for the sky or for the terrain. */
    public enum FogMode {
        FOG_SKY,
        FOG_TERRAIN
    }
}
