// Stand-in for net.minecraft.client.model.geom.builders.MeshDefinition (host API, built from the mod's calls; no host code).
package net.minecraft.client.model.geom.builders;

import java.util.List;

import net.minecraft.client.model.geom.PartPose;

/** A model mesh: a root part holding the named parts. */
public class MeshDefinition {
    private final PartDefinition root = new PartDefinition(List.of(), PartPose.ZERO);

    /** getRoot() */
    public PartDefinition m_171576_() {
        return root;
    }
}
