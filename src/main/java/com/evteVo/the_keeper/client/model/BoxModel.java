package com.evteVo.the_keeper.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.Entity;

/**
 * A model of one "body" cube that turns with the head yaw. The models without art of their own
 * extend it and give their layer location.
 */
public class BoxModel<T extends Entity> extends EntityModel<T> {
	private final ModelPart body;

	public BoxModel(ModelPart root) {
		this.body = root.m_171324_("body");
	}

	/**
	 * A cube of the given size standing on the mob ground line (pivot y 24), on a 64 by 64 sheet.
	 */
	protected static LayerDefinition box(float size) {
		return box(size, 24.0F);
	}

	/**
	 * A cube of the given size standing on pivot height y, on a 64 by 64 sheet.
	 */
	protected static LayerDefinition box(float size, float y) {
		MeshDefinition meshdefinition = new MeshDefinition();
		meshdefinition.m_171576_().m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0)
				.m_171488_(-size / 2, -size, -size / 2, size, size, size, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, y, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
		this.body.f_104204_ = pNetHeadYaw * ((float)Math.PI / 180F);
	}

	@Override
	public void m_7695_(PoseStack pPoseStack, VertexConsumer pBuffer, int pPackedLight, int pPackedOverlay, float pRed, float pGreen, float pBlue, float pAlpha) {
		body.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
	}
}
