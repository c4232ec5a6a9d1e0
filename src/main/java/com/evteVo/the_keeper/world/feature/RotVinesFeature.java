package com.evteVo.the_keeper.world.feature;

import com.mojang.serialization.Codec;
import com.evteVo.the_keeper.regi.TheKeeperBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class RotVinesFeature extends Feature<NoneFeatureConfiguration> {

    public RotVinesFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        BlockPos origin = context.m_159777_();
        RandomSource random = context.m_225041_();

        boolean placedAny = false;

        // Try several vine columns hanging from ceilings in a small area
        for (int i = 0; i < 6; i++) {
            // Column offsets are -4..3 on x and z and -2..1 on y.
            BlockPos col = origin.m_7918_(random.m_188503_(8) - 4, random.m_188503_(4) - 2, random.m_188503_(8) - 4);
            if (!level.m_46859_(col)) continue;

            // Ceiling block above the column; skip columns that have air above (not ceilings)
            BlockPos ceiling = col.m_7494_();
            level.m_8055_(ceiling);
            if (level.m_46859_(col.m_7494_())) continue; // need a non-air block above to hang from

            // A column is cut short at the first blocked cell below it.
            int length = 2 + random.m_188503_(7); // 2..8
            for (int d = 0; d < length; d++) {
                BlockPos pos = col.m_6625_(d);
                if (!level.m_46859_(pos)) break;
                // Only the tip uses ROT_VINES_BLOCK. The tip is the last planned segment, or any
                // segment with a blocked cell directly below.
                boolean isTip = d == length - 1 || !level.m_46859_(pos.m_7495_());
                level.m_7731_(pos, isTip ? TheKeeperBlocks.ROT_VINES_BLOCK.get().m_49966_() : TheKeeperBlocks.ROT_VINES_PLANT_BLOCK.get().m_49966_(), 2);
                placedAny = true;
                if (isTip) break;
            }

            // Turn the ceiling into rot moss once vines have been placed
            if (placedAny) {
                level.m_7731_(ceiling, TheKeeperBlocks.ROT_MOSS_BLOCK.get().m_49966_(), 2);
            }
        }

        return placedAny;
    }
}
