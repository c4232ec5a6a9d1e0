// Stand-in for net.minecraft.client.model.CowModel (host API, built from the mod's calls; no host code).
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;

/** The cow model. */
public class CowModel<T extends Entity> extends QuadrupedModel<T> {
    public CowModel(ModelPart root) {
        super(root);
    }

    /** createBodyLayer() */
    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(createBodyMesh(), 64, 32);
    }
}
