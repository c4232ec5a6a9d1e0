/*
 * Builds a tooltip for a potion-like ashes item from the effects PotionUtils reads off the stack.
 * It adds one shared-heading line per effect, then the base item lines, then the PotionUtils
 * tooltip lines with factor 1.0F.
 */
package com.evteVo.the_keeper.item.tools.lanterns_and_ashes;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;

public class AshesOfDeadPotionItem extends Item {
    public AshesOfDeadPotionItem(){
        super(new Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON).m_41486_());
    }

    @Override
    public void m_7373_(ItemStack ashes, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        List<MobEffectInstance> mobEffects = PotionUtils.m_43547_(ashes);

        // Each effect's m_19576_ string is used as a translation key; an empty effect list adds no
        // lines here.
        for (MobEffectInstance mobEffectInstance : mobEffects) {
            tooltip.add(
                Component.m_237115_("tooltip.the_keeper.ashes_of_dead.effect").m_7220_(
                    Component.m_237110_("tooltip.the_keeper.ashes_of_dead.effecttype", 
                    Component.m_237115_(mobEffectInstance.m_19576_()))));
            
        }
        super.m_7373_(ashes, level, tooltip, flag);
        PotionUtils.m_43555_(ashes, tooltip, 1.0F);
    }
}
