/*
 * Boat that defers its item to a constructor-supplied supplier and calls get on it each time the
 * overridden getter runs, instead of caching the resolved item in the entity.
 */
package com.evteVo.the_keeper.entity.boatentity;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class RottenBoatEntity extends Boat {

    private final Supplier<Item> dropItem;

    public RottenBoatEntity(EntityType<? extends Boat> type, Level level, Supplier<Item> dropItem) {
        super(type, level);
        this.dropItem = dropItem;
    }

    @Override
    public Item m_38369_() {
        return this.dropItem.get();
    }
}
