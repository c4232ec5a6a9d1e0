// Stand-in for net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.PathFinder;
import net.minecraft.world.level.pathfinder.SwimNodeEvaluator;

/** Navigation of swimmers: its path finder uses a swim node evaluator. */
public class WaterBoundPathNavigation extends PathNavigation {
    public WaterBoundPathNavigation(Mob mob, Level level) {
        super(mob, level);
    }

    @Override
    protected PathFinder m_5532_(int maxVisitedNodes) {
        this.f_26508_ = new SwimNodeEvaluator(false);
        return new PathFinder(this.f_26508_, maxVisitedNodes);
    }
}
