/*
 * Registers, on the client mod bus for the_keeper, a color handler for LARGE_POTION. Tint index 0
 * takes the color PotionUtils computes from the stack, and every other index returns 0xFFFFFF.
 */
package com.evteVo.the_keeper.client.renderer.item_renderer;

import com.evteVo.the_keeper.regi.TheKeeperItems;

import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_keeper", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class LargePotionItemLayer {

    @SubscribeEvent
    public static void registerItemColors(RegisterColorHandlersEvent.Item event) {
        event.register((stack, tintIndex) -> {
            // Tints index 0, not index 1 as the ashes handlers do.
            if (tintIndex == 0) {
                return PotionUtils.m_43575_(stack);
            }
            return 0xFFFFFF;
        }, TheKeeperItems.LARGE_POTION.get());
    }
}
