package com.evteVo.the_keeper.client.renderer.entities_renderer.object;

import com.evteVo.the_keeper.entity.boatentity.RottenBoatEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class RottenBoatRenderer extends TexturedEntityRenderer<RottenBoatEntity> {
    public RottenBoatRenderer(EntityRendererProvider.Context context) {
        super(context, "textures/entity/boat/rotten.png");
    }
}
