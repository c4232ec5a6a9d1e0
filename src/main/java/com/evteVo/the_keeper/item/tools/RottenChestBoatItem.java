/*
 * Works like the other boat items, but its constructor accepts only a RottenChestBoatEntity type
 * supplier.
 */
package com.evteVo.the_keeper.item.tools;

import com.evteVo.the_keeper.entity.boatentity.RottenChestBoatEntity;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class RottenChestBoatItem extends BoatEntityItem {
    public RottenChestBoatItem(Supplier<EntityType<RottenChestBoatEntity>> boatType, Item.Properties properties) {
        super(boatType, properties);
    }
}
