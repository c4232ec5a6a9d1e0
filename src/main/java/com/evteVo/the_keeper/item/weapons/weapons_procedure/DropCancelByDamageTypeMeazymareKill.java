/*
 * Prevents any loot from dropping when a living entity dies from damage of the MEAZYMARE_KILL
 * type, by cancelling the drops event.
 */
package com.evteVo.the_keeper.item.weapons.weapons_procedure;

import com.evteVo.the_keeper.regi.TheKeeperDamageTypes;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_keeper")
public class DropCancelByDamageTypeMeazymareKill {

    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        DamageSource source = event.getSource();

        // Other damage types leave the event untouched.
        if (source.m_276093_(TheKeeperDamageTypes.MEAZYMARE_KILL)) {
            event.setCanceled(true);
        }
    }
}
