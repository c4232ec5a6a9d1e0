/*
 * Takes only a supplier of the NightmareChestBoatEntity type and passes it up; BoatEntityItem does
 * all the placing.
 */
package com.evteVo.the_keeper.item.tools;

import com.evteVo.the_keeper.entity.boatentity.NightmareChestBoatEntity;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class NightmareChestBoatItem extends BoatEntityItem {
    public NightmareChestBoatItem(Supplier<EntityType<NightmareChestBoatEntity>> boatType, Item.Properties properties) {
        super(boatType, properties);
    }
}
