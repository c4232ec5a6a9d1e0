// Stand-in for net.minecraft.world.level.block.SaplingBlock (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** A sapling that grows into its grower's tree on a random tick or bone meal. */
public class SaplingBlock extends BushBlock implements BonemealableBlock {
    private final AbstractTreeGrower treeGrower;

    public SaplingBlock(AbstractTreeGrower treeGrower, BlockBehaviour.Properties properties) {
        super(properties);
        this.treeGrower = treeGrower;
    }

    /** randomTick: grows the tree (the host's light check, chance and growth stage are not simulated) */
    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        treeGrower.growTree(level, level.chunkGenerator(), pos, state, random);
    }

    /** performBonemeal(level, random, pos, state): bone meal grows the tree */
    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        treeGrower.growTree(level, level.chunkGenerator(), pos, state, random);
    }
}
