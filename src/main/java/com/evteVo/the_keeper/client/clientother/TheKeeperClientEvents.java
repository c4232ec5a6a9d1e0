/*
 * Two independent client handlers that share nothing but the local player. A per-tick poll turns
 * each buffered press of one key mapping into a packet for the server, and a hand-render hook
 * cancels drawing of one first-person hand. What the packet changes is decided on the server side;
 * nothing here alters game state locally.
 */
package com.evteVo.the_keeper.client.clientother;

import com.evteVo.the_keeper.network.TheKeeperMessages;
import com.evteVo.the_keeper.network.lanterns.ChangeLanternSlotNumPacket;
import com.evteVo.the_keeper.regi.TheKeeperItems;

import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Forge-bus client subscriber that sends the lantern key's packet, and hides the other hand while
 * NIGHTMARE_BOW or MEAZYMARE is in use.
 */
@Mod.EventBusSubscriber(modid = "the_keeper", value = Dist.CLIENT)
public class TheKeeperClientEvents {

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // ClientTickEvent fires at both the START and END of each tick; filtering to END handles
        // each tick once.
        if (event.phase != TickEvent.Phase.END) return;
        // Loops until the mapping reports no more buffered clicks, so two presses within one tick
        // send two packets, not one.
        while (TheKeeperKeyMappings.CHANGE_LANTERN_SLOTNUM.m_90859_()) {
            TheKeeperMessages.INSTANCE.sendToServer(new ChangeLanternSlotNumPacket());
        }
    }

    @SubscribeEvent
    public static void onRenderHand(RenderHandEvent event) {
        Minecraft minecraft = Minecraft.m_91087_();
        // There is no player to inspect outside a world.
        if (minecraft.f_91074_ == null) return;

        // 检查玩家是否正在使用物品
        if (!minecraft.f_91074_.m_6117_()) return;

        // 检查正在使用的物品是否为噩梦弓或梅兹玛瑞
        if (minecraft.f_91074_.m_21211_().m_150930_(TheKeeperItems.NIGHTMARE_BOW.get()) ||
                minecraft.f_91074_.m_21211_().m_150930_(TheKeeperItems.MEAZYMARE.get())) {
            // 获取正在使用物品的手
            InteractionHand usingHand = minecraft.f_91074_.m_7655_();

            // 如果正在使用副手，隐藏主手
            if (usingHand == InteractionHand.OFF_HAND && event.getHand() == InteractionHand.MAIN_HAND) {
                // Cancelling skips only the hand this event was fired for, so the hand holding the
                // item is still drawn.
                event.setCanceled(true); // 隐藏主手
            }

            // 如果正在使用主手，隐藏副手
            if (usingHand == InteractionHand.MAIN_HAND && event.getHand() == InteractionHand.OFF_HAND) {
                event.setCanceled(true); // 隐藏副手
            }
        }
    }

}
