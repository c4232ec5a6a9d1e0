/*
 * Makes PHOENIXS_BLESSING a one-time revive that costs the player 1.5× damage while it lasts. When
 * a player carrying it dies on the server, the death is cancelled, health is set to m_21233_,
 * INVINCIBLE and a vanilla effect are applied, the blessing is removed, m_20095_ is called and the
 * motion is reset. INVINCIBLE then makes InvincibleEffectControl cancel damage for its duration.
 */
package com.evteVo.the_keeper.effect.effect_procedure;

import com.evteVo.the_keeper.regi.TheKeeperEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_keeper")
public class PhoenixsBlessingEffectControl {
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {

        // 只处理被伤害的是玩家
        if (!(event.getEntity() instanceof Player player)) return;

        // 如果没有 PHOENIXS_BLESSING，不处理
        if (!player.m_21023_(TheKeeperEffects.PHOENIXS_BLESSING.get())) return;

        // 原伤害 * 1.5  → 即增加 50%
        event.setAmount(event.getAmount() * 1.5f);
    }

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;

        // Runs only where f_46443_ is false, so the revive and its effects happen once, on the
        // server.
        if (player.m_9236_().f_46443_) return;

        if (!player.m_21023_(TheKeeperEffects.PHOENIXS_BLESSING.get())) return;

        // 取消死亡并设置血量为满
        event.setCanceled(true);
        player.m_21153_(player.m_21233_());

        // 给予 INVINCIBLE，持续时间随等级变化
        int ticksPerLevel = 140;
        MobEffectInstance effect = player.m_21124_(TheKeeperEffects.PHOENIXS_BLESSING.get());
        // The blessing is read here, before its removal further down; removing it earlier would
        // leave this lookup null.
        int level = effect.m_19564_() + 1;
        // 无敌持续 7 秒 × 等级
        player.m_7292_(new MobEffectInstance(
                TheKeeperEffects.INVINCIBLE.get(),
                ticksPerLevel * level,
                0,
                false,
                true
        ));
        // 生命恢复 VI × 7 秒
        player.m_7292_(new MobEffectInstance(
                MobEffects.f_19605_,
                140,
                5,
                false,
                true
        ));

        // 移除 PHOENIXS_BLESSING
        player.m_21195_(TheKeeperEffects.PHOENIXS_BLESSING.get());

        // 熄灭身上的火焰
        player.m_20095_();

        // 设置一个轻微向上的速度
        player.m_20334_(0, 0.1, 0);

    }
}
