// Stand-in for net.minecraft.world.level.pathfinder.NodeEvaluator (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.pathfinder;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.BlockGetter;

/** Judges positions as path nodes for a mob (the stand-in finds no paths; the judging can be asked directly). */
public abstract class NodeEvaluator {
    /** setCanPassDoors(canPassDoors) */
    public void m_77351_(boolean canPassDoors) {
    }

    /** getBlockPathType(level, x, y, z, mob) */
    public abstract BlockPathTypes m_7209_(BlockGetter level, int x, int y, int z, Mob mob);
}
