// Stand-in for net.minecraft.client.model.SlimeModel (host API, built from the mod's calls; no host code).
package net.minecraft.client.model;

import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.Entity;

/** The slime model: a cube (the inner layer also has eyes and a mouth). */
public class SlimeModel<T extends Entity> extends HierarchicalModel<T> {
    private final ModelPart root;

    public SlimeModel(ModelPart root) {
        this.root = root;
    }

    /** createInnerBodyLayer() */
    public static LayerDefinition createInnerBodyLayer() {
        return namedParts(List.of("cube", "right_eye", "left_eye", "mouth"), 64, 32);
    }

    /** createOuterBodyLayer() */
    public static LayerDefinition createOuterBodyLayer() {
        return namedParts(List.of("cube"), 64, 32);
    }

    /** root() */
    @Override
    public ModelPart m_142109_() {
        return root;
    }

    /** setupAnim: a slime does not move its parts */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                        float netHeadYaw, float headPitch) {
    }

    /** A layer of named, empty parts (no geometry is needed here). */
    static LayerDefinition namedParts(List<String> names, int textureWidth, int textureHeight) {
        MeshDefinition mesh = new MeshDefinition();
        for (String name : names) {
            mesh.m_171576_().m_171599_(name, CubeListBuilder.m_171558_(), PartPose.ZERO);
        }
        return LayerDefinition.m_171565_(mesh, textureWidth, textureHeight);
    }
}
