/*
 * A neutral effect that scans a box three blocks tall around its holder. It replaces each f_49990_
 * block with f_50354_ and each f_49991_ block with f_50080_. It works only on duration values that
 * m_6584_ allows and only while the level's f_46443_ flag is clear.
 */
package com.evteVo.the_keeper.effect.ashes_effect;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class SnowmanEffect extends MobEffect {
    public SnowmanEffect() {
        super(MobEffectCategory.NEUTRAL, 0x99FFFF); // 浅蓝色
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // True only for multiples of 10. For example, 30 passes but 29 does not.
        return duration % 10 == 0;
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (entity.m_9236_().f_46443_) return;

        Level level = entity.m_9236_();
        // The horizontal radius grows by 2 for each amplifier level. Amplifier 0 gives 5, an 11 by
        // 3 by 11 box, and amplifier 1 gives 7, a 15 by 3 by 15 box.
        int range = 5 + amplifier * 2;

        BlockPos center = entity.m_20183_();

        for (BlockPos pos : BlockPos.m_121940_(
                center.m_7918_(-range, -1, -range),
                center.m_7918_(range, 1, range))) {

            pos = pos.m_7949_();

            // Skips positions where m_46749_ is false before their block state is read.
            if (!level.m_46749_(pos)) continue;

            // The f_49990_ check comes first, and a position matching neither block is left as it
            // is.
            if (level.m_8055_(pos).m_60713_(Blocks.f_49990_)) {
                level.m_46597_(pos, Blocks.f_50354_.m_49966_());
            } else if (level.m_8055_(pos).m_60713_(Blocks.f_49991_)) {
                level.m_46597_(pos, Blocks.f_50080_.m_49966_());
            }
        }
    }
}
