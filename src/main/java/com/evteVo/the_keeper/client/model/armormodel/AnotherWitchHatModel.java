package com.evteVo.the_keeper.client.model.armormodel;

import com.evteVo.the_keeper.client.model.BoxModel;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.LivingEntity;

/**
 * The witch's hat worn as a curio; its layer is MobRenderering.ANOTHER_WITCH_HAT_LAYER.
 */
public class AnotherWitchHatModel extends BoxModel<LivingEntity> {
	public AnotherWitchHatModel(ModelPart root) {
		super(root);
	}

	/**
	 * The cube stands on the head's pivot (the neck), where WitchesHatCurioRenderer starts, so it covers the head.
	 */
	public static LayerDefinition createBodyLayer() {
		return box(10F, 0F);
	}
}
