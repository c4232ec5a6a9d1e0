/*
 * A creeper that spawns only where some non-air block lies above it and the normal monster spawn
 * rules pass, and that stays invisible while standing on a graystone block.
 */
package com.evteVo.the_keeper.entity.mobentity;

import com.evteVo.the_keeper.regi.TheKeeperBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class GraystoneCreeperMobEntity extends Creeper {
        public GraystoneCreeperMobEntity(EntityType<? extends Creeper> type, Level level) {
            super(type, level);
        }

    /**
     * The roof check runs first, so the standard monster rules are only consulted for positions
     * that are under cover.
     */
    public static boolean checkGrayStoneCreeperSpawnRules(
            EntityType<GraystoneCreeperMobEntity> type,
            ServerLevelAccessor level,
            MobSpawnType spawnType,
            BlockPos pos,
            RandomSource random) {

        // 1. 머리 위 어딘가에 블럭(지붕)이 있어야 함
        if (!hasBlockAbove(level, pos)) {
            return false;
        }

        // 2. 기존 몬스터 스폰 규칙 검증
        return Monster.m_219013_(type, level, spawnType, pos, random);
    }

    private static boolean hasBlockAbove(ServerLevelAccessor level, BlockPos pos) {
        // 현재 위치에서 위로 월드 맨 상단까지 한 블럭이라도 있으면 통과
        int maxHeight = level.m_151558_();
        // Scans the same column from one above the spawn block up to, but not including, the build
        // limit. For example, from y 64 it checks 65 upward and stops at the first non-air state,
        // so any non-air block counts as a roof.
        for (int y = pos.m_123342_() + 1; y < maxHeight; y++) {
            BlockPos checkPos = new BlockPos(pos.m_123341_(), y, pos.m_123343_());
            if (!level.m_8055_(checkPos).m_60795_()) {
                return true; // 위에 공기가 아닌 블럭이 있음
            }
        }
        return false; // 모든 위쪽이 뚫려있음
    }

    @Override
    public void m_8119_() {
            super.m_8119_();
            // 서버에서만 처리
            if (!this.m_9236_().f_46443_) {
                BlockState under = this.m_9236_().m_8055_(this.m_20183_().m_7495_());
                boolean onGraystone = under.m_60713_(TheKeeperBlocks.GRAYSTONE_BLOCK.get());

                // Each server tick renews a 100-tick invisibility while the creeper is on
                // graystone, so it never runs out. Stepping off removes every invisibility effect,
                // whatever its source.
                if (onGraystone) {
                    // 밟고 있는 동안 투명화 적용
                    this.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 100, 0, true, true, true));
                } else {
                    // 벗어나면 제거
                    this.m_21195_(MobEffects.f_19609_);
                }
            }
        }
    }
