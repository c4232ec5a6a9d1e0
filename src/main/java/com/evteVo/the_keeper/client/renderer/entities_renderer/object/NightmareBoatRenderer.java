package com.evteVo.the_keeper.client.renderer.entities_renderer.object;

import com.evteVo.the_keeper.entity.boatentity.NightmareBoatEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class NightmareBoatRenderer extends TexturedEntityRenderer<NightmareBoatEntity> {
    public NightmareBoatRenderer(EntityRendererProvider.Context context) {
        super(context, "textures/entity/boat/nightmare.png");
    }
}
