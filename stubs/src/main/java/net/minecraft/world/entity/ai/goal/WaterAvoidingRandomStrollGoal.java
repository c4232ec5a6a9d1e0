// Stand-in for net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

/** Wandering that avoids water (never starts in the stand-in, as its parent). */
public class WaterAvoidingRandomStrollGoal extends RandomStrollGoal {
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) {
        super(mob, speedModifier);
    }
}
