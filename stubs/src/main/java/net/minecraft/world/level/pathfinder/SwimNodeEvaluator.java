// Stand-in for net.minecraft.world.level.pathfinder.SwimNodeEvaluator (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.BlockGetter;

/** Nodes for swimming mobs: water is open, air just above water is a breach point when allowed, the rest blocked. */
public class SwimNodeEvaluator extends NodeEvaluator {
    private final boolean allowBreaching;

    public SwimNodeEvaluator(boolean allowBreaching) {
        this.allowBreaching = allowBreaching;
    }

    @Override
    public BlockPathTypes m_7209_(BlockGetter level, int x, int y, int z, Mob mob) {
        BlockPos pos = new BlockPos(x, y, z);
        if (level.m_6425_(pos).m_205070_(FluidTags.f_13131_)) {
            return BlockPathTypes.WATER;
        }
        if (allowBreaching && level.m_8055_(pos).m_60795_() && level.m_6425_(pos.m_7495_()).m_205070_(FluidTags.f_13131_)) {
            return BlockPathTypes.BREACH;
        }
        return BlockPathTypes.BLOCKED;
    }
}
