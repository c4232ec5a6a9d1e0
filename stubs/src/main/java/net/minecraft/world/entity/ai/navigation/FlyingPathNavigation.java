// Stand-in for net.minecraft.world.entity.ai.navigation.FlyingPathNavigation (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.PathFinder;

/** Navigation of flyers (no path finder in the stand-in). */
public class FlyingPathNavigation extends PathNavigation {
    public FlyingPathNavigation(Mob mob, Level level) {
        super(mob, level);
    }

    @Override
    @Nullable
    protected PathFinder m_5532_(int maxVisitedNodes) {
        return null;
    }

    /** setCanOpenDoors(boolean) */
    public void m_26440_(boolean canOpenDoors) {
    }

    /** setCanPassDoors(boolean) */
    public void m_26443_(boolean canPassDoors) {
    }
}
