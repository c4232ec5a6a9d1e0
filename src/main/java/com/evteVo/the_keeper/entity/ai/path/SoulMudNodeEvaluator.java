/*
 * Swim node evaluator that reports soul mud, still or flowing, as the WATER path type, so
 * swim-based pathfinding treats it like water; every other position falls through to the parent's
 * classification.
 */
package com.evteVo.the_keeper.entity.ai.path;

import com.evteVo.the_keeper.regi.TheKeeperFluids;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.SwimNodeEvaluator;

public class SoulMudNodeEvaluator extends SwimNodeEvaluator {

    public SoulMudNodeEvaluator(boolean allowBreaching) {
        // 수면 위로 점프 허용 여부
        super(allowBreaching);
    }

    private static boolean isSoulMud(BlockGetter level, BlockPos pos) {
        // Reads the fluid at the position and compares it by identity against both registered soul
        // mud fluids, so either one counts.
        Fluid fluid = level.m_6425_(pos).m_76152_();
        return fluid == TheKeeperFluids.SOUL_MUD.get()
                || fluid == TheKeeperFluids.FLOWING_SOUL_MUD.get();
    }

    @Override
    public BlockPathTypes m_7209_(BlockGetter level, int x, int y, int z, Mob mob) {
        BlockPos pos = new BlockPos(x, y, z);
        if (isSoulMud(level, pos)) {
            return BlockPathTypes.WATER;
        }
        return super.m_7209_(level, x, y, z, mob);
    }
}
