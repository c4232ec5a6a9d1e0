/*
 * Counts deaths reported to a pile of rotten meat. Each report before the fifth only plays an
 * ambient sound. From the fifth onward it roars, breaks the surrounding blocks and spawns a rot
 * beast on the spot. The count is saved with the block entity, so progress survives a reload.
 */
package com.evteVo.the_keeper.block.blockentity;

import com.evteVo.the_keeper.entity.mobentity.RotBeastMobEntity;
import com.evteVo.the_keeper.regi.TheKeeperBlockEntities;
import com.evteVo.the_keeper.regi.TheKeeperEntities;
import com.evteVo.the_keeper.regi.TheKeeperSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class PileOfRottenMeatBlockEntity extends BlockEntity {

    /**
     * Reported deaths so far; nothing here ever resets it, including a summon.
     */
    private int deathCount = 0;

    public PileOfRottenMeatBlockEntity(BlockPos pos, BlockState state) {
        super(TheKeeperBlockEntities.PILE_OF_ROTTEN_MEAT_BE.get(), pos, state);
    }

    public void addDeathCount(ServerLevel level) {
        deathCount++;
        m_6596_();

        // Because the count is never reset, every call at five or above takes this branch.
        if (deathCount >= 5) {
            // 播放咆哮声
            level.m_6263_(null, m_58899_().m_123341_(), m_58899_().m_123342_(), m_58899_().m_123343_(),
                    TheKeeperSounds.ROT_BEAST_ROAR.get(), SoundSource.BLOCKS, 1.0f, 1.0f);

            // 召唤腐兽
            summonRotBeast(level);
        } else {
            // 播放普通风格声音
            level.m_6263_(null, m_58899_().m_123341_(), m_58899_().m_123342_(), m_58899_().m_123343_(),
                    TheKeeperSounds.ROT_BEAST_AMBIENT.get(), SoundSource.BLOCKS, 1.0f, 1.0f);
        }
    }

    private void summonRotBeast(ServerLevel level) {
        // The position is captured before the loop, which breaks this block as well.
        BlockPos center = this.f_58858_;

        // 破坏周围 3x3x3
        for (BlockPos pos : BlockPos.m_121940_(
                center.m_7918_(-1, -1, -1),
                center.m_7918_(1, 1, 1)
        )) {
            // Every block in the 3x3x3 cube centred here is broken, and its drops are kept.
            level.m_46961_(pos, true);
        }

        // 召唤腐兽
        RotBeastMobEntity rotBeast = TheKeeperEntities.ROT_BEAST.get().m_20615_(level);

        // If entity creation yields null, the blocks stay broken and no beast appears.
        if (rotBeast != null) {
            // Spawns centred on the block, one block up, facing a random yaw from 0 to 360 with
            // level pitch.
            rotBeast.m_7678_(center.m_123341_() + 0.5, center.m_123342_() + 1.0, center.m_123343_() + 0.5,
                    level.f_46441_.m_188501_() * 360, 0);
            level.m_7967_(rotBeast);
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128405_("DeathCount", deathCount);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // A tag without DeathCount loads as 0.
        deathCount = tag.m_128451_("DeathCount");
    }
}
