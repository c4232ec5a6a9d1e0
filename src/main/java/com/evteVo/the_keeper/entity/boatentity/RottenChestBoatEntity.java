/*
 * Chest boat whose overridden getter hands back the item from a supplier given at construction;
 * get is called afresh every time, so the item is resolved lazily.
 */
package com.evteVo.the_keeper.entity.boatentity;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.ChestBoat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class RottenChestBoatEntity extends ChestBoat {

    private final Supplier<Item> dropItem;

    public RottenChestBoatEntity(EntityType<? extends ChestBoat> type, Level level, Supplier<Item> dropItem) {
        super(type, level);
        this.dropItem = dropItem;
    }

    @Override
    public Item m_38369_() {
        return this.dropItem.get();
    }
}
