/*
 * Adds flat damage on Forge's LivingHurtEvent. The bonus applies when the source's m_7639_ entity
 * is living, its m_21205_ stack carries ENDER_SLAYER, and the target's type is in the ENDERS tag.
 * The size of the bonus scales with the enchantment level.
 */
package com.evteVo.the_keeper.enchantment.enchantment_procedure;

import com.evteVo.the_keeper.regi.TheKeeperEnchantments;
import com.evteVo.the_keeper.regi.TheKeeperTags;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_keeper")
public class EnderSlayerEnchantmentControl {
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // A null or non-living source entity fails the pattern match, so the event is left
        // untouched.
        if (event.getSource().m_7639_() instanceof LivingEntity attacker) {
            LivingEntity target = event.getEntity();
            ItemStack weapon = attacker.m_21205_();
            int level = weapon.getEnchantmentLevel(TheKeeperEnchantments.ENDER_SLAYER.get());
            // A level of zero means the stack lacks the enchantment, so the tag lookup is skipped
            // entirely.
            if (level <= 0) return;

            // 检测目标是不是末影人等
            if (target.m_6095_().m_204039_(TheKeeperTags.ENDERS)) {
                // +2.5伤害 * 附魔等级
                float bonus = 2.5f * level;
                // The bonus is 2.5 per level, so level 3 turns a hit of 6 into 13.5. It is added
                // to whatever amount the event holds when this handler runs.
                event.setAmount(event.getAmount() + bonus);
            }
        }
    }
}
