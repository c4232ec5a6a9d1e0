// Stand-in for net.minecraft.world.entity.ai.goal.FloatGoal (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

/** Keeps a mob afloat while it is in water (swimming itself is not modelled). */
public class FloatGoal extends Goal {
    private final Mob mob;

    public FloatGoal(Mob mob) {
        this.mob = mob;
        m_7021_(EnumSet.of(Flag.JUMP));
    }

    /** requiresUpdateEveryTick() */
    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public boolean m_8036_() {
        return mob.m_20069_();
    }
}
