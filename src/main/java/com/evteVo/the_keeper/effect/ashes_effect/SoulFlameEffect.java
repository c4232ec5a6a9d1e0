/*
 * A neutral effect that lowers a Player holder's MENTAL_STAMINA base by 1 whenever the remaining
 * duration is a multiple of 80. It does nothing if the chest item has the NOBLE_SOUL enchantment,
 * or if stamina is at or below a quarter of MAX_MENTAL_STAMINA. Its m_6386_ override also removes
 * thirteen effects registered in TheKeeperEffects from the entity.
 */
package com.evteVo.the_keeper.effect.ashes_effect;

import com.evteVo.the_keeper.regi.TheKeeperAttributes;
import com.evteVo.the_keeper.regi.TheKeeperEffects;
import com.evteVo.the_keeper.regi.TheKeeperEnchantments;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public class SoulFlameEffect extends MobEffect {
    public SoulFlameEffect() {
        super(MobEffectCategory.NEUTRAL, 0xCCCC);
    }

    @Override
    public boolean m_6584_(int remainingTicks, int amplifier) {
        // True only at multiples of 80. For example, 160 and 80 pass but 81 does not.
        return remainingTicks % 80 == 0;
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // Ignores levels whose f_46443_ flag is set, and any holder that is not a Player.
        if (entity.m_9236_().f_46443_) return;
        if (entity instanceof Player player){
            double mental = player.m_21051_(TheKeeperAttributes.MENTAL_STAMINA.get()).m_22135_();
            double maxMental  = player.m_21051_(TheKeeperAttributes.MAX_MENTAL_STAMINA.get()).m_22135_();
            // Level 0 means the chest item has no NOBLE_SOUL. Any positive level blocks the drain
            // completely.
            int nobleSoulLevel = EnchantmentHelper.m_44843_(TheKeeperEnchantments.NOBLE_SOUL.get(),player.m_6844_(EquipmentSlot.CHEST));
            // The ratio must be above 0.25. With a maximum of 20, stamina 6 (0.3) drops to 5, but
            // at 5 (exactly 0.25) nothing happens. With a maximum of 0, any positive stamina gives
            // an infinite ratio and keeps draining, while zero stamina gives NaN and does not.
            if (nobleSoulLevel <= 0 && mental / maxMental > 0.25){
                player.m_21051_(TheKeeperAttributes.MENTAL_STAMINA.get()).m_22100_(mental - 1);
            }
        }
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(entity, attributeMap, amplifier);
        // Clears these thirteen project effects from the entity in one pass. Any effect not named
        // here stays in place.
        entity.m_21195_(TheKeeperEffects.OIL_COVERED.get());
        entity.m_21195_(TheKeeperEffects.SPONTANEOUS_COMBUSTION.get());
        entity.m_21195_(TheKeeperEffects.SNOWMAN.get());
        entity.m_21195_(TheKeeperEffects.ENTITY_GRASP.get());
        entity.m_21195_(TheKeeperEffects.VIOLENCE.get());
        entity.m_21195_(TheKeeperEffects.MUDDYMAN.get());
        entity.m_21195_(TheKeeperEffects.THIEF.get());
        entity.m_21195_(TheKeeperEffects.SKIP_THROUGH.get());
        entity.m_21195_(TheKeeperEffects.SHADOW_LURKING.get());
        entity.m_21195_(TheKeeperEffects.PHOENIXS_BLESSING.get());
        entity.m_21195_(TheKeeperEffects.GRACE_OF_ROT.get());
        entity.m_21195_(TheKeeperEffects.CURSE_OF_EYE.get());
        entity.m_21195_(TheKeeperEffects.CURSE_OF_MEAZYMARE.get());
    }
}
