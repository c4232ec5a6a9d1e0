// Stand-in for net.minecraft.world.entity.ai.goal.FleeSunGoal (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

/** Seeking shade when burning in daylight; no sunlight is modelled, so it never starts. */
public class FleeSunGoal extends Goal {
    public FleeSunGoal(PathfinderMob mob, double speedModifier) {
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
