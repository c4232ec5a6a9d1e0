// Stand-in for net.minecraft.world.level.block.GrowingPlantBlock (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** A plant made of a head block and body blocks (vines). */
public abstract class GrowingPlantBlock extends Block {
    protected GrowingPlantBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /** getHeadBlock() */
    protected abstract GrowingPlantHeadBlock m_7272_();
}
