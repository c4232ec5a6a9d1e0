// Stand-in for net.minecraft.world.entity.ai.goal.Goal (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

/** One AI behaviour: when it can start, whether it keeps going, and what it does each tick. */
public abstract class Goal {
    private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

    /** canUse() */
    public abstract boolean m_8036_();

    /** canContinueToUse() */
    public boolean m_8045_() {
        return m_8036_();
    }

    /** isInterruptable() */
    public boolean m_6767_() {
        return true;
    }

    /** start() */
    public void m_8056_() {
    }

    /** stop() */
    public void m_8041_() {
    }

    /** tick() */
    public void m_8037_() {
    }

    /** requiresUpdateEveryTick(): false = ticked only on the mob's full AI ticks, every other tick */
    public boolean m_183429_() {
        return false;
    }

    /** setFlags(EnumSet) */
    public void m_7021_(EnumSet<Flag> newFlags) {
        flags.clear();
        flags.addAll(newFlags);
    }

    /** getFlags() */
    public EnumSet<Flag> m_7684_() {
        return flags;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    /** The controls a goal takes: running goals with a shared flag exclude each other. */
    public enum Flag {
        MOVE,
        LOOK,
        JUMP,
        TARGET
    }
}
