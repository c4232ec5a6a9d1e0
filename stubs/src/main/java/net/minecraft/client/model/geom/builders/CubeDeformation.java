// Stand-in for net.minecraft.client.model.geom.builders.CubeDeformation (host API, built from the mod's calls; no host code).
package net.minecraft.client.model.geom.builders;

/** How much a cube is grown on each axis. */
public class CubeDeformation {
    public static final CubeDeformation NONE = new CubeDeformation(0.0F);

    public CubeDeformation(float grow) {
        this(grow, grow, grow);
    }

    public CubeDeformation(float growX, float growY, float growZ) {
    }
}
