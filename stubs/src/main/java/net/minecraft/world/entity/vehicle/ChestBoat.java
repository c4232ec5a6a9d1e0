// Stand-in for net.minecraft.world.entity.vehicle.ChestBoat (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** A boat with a chest (its container is not modelled). */
public class ChestBoat extends Boat {
    public ChestBoat(EntityType<? extends Boat> type, Level level) {
        super(type, level);
    }
}
