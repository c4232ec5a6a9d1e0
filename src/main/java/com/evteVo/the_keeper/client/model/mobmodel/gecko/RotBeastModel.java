package com.evteVo.the_keeper.client.model.mobmodel.gecko;

import com.evteVo.the_keeper.entity.mobentity.RotBeastMobEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Points GeckoLib at the rot beast's geometry, texture and animation files in the the_keeper
 * namespace. Each method ignores its entity argument, so every rot beast uses the same assets, and
 * a renamed file has to be changed here.
 */
public class RotBeastModel extends GeoModel<RotBeastMobEntity> {

   @Override
   public ResourceLocation getModelResource(RotBeastMobEntity object) {
      return new ResourceLocation("the_keeper", "geo/rot_beast.geo.json");
   }

   @Override
   public ResourceLocation getTextureResource(RotBeastMobEntity object) {
      return new ResourceLocation("the_keeper", "textures/entity/rot_beast.png");
   }

   @Override
   public ResourceLocation getAnimationResource(RotBeastMobEntity object) {
      return new ResourceLocation("the_keeper", "animations/rot_beast.animation.json");
   }

}
