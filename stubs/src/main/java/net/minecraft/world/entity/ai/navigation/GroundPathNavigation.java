// Stand-in for net.minecraft.world.entity.ai.navigation.GroundPathNavigation (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.PathFinder;

/** Navigation of walking mobs (no path finder in the stand-in). */
public class GroundPathNavigation extends PathNavigation {
    public GroundPathNavigation(Mob mob, Level level) {
        super(mob, level);
    }

    @Override
    @Nullable
    protected PathFinder m_5532_(int maxVisitedNodes) {
        return null;
    }
}
