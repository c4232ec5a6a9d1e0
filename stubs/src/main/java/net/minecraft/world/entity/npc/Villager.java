// Stand-in for net.minecraft.world.entity.npc.Villager (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** A trading mob kind (its professions, trades and schedule are not modelled). */
public class Villager extends AbstractVillager {
    public Villager(EntityType<? extends Villager> type, Level level) {
        super(type, level);
    }
}
