/*
 * Water-bound navigation whose path finder is built on SoulMudNodeEvaluator, and which accepts any
 * soul mud position outright instead of asking the parent's test.
 */
package com.evteVo.the_keeper.entity.ai.path;

import com.evteVo.the_keeper.regi.TheKeeperFluids;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.pathfinder.PathFinder;

public class SoulMudPathNavigation extends WaterBoundPathNavigation {

    public SoulMudPathNavigation(Mob mob, Level level) {
        super(mob, level);
    }

    @Override
    protected PathFinder m_5532_(int maxVisitedNodes) {
        // The new evaluator is stored in the inherited field before the PathFinder is built from
        // it, so the navigation and its path finder share one evaluator instance.
        this.f_26508_ = new SoulMudNodeEvaluator(false);  // SoulMudNodeEvaluator 사용
        this.f_26508_.m_77351_(false);
        return new PathFinder(this.f_26508_, maxVisitedNodes);
    }

    @Override
    public boolean m_6342_(BlockPos pos) {
        Fluid fluid = this.f_26495_.m_6425_(pos).m_76152_();
        if (fluid == TheKeeperFluids.SOUL_MUD.get() || fluid == TheKeeperFluids.FLOWING_SOUL_MUD.get()) {
            // 솔마드에서는 항상 이동 가능하게
            return true;
        }
        return super.m_6342_(pos);
    }
}
