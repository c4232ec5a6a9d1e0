/*
 * A small decorative candle block with a narrow outline. On each display tick it emits one
 * particle above its centre, and about 30% of the time it emits a second kind as well.
 */
package com.evteVo.the_keeper.block.functional.magic_candles;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class MagicCandleBlock extends Block {
    /**
     * Block.box works in pixels: 6 to 10 across x and z and 0 to 11 upward give a 4×4×11 column
     * centred in the block.
     */
    private static final VoxelShape SHAPE = Shapes.m_83124_(
            Block.m_49796_(6, 0, 6, 10, 11, 10)
    );

    public MagicCandleBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // The particles start at the block's horizontal centre, 0.7 block up, just above the
        // outline's top at 11/16 ≈ 0.69; they are given zero speed.
        double x = pos.m_123341_() + 0.5;
        double y = pos.m_123342_() + 0.7;
        double z = pos.m_123343_() + 0.5;

        level.m_7106_(
                ParticleTypes.f_175834_,
                x, y, z,
                0, 0, 0
        );

        // nextFloat falls in [0,1), so a value below 0.3 comes up about three ticks in ten.
        if (random.m_188501_() < 0.3f) {
            level.m_7106_(
                    ParticleTypes.f_123762_,
                    x, y, z,
                    0, 0, 0
            );
        }
    }
}
