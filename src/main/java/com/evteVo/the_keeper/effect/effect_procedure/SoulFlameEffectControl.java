/*
 * Raises the damage amount of a hurt event by ten percent per level when the target carries the
 * SOUL_FLAME effect. A NOBLE_SOUL enchantment on the target's EquipmentSlot.CHEST item takes two
 * levels off the total.
 */
package com.evteVo.the_keeper.effect.effect_procedure;

import com.evteVo.the_keeper.regi.TheKeeperEffects;
import com.evteVo.the_keeper.regi.TheKeeperEnchantments;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_keeper")
public class SoulFlameEffectControl {
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        LivingEntity target = event.getEntity();

        if (!target.m_21023_(TheKeeperEffects.SOUL_FLAME.get())) {
            return;
        }

        MobEffectInstance effect = target.m_21124_(TheKeeperEffects.SOUL_FLAME.get());
        int lvl = effect.m_19564_() + 1;

        int nobleSoulLevel = EnchantmentHelper.m_44843_(
                TheKeeperEnchantments.NOBLE_SOUL.get(),
                target.m_6844_(EquipmentSlot.CHEST)
                );

        if(nobleSoulLevel > 1){
            // エンチャントのレベルは1を上限として扱う
            nobleSoulLevel = 1;
        }

        // With m_19564_() returning 2, lvl is 3. Without the enchantment the multiplier is 1.3,
        // and with it lvl drops to 1 and the multiplier is 1.1. From a starting lvl of 2 or less,
        // the enchantment brings lvl under 1 and the amount is left unchanged.
        lvl -= nobleSoulLevel * 2;

        if (lvl < 1){
            return;
        }

        float multiplier = (float) (1.0 + lvl * 0.1);

        event.setAmount(event.getAmount() * multiplier);
    }
}
