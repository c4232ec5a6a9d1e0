// Stand-in for net.minecraft.client.model.geom.builders.LayerDefinition (host API, built from the mod's calls; no host code).
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

/** A mesh with its texture size; bakes into a ModelPart tree. */
public class LayerDefinition {
    private final MeshDefinition mesh;
    private final int textureWidth;
    private final int textureHeight;

    private LayerDefinition(MeshDefinition mesh, int textureWidth, int textureHeight) {
        this.mesh = mesh;
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
    }

    /** create(MeshDefinition, int texWidth, int texHeight) */
    public static LayerDefinition m_171565_(MeshDefinition mesh, int textureWidth, int textureHeight) {
        return new LayerDefinition(mesh, textureWidth, textureHeight);
    }

    /** bakeRoot(): the root part with its named children */
    public ModelPart m_171564_() {
        return mesh.m_171576_().bake(textureWidth, textureHeight);
    }
}
