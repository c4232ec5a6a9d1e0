/*
 * Using this block while holding MELTED_EYE summons an EYE_OF_MEAZYMARE entity five blocks above
 * it and asks that entity to spawn its puppets. It also shows particles, plays a sound and uses up
 * one eye. Every step after the held-item test runs only when m_5776_ is false. All of it except
 * the final return depends on m_20615_ yielding a boss.
 */
package com.evteVo.the_keeper.block.undergrounds;

import com.evteVo.the_keeper.entity.mobentity.EyeOfMeazymareMobEntity;
import com.evteVo.the_keeper.entity.mobentity.EyesPuppetMobEntity;
import com.evteVo.the_keeper.regi.TheKeeperEntities;
import com.evteVo.the_keeper.regi.TheKeeperItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class NightmareBottomBlock extends Block {
    public NightmareBottomBlock()
    {
        // Copies all properties of Blocks.f_50752_.
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50752_));
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        ItemStack stack = pPlayer.m_21120_(pHand);

        // Any other held item returns PASS before anything is created.
        if (!stack.m_150930_(TheKeeperItems.MELTED_EYE.get()))
            return InteractionResult.PASS;

        if (!pLevel.m_5776_()) {
            EyeOfMeazymareMobEntity boss = TheKeeperEntities.EYE_OF_MEAZYMARE.get().m_20615_(pLevel);
            EyesPuppetMobEntity puppet = TheKeeperEntities.EYES_PUPPET.get().m_20615_(pLevel);

            // If m_20615_ gives null, nothing spawns and the eye is kept, yet the method still
            // reaches the final m_19078_ return.
            if (boss != null) {
                // 生成眼球落在nightmare bottom block的中上方
                boss.m_7678_(
                        pPos.m_123341_() + 0.5,
                        pPos.m_123342_() + 5.0, // 往上偏移 5 格
                        pPos.m_123343_() + 0.5,
                        pPlayer.m_146908_() + 180.0F,
                        0.0F
                );

                // The boss is added to the level before spawnEyesPuppets is called and before the
                // particles are sent; the particles read its position and size.
                pLevel.m_7967_(boss);

                // 立即生成用眼球
                if (pLevel instanceof ServerLevel serverLevel) {
                    boss.spawnEyesPuppets(serverLevel);
                }

                // 生成一些粒子效果
                if (boss.m_9236_() instanceof ServerLevel serverLevel) {
                    // Sends 200 particles centred at half the boss's height, spread 0.6 of its
                    // width sideways and 0.6 of its height vertically, with speed 0.03.
                    serverLevel.m_8767_(ParticleTypes.f_123755_,
                            boss.m_20185_(),
                            boss.m_20186_() + boss.m_20206_() * 0.5,
                            boss.m_20189_(),
                            200, boss.m_20205_() * 0.6, boss.m_20206_() * 0.6, boss.m_20205_() * 0.6, 0.03);
                }

                // The player argument is null, and the sound plays at the block rather than at the
                // boss, on the HOSTILE source at volume 1 and pitch 1.
                pLevel.m_5594_(null, pPos, SoundEvents.f_12563_, SoundSource.HOSTILE, 1.0F, 1.0F);

                // 消耗物品
                if (!pPlayer.m_150110_().f_35937_) {
                    stack.m_41774_(1);
                }

            }
        }

        return InteractionResult.m_19078_(pLevel.m_5776_());
    }
}
