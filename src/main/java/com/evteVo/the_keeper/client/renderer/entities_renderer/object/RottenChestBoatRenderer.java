package com.evteVo.the_keeper.client.renderer.entities_renderer.object;

import com.evteVo.the_keeper.entity.boatentity.RottenChestBoatEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class RottenChestBoatRenderer extends TexturedEntityRenderer<RottenChestBoatEntity> {
    public RottenChestBoatRenderer(EntityRendererProvider.Context context) {
        super(context, "textures/entity/chest_boat/rotten.png");
    }
}
