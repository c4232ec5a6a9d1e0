package com.evteVo.the_keeper.effect.effect_procedure;

import com.evteVo.the_keeper.regi.TheKeeperEffects;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_keeper")
public class MourningEffectControl {


    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {

        LivingEntity target = event.getEntity();

        if (!target.m_21023_(TheKeeperEffects.MOURNING.get())) return;

        DamageSource source = event.getSource();
        // 1. 获取真正的攻击者（生物、玩家）
        Entity attacker = source.m_7639_();

        // 2. 获取直接造成伤害的实体（投掷物）
        Entity directAttacker = source.m_7640_();

        // 条件逻辑：只要其中一个不为 null，就满足条件
        boolean shouldReduce = false;

        if (attacker != null) {
            // 情况C：怪物 -> 玩家 (攻击者: 怪物, 直接: 怪物)
            // 情况D：玩家 -> 玩家 (攻击者: 玩家, 直接: 玩家)
            shouldReduce = true;
        }
        // 情况E：环境/其他 -> 玩家 (攻击者: null, 直接: null) -> 不满足

        if (directAttacker != null) {
            // 情况F：箭/雪球/火球 (攻击者: 玩家/怪物, 直接: 箭)
            shouldReduce = true;
        }

        // Any hit with a source entity or direct entity is cut to 80%, so 10.0 becomes 8.0; damage
        // with neither is unchanged.
        if (!shouldReduce) return;
        event.setAmount(event.getAmount() * 0.8f);

    }

}
