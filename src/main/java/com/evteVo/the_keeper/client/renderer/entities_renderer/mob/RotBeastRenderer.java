package com.evteVo.the_keeper.client.renderer.entities_renderer.mob;

import com.evteVo.the_keeper.client.model.mobmodel.gecko.RotBeastModel;
import com.evteVo.the_keeper.entity.mobentity.RotBeastMobEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renders the Rot Beast from RotBeastModel's geo, texture and animation files.
 */
public class RotBeastRenderer extends GeoEntityRenderer<RotBeastMobEntity> {
    public RotBeastRenderer(EntityRendererProvider.Context context) {
        super(context, new RotBeastModel());
    }
}
