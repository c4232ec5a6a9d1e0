// Stand-in for net.minecraft.world.entity.ai.goal.RestrictSunGoal (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

/** Keeps undead out of daylight in path choices; no sunlight is modelled, so it never starts. */
public class RestrictSunGoal extends Goal {
    public RestrictSunGoal(PathfinderMob mob) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
