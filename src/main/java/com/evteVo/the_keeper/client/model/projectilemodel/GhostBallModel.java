package com.evteVo.the_keeper.client.model.projectilemodel;

import com.evteVo.the_keeper.client.model.BoxModel;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class GhostBallModel<T extends Entity> extends BoxModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("the_keeper","ghost_ball"),"main");

	public GhostBallModel(ModelPart root) {
		super(root);
	}

	/**
	 * The cube stands on y 3, so it is centred on the model origin, where GhostBallRenderer draws the ball.
	 */
	public static LayerDefinition createBodyLayer() {
		return box(6F, 3F);
	}
}
