/*
 * Turns OIL_COVERED into a weakness that spreads. onLivingHurt raises the damage a carrier takes
 * from three vanilla damage types in proportion to the effect's level. onLivingDamage passes the
 * effect from a living attacker to whatever it damages, copying the attacker's remaining duration
 * and amplifier.
 */
package com.evteVo.the_keeper.effect.effect_procedure;

import com.evteVo.the_keeper.regi.TheKeeperEffects;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_keeper")
public class OilCoveredEffectControl {
    // 订阅生物受到伤害的事件
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        DamageSource source = event.getSource();

        if (!event.getEntity().m_21023_(TheKeeperEffects.OIL_COVERED.get())) return;

        if ((source.m_276093_(DamageTypes.f_268468_)
                    || source.m_276093_(DamageTypes.f_268631_)
                    || source.m_276093_(DamageTypes.f_268546_))) {

            MobEffectInstance effect =
                    event.getEntity().m_21124_(TheKeeperEffects.OIL_COVERED.get());
            // The instance cannot be null here, since the carrier check above has passed.
            int level = effect.m_19564_() + 1;

            // The multiplier is 1 + 0.5 × (amplifier + 1): amplifier 0 gives 1.5×, amplifier 1
            // gives 2×, so 4 damage becomes 6 or 8.
            event.setAmount(event.getAmount() * (1 + level * 0.5f));
        }

    }

    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent event) {
        // Uses the entity returned by m_7639_, so attackers that are not LivingEntity instances
        // spread nothing.
        if (!(event.getSource().m_7639_() instanceof LivingEntity attacker)) return;

        LivingEntity target = event.getEntity();

        MobEffectInstance oil = attacker.m_21124_(TheKeeperEffects.OIL_COVERED.get());
        if (oil == null) return;

        // Applied whether or not the target already carries OIL_COVERED; m_7292_ decides how an
        // existing instance and this one combine.
        target.m_7292_(new MobEffectInstance(
                TheKeeperEffects.OIL_COVERED.get(),
                oil.m_19557_(),
                oil.m_19564_()
        ));
    }
}
