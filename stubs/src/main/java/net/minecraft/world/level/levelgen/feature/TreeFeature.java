// Stand-in for net.minecraft.world.level.levelgen.feature.TreeFeature (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen.feature;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

/**
 * Places a tree: a trunk of the trunk placer's height and shape, then leaves around its top in the foliage placer's
 * shape. Fails (placing nothing) when the tree would leave the build height or the trunk space is not free.
 */
public class TreeFeature extends Feature<TreeConfiguration> {
    private static final int FLAGS = 19;

    public TreeFeature() {
        super(TreeConfiguration.CODEC);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<TreeConfiguration> context) {
        TreeConfiguration config = context.m_159778_();
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();
        BlockPos origin = context.m_159777_();
        int height = config.trunkPlacer.treeHeight(random);
        if (origin.m_123342_() <= level.m_141937_() || origin.m_123342_() + height + 1 >= level.m_151558_()) {
            return false;
        }
        List<BlockPos> trunk = config.trunkPlacer.trunkPositions(origin, height);
        for (BlockPos pos : trunk) {
            if (!isFree(level.m_8055_(pos))) return false;
        }
        for (BlockPos pos : trunk) {
            level.m_7731_(pos, config.trunkProvider.getState(random, pos), FLAGS);
        }
        BlockPos top = origin.m_6630_(height - 1);
        for (BlockPos pos : config.foliagePlacer.foliagePositions(random, top, config.trunkPlacer.width())) {
            if (isFree(level.m_8055_(pos))) {
                level.m_7731_(pos, config.foliageProvider.getState(random, pos), FLAGS);
            }
        }
        return true;
    }

    private static boolean isFree(BlockState state) {
        return state.m_60795_() || state.m_247087_();
    }
}
