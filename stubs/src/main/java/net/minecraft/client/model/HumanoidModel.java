// Stand-in for net.minecraft.client.model.HumanoidModel (host API, built from the mod's calls; no host code).
package net.minecraft.client.model;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;

/** A two-armed, two-legged model with head, hat and body parts. */
public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
    /** head */
    public final ModelPart f_102808_;
    public final ModelPart hat;
    /** body */
    public final ModelPart f_102810_;
    public final ModelPart rightArm;
    public final ModelPart leftArm;
    public final ModelPart rightLeg;
    public final ModelPart leftLeg;

    public HumanoidModel(ModelPart root) {
        this.f_102808_ = root.m_171324_("head");
        this.hat = root.m_171324_("hat");
        this.f_102810_ = root.m_171324_("body");
        this.rightArm = root.m_171324_("right_arm");
        this.leftArm = root.m_171324_("left_arm");
        this.rightLeg = root.m_171324_("right_leg");
        this.leftLeg = root.m_171324_("left_leg");
    }

    /** createMesh(CubeDeformation, float yOffset): the named humanoid parts (no geometry is needed here) */
    public static MeshDefinition createMesh(CubeDeformation deformation, float yOffset) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        for (String name : List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg")) {
            // Parts get no cubes and the deformation argument is ignored, all pivots sitting at
            // (0, yOffset, 0); vanilla builds sized boxes inflated by the deformation, with arms
            // and legs at their own pivots.
            root.m_171599_(name, CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, yOffset, 0.0F));
        }
        return mesh;
    }

    /** setupAnim: turns the head (and hat) to the given yaw and pitch in degrees */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                        float netHeadYaw, float headPitch) {
        // Only the head (and hat) turn here; vanilla also swings arms and legs from limbSwing and
        // poses for riding and crouching.
        f_102808_.f_104204_ = netHeadYaw * ((float) Math.PI / 180.0F);
        f_102808_.f_104203_ = headPitch * ((float) Math.PI / 180.0F);
        hat.copyFrom(f_102808_);
    }

    /** copyPropertiesTo: also gives a humanoid target this model's part poses */
    @Override
    public void copyPropertiesTo(EntityModel<T> other) {
        super.copyPropertiesTo(other);
        if (other instanceof HumanoidModel<T> humanoid) {
            humanoid.f_102808_.copyFrom(f_102808_);
            humanoid.hat.copyFrom(hat);
            humanoid.f_102810_.copyFrom(f_102810_);
            humanoid.rightArm.copyFrom(rightArm);
            humanoid.leftArm.copyFrom(leftArm);
            humanoid.rightLeg.copyFrom(rightLeg);
            humanoid.leftLeg.copyFrom(leftLeg);
        }
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay,
                        float red, float green, float blue, float alpha) {
        // The young flag is not used here, unlike vanilla, which draws a young model with scaled
        // head and body.
        for (ModelPart part : List.of(f_102808_, f_102810_, rightArm, leftArm, rightLeg, leftLeg, hat)) {
            part.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }
}
