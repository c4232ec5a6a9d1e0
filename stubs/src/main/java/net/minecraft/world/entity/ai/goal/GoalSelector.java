// Stand-in for net.minecraft.world.entity.ai.goal.GoalSelector (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Runs a mob's goals by priority (lower number first). Each tick: running goals that cannot continue stop;
 * goals that can start take their flags from running goals of lower priority that may be interrupted; then
 * every running goal ticks. The mob runs this on every other tick; between, only running goals that need every tick
 * tick.
 */
public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

    /** addGoal(priority, goal) */
    public void m_25352_(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
    }

    /** tick() */
    public void tick() {
        for (WrappedGoal wrapped : new ArrayList<>(goals)) {
            if (wrapped.running && !wrapped.goal.m_8045_()) {
                stop(wrapped);
            }
        }
        List<WrappedGoal> byPriority = new ArrayList<>(goals);
        byPriority.sort((a, b) -> Integer.compare(a.priority, b.priority));
        for (WrappedGoal wrapped : byPriority) {
            if (wrapped.running || !canTakeFlags(wrapped) || !wrapped.goal.m_8036_()) {
                continue;
            }
            for (Goal.Flag flag : wrapped.goal.m_7684_()) {
                WrappedGoal holder = lockedFlags.get(flag);
                if (holder != null && holder.running) {
                    stop(holder);
                }
                lockedFlags.put(flag, wrapped);
            }
            wrapped.running = true;
            wrapped.goal.m_8056_();
        }
        tickRunningGoals(true);
    }

    /** tickRunningGoals(tickAll): ticks the running goals, or only those that need every tick */
    public void tickRunningGoals(boolean tickAll) {
        for (WrappedGoal wrapped : new ArrayList<>(goals)) {
            if (wrapped.running && (tickAll || wrapped.goal.m_183429_())) {
                wrapped.goal.m_8037_();
            }
        }
    }

    private boolean canTakeFlags(WrappedGoal candidate) {
        for (Goal.Flag flag : candidate.goal.m_7684_()) {
            WrappedGoal holder = lockedFlags.get(flag);
            if (holder != null && holder.running
                    && (holder.priority <= candidate.priority || !holder.goal.m_6767_())) {
                return false;
            }
        }
        return true;
    }

    private void stop(WrappedGoal wrapped) {
        wrapped.running = false;
        wrapped.goal.m_8041_();
        lockedFlags.values().removeIf(holder -> holder == wrapped);
    }

    /** The goals running now (stand-in view). */
    public List<Goal> getRunningGoals() {
        List<Goal> running = new ArrayList<>();
        for (WrappedGoal wrapped : goals) {
            if (wrapped.running) {
                running.add(wrapped.goal);
            }
        }
        return Collections.unmodifiableList(running);
    }

    private static final class WrappedGoal {
        private final int priority;
        private final Goal goal;
        private boolean running;

        private WrappedGoal(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
