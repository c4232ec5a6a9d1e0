// Stand-in for net.minecraft.world.entity.vehicle.Boat (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.vehicle;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/** A boat (riding and paddling are not modelled); {@code m_38369_} is the item it drops. */
public class Boat extends Entity {
    public Boat(EntityType<? extends Boat> type, Level level) {
        super(type, level);
    }

    /** getDropItem(): vanilla wood variants are not modelled, so no item; the mod's boats override it */
    public Item m_38369_() {
        return Items.f_41852_;
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }
}
