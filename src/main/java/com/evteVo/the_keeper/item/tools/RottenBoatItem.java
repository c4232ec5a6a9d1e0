/*
 * Ties BoatEntityItem to RottenBoatEntity through the supplier type; the use and placing logic are
 * inherited.
 */
package com.evteVo.the_keeper.item.tools;

import com.evteVo.the_keeper.entity.boatentity.RottenBoatEntity;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class RottenBoatItem extends BoatEntityItem {
    public RottenBoatItem(Supplier<EntityType<RottenBoatEntity>> boatType, Item.Properties properties) {
        super(boatType, properties);
    }
}
