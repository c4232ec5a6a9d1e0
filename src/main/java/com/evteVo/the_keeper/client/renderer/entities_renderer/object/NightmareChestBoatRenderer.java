package com.evteVo.the_keeper.client.renderer.entities_renderer.object;

import com.evteVo.the_keeper.entity.boatentity.NightmareChestBoatEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class NightmareChestBoatRenderer extends TexturedEntityRenderer<NightmareChestBoatEntity> {
    public NightmareChestBoatRenderer(EntityRendererProvider.Context context) {
        super(context, "textures/entity/chest_boat/nightmare.png");
    }
}
