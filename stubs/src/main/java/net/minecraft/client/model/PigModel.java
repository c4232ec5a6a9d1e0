// Stand-in for net.minecraft.client.model.PigModel (host API, built from the mod's calls; no host code).
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;

/** The pig model. */
public class PigModel<T extends Entity> extends QuadrupedModel<T> {
    public PigModel(ModelPart root) {
        super(root);
    }

    /** createBodyLayer() */
    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(createBodyMesh(), 64, 32);
    }
}
