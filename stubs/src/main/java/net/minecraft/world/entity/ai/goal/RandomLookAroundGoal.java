// Stand-in for net.minecraft.world.entity.ai.goal.RandomLookAroundGoal (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

/** Idle looking around: only changes where a mob looks, so the stand-in never starts it. */
public class RandomLookAroundGoal extends Goal {
    public RandomLookAroundGoal(Mob mob) {
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    /** requiresUpdateEveryTick() */
    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
