/*
 * Builds and animates a six-part humanoid model for AnotherWitchMobEntity. createBodyLayer defines
 * the mesh on a 64x64 texture, and the constructor takes the six parts from the baked root by the
 * same names. m_6973_ sets head and limb angles from look and movement values before m_7695_ draws
 * the parts. The hat pieces and arm cubes are children of other parts, so they follow their
 * parent's rotation.
 */
package com.evteVo.the_keeper.client.model.mobmodel;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.evteVo.the_keeper.entity.mobentity.AnotherWitchMobEntity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class AnotherWitchModel<T extends AnotherWitchMobEntity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("the_keeper","another_witch"),"main");
	private final ModelPart head;
	private final ModelPart body;
	private final ModelPart leftarm;
	private final ModelPart rightarm;
	private final ModelPart leftleg;
	private final ModelPart rightleg;

	/**
	 * Each string must match a name given to partdefinition in createBodyLayer.
	 */
	public AnotherWitchModel(ModelPart root) {
		this.head = root.m_171324_("head");
		this.body = root.m_171324_("body");
		this.leftarm = root.m_171324_("leftarm");
		this.rightarm = root.m_171324_("rightarm");
		this.leftleg = root.m_171324_("leftleg");
		this.rightleg = root.m_171324_("rightleg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The head is pivoted at (0, 4.75, 0.25) and stacks five cubes. The 7x10x0 and 2x6x0 cubes
		// have zero depth, so they render as flat planes. The 12x2x12 cube is the widest piece.
		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(28, 25).m_171488_(-3.0F, -3.75F, -3.25F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 25).m_171488_(-3.5F, -4.25F, -3.75F, 7.0F, 7.0F, 7.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 39).m_171488_(-3.5F, 2.75F, 3.25F, 7.0F, 10.0F, 0.0F, new CubeDeformation(0.0F))
				.m_171514_(14, 48).m_171488_(1.5F, 2.75F, -2.75F, 2.0F, 6.0F, 0.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-6.0F, -4.75F, -6.25F, 12.0F, 2.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 4.75F, 0.25F));

		// The three hat pieces tilt only about the first axis: -0.5236 rad is -30 degrees, -0.1745
		// is -10 and -0.0436 is -2.5.
		head.m_171599_("hat4_r1", CubeListBuilder.m_171558_().m_171514_(32, 21).m_171488_(0.0F, -2.0F, -1.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -8.75F, 2.75F, -0.5236F, 0.0F, 0.0F));

		head.m_171599_("hat3_r1", CubeListBuilder.m_171558_().m_171514_(28, 37).m_171488_(-3.0F, -4.0F, -1.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -5.75F, -0.25F, -0.1745F, 0.0F, 0.0F));

		head.m_171599_("hat2_r1", CubeListBuilder.m_171558_().m_171514_(0, 14).m_171488_(-7.0F, -3.0F, -1.0F, 8.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, -3.75F, -3.25F, -0.0436F, 0.0F, 0.0F));

		partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(14, 39).m_171488_(-2.0F, -3.0F, -1.5F, 4.0F, 6.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(32, 14).m_171488_(-3.0F, 3.5F, -2.5F, 6.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(44, 37).m_171488_(-2.5F, 2.8F, -2.0F, 5.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 10.0F, 0.0F));

		// leftarm holds no cubes and acts only as a pivot at y 8.0342. Its child cube sits 6.9658
		// lower, at 8.0342 + 6.9658 = 15.0, tilted -0.1309 rad (-7.5 degrees) outward. Swinging
		// rotates the pivot, so this tilt is kept during the swing.
		PartDefinition leftarm = partdefinition.m_171599_("leftarm", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.1F, 8.0342F, 0.0F));

		leftarm.m_171599_("left_arm_r1", CubeListBuilder.m_171558_().m_171514_(36, 45).m_171488_(-1.0F, -8.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.9F, 6.9658F, 0.0F, 0.0F, 0.0F, -0.1309F));

		PartDefinition rightarm = partdefinition.m_171599_("rightarm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.1F, 8.0342F, 0.0F));

		// Mirrors the left arm: the x offsets and the tilt have the opposite sign.
		rightarm.m_171599_("right_arm_r1", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(-1.0F, -8.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.9F, 6.9658F, 0.0F, 0.0F, 0.0F, 0.1309F));

		// Both legs share the same 2x9x2 cube at y 15.5 and differ only in x (±1.5) and texture
		// offset.
		partdefinition.m_171599_("leftleg", CubeListBuilder.m_171558_().m_171514_(44, 42).m_171488_(-1.0F, -0.5F, -1.0F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.5F, 15.5F, 0.0F));

		partdefinition.m_171599_("rightleg", CubeListBuilder.m_171558_().m_171514_(28, 45).m_171488_(-1.0F, -0.5F, -1.0F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.5F, 15.5F, 0.0F));
		// Every texture offset above has to fit inside this 64x64 texture.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
		// Converts degrees to radians, so a 90 degree yaw becomes about 1.5708.
		this.head.f_104204_ = pNetHeadYaw * ((float)Math.PI / 180F);
		this.head.f_104203_ = pHeadPitch * ((float)Math.PI / 180F);

		// Right leg and left arm share one phase, and the other two limbs are shifted by pi, so
		// opposite limbs move against each other. Legs are scaled by 1.4 and arms by 1.0. When
		// pLimbSwingAmount is 0, every limb angle is 0. For pLimbSwing 1, the two phase arguments
		// are 0.6662 and about 3.8078.
		this.rightleg.f_104203_ = Mth.m_14089_(pLimbSwing * 0.6662F) * 1.4F * pLimbSwingAmount;
		this.leftleg.f_104203_ = Mth.m_14089_(pLimbSwing * 0.6662F + (float)Math.PI) * 1.4F * pLimbSwingAmount;
		this.rightarm.f_104203_ = Mth.m_14089_(pLimbSwing * 0.6662F + (float)Math.PI) * 1.0F * pLimbSwingAmount;
		this.leftarm.f_104203_ = Mth.m_14089_(pLimbSwing * 0.6662F) * 1.0F * pLimbSwingAmount;
	}

	@Override
	public void m_7695_(PoseStack pPoseStack, VertexConsumer pBuffer, int pPackedLight, int pPackedOverlay, float pRed, float pGreen, float pBlue, float pAlpha) {
		// All six top-level parts get the same light, overlay and color. Child cubes are drawn
		// through their parents.
		head.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
		body.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
		leftarm.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
		rightarm.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
		leftleg.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
		rightleg.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
	}
}
