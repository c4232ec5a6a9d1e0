// Stand-in for net.minecraft.world.entity.ai.goal.LookAtPlayerGoal (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

/** Idle looking at a nearby entity of a class: only changes where a mob looks, so the stand-in never starts it. */
public class LookAtPlayerGoal extends Goal {
    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
        m_7021_(EnumSet.of(Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
