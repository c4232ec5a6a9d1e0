// Stand-in for net.minecraft.client.model.CreeperModel (host API, built from the mod's calls; no host code).
package net.minecraft.client.model;

import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.Entity;

/** The creeper model: head, body and four legs. */
public class CreeperModel<T extends Entity> extends HierarchicalModel<T> {
    private final ModelPart root;

    public CreeperModel(ModelPart root) {
        this.root = root;
    }

    /** createBodyLayer() */
    public static LayerDefinition createBodyLayer() {
        return namedParts(List.of("head", "body", "right_hind_leg", "left_hind_leg", "right_front_leg",
                "left_front_leg"), 64, 32);
    }

    /** root() */
    @Override
    public ModelPart m_142109_() {
        return root;
    }

    /** setupAnim: turns the head to the given yaw and pitch in degrees */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                        float netHeadYaw, float headPitch) {
        ModelPart head = root.m_171324_("head");
        head.f_104204_ = netHeadYaw * ((float) Math.PI / 180.0F);
        head.f_104203_ = headPitch * ((float) Math.PI / 180.0F);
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
