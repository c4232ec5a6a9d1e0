/*
 * Narrows BoatEntityItem's constructor to a supplier of NightmareBoatEntity types; every other
 * behaviour, placing included, is inherited.
 */
package com.evteVo.the_keeper.item.tools;

import com.evteVo.the_keeper.entity.boatentity.NightmareBoatEntity;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class NightmareBoatItem extends BoatEntityItem {
    public NightmareBoatItem(Supplier<EntityType<NightmareBoatEntity>> boatType, Item.Properties properties) {
        super(boatType, properties);
    }
}
