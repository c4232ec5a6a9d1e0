// Stand-in for net.minecraft.client.model.geom.builders.CubeListBuilder (host API, built from the mod's calls; no host code).
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Collects the cubes of one model part (kept as data; nothing is meshed). */
public class CubeListBuilder {
    /** One cube: texture offset, origin, size and growth. */
    public record Cube(int texU, int texV, float x, float y, float z, float width, float height, float depth,
                       CubeDeformation deformation) {
    }

    private final List<Cube> cubes = new ArrayList<>();
    private int texU;
    private int texV;

    /** create() */
    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    /** texOffs(int u, int v): texture offset for the cubes added next */
    public CubeListBuilder m_171514_(int u, int v) {
        this.texU = u;
        this.texV = v;
        return this;
    }

    /** addBox(float x, y, z, width, height, depth, CubeDeformation) */
    public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth,
                                     CubeDeformation deformation) {
        cubes.add(new Cube(texU, texV, x, y, z, width, height, depth, deformation));
        return this;
    }

    /** The cubes added so far. */
    public List<Cube> cubes() {
        return Collections.unmodifiableList(cubes);
    }
}
