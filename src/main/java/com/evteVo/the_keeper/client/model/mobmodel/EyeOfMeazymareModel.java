/*
 * The eye_of_meazymare model is a single 16-unit BoxModel cube that stands on the ground line and
 * turns with head yaw. Its layer is registered under LAYER_LOCATION, and createBodyLayer supplies
 * the mesh.
 */
package com.evteVo.the_keeper.client.model.mobmodel;

import com.evteVo.the_keeper.client.model.BoxModel;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class EyeOfMeazymareModel<T extends Entity> extends BoxModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("the_keeper","eye_of_meazymare"),"main");

	public EyeOfMeazymareModel(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		return box(16F);
	}
}
