/*
 * Dark dirt that can turn back into DARK_GRASS_BLOCK on a random tick. It does so only when
 * m_60804_ is false for the block above, at least one DARK_GRASS_BLOCK sits among the 26
 * surrounding positions, and a 1-in-4 roll succeeds. DarkGrassBlock runs the same test on its top
 * neighbour in the other direction, turning into this block when it is true.
 */
package com.evteVo.the_keeper.block.nightmareplains;

import com.evteVo.the_keeper.regi.TheKeeperBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DarkDirtBlock extends Block {
    public DarkDirtBlock() {
        super(
                BlockBehaviour.Properties.m_284310_()
                        .m_60978_(0.5F)
                        .m_60918_(SoundType.f_56739_)
                        .m_60977_()
        );
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (!level.f_46443_) {
            BlockState above = level.m_8055_(pos.m_7494_());

            // Doing this check first means the dirt never becomes grass that would already meet
            // DarkGrassBlock's condition to decay back.
            if (above.m_60804_(level, pos.m_7494_())) {
                return;
            }

            // 检测周围26个方块是否有黑暗草
            boolean hasDarkGrassNearby = false;
            // The inner break only leaves the dz loop; the flag test in the dx and dy loop
            // conditions is what ends the whole scan after the first match.
            for (int dx = -1; dx <= 1 && !hasDarkGrassNearby; dx++) {
                for (int dy = -1; dy <= 1 && !hasDarkGrassNearby; dy++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        if (dx == 0 && dy == 0 && dz == 0) continue; // 跳过自身
                        BlockPos checkPos = pos.m_7918_(dx, dy, dz);
                        BlockState checkState = level.m_8055_(checkPos);
                        if (checkState.m_60713_(TheKeeperBlocks.DARK_GRASS_BLOCK.get())) {
                            hasDarkGrassNearby = true;
                            break;
                        }
                    }
                }
            }

            if (!hasDarkGrassNearby) {
                return;
            }

            // 每四分之一的概率触发变回黑暗草
            if (random.m_188503_(4) != 0) return;

            // 只有在有黑暗草的情况下才变回黑暗草
            level.m_46597_(pos, TheKeeperBlocks.DARK_GRASS_BLOCK.get().m_49966_());
        }
    }
}
