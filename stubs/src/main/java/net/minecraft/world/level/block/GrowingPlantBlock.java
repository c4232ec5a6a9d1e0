// Stand-in for net.minecraft.world.level.block.GrowingPlantBlock (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** A plant made of a head block and body blocks (vines). */
public abstract class GrowingPlantBlock extends Block {
    protected GrowingPlantBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /** getHeadBlock() */
    protected abstract GrowingPlantHeadBlock m_7272_();

    /** canSurvive: hangs from the block above, which is part of this plant or a solid block (these plants grow down) */
    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockState above = level.m_8055_(pos.m_7494_());
        GrowingPlantHeadBlock head = m_7272_();
        return above.m_60713_(head) || above.m_60713_(head.m_7777_()) || above.m_60804_(level, pos.m_7494_());
    }
}
