// Stand-in for net.minecraft.client.model.QuadrupedModel (host API, built from the mod's calls; no host code).
package net.minecraft.client.model;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

/** A four-legged model: head, body and four legs. */
public class QuadrupedModel<T extends Entity> extends EntityModel<T> {
    protected final ModelPart head;
    protected final ModelPart body;
    protected final ModelPart rightHindLeg;
    protected final ModelPart leftHindLeg;
    protected final ModelPart rightFrontLeg;
    protected final ModelPart leftFrontLeg;

    protected QuadrupedModel(ModelPart root) {
        this.head = root.m_171324_("head");
        this.body = root.m_171324_("body");
        this.rightHindLeg = root.m_171324_("right_hind_leg");
        this.leftHindLeg = root.m_171324_("left_hind_leg");
        this.rightFrontLeg = root.m_171324_("right_front_leg");
        this.leftFrontLeg = root.m_171324_("left_front_leg");
    }

    /** createBodyMesh: the named quadruped parts (no geometry is needed here) */
    public static MeshDefinition createBodyMesh() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        for (String name : List.of("head", "body", "right_hind_leg", "left_hind_leg", "right_front_leg",
                "left_front_leg")) {
            // Parts have no cubes and a zero pose, and no leg height or deformation is taken;
            // vanilla builds boxes and pivots from those arguments.
            root.m_171599_(name, CubeListBuilder.m_171558_(), PartPose.ZERO);
        }
        return mesh;
    }

    /** setupAnim: turns the head to the given yaw and pitch in degrees */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                        float netHeadYaw, float headPitch) {
        // Only the head turns here; vanilla also swings the four legs from limbSwing.
        head.f_104204_ = netHeadYaw * ((float) Math.PI / 180.0F);
        head.f_104203_ = headPitch * ((float) Math.PI / 180.0F);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay,
                        float red, float green, float blue, float alpha) {
        for (ModelPart part : List.of(head, body, rightHindLeg, leftHindLeg, rightFrontLeg, leftFrontLeg)) {
            part.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }
}
