package com.evteVo.the_keeper.client.renderer.entities_renderer.object;

import com.evteVo.the_keeper.entity.hook.SoulMudFishingHook;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class SoulMudFishingHookRenderer extends TexturedEntityRenderer<SoulMudFishingHook> {
    public SoulMudFishingHookRenderer(EntityRendererProvider.Context context) {
        super(context, "textures/entity/soul_mud_fishing_hook.png");
    }
}
