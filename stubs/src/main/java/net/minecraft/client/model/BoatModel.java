// Stand-in for net.minecraft.client.model.BoatModel (host API, built from the mod's calls; no host code).
package net.minecraft.client.model;

import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.vehicle.Boat;

/** The boat model: hull and paddles (the paddles do not row). */
public class BoatModel extends ListModel<Boat> {
    static final List<String> PARTS = List.of("bottom", "back", "front", "right", "left", "left_paddle", "right_paddle");

    private final List<ModelPart> parts;

    public BoatModel(ModelPart root) {
        this(root, PARTS);
    }

    BoatModel(ModelPart root, List<String> partNames) {
        this.parts = partNames.stream().map(root::m_171324_).toList();
    }

    /** createBodyModel(): the named parts (no geometry is needed here) */
    public static LayerDefinition createBodyModel() {
        return mesh(PARTS);
    }

    static LayerDefinition mesh(List<String> partNames) {
        MeshDefinition mesh = new MeshDefinition();
        partNames.forEach(name -> mesh.m_171576_().m_171599_(name, CubeListBuilder.m_171558_(), PartPose.ZERO));
        return LayerDefinition.m_171565_(mesh, 128, 64);
    }

    @Override
    public void m_6973_(Boat entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
                        float headPitch) {
    }

    @Override
    public Iterable<ModelPart> m_6195_() {
        return parts;
    }
}
