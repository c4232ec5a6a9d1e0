/*
 * During client setup, registers an item property named cast for SOUL_MUD_FISHING_ROD that item
 * models can read. The value is 1.0 when the holder is a player who owns at least one
 * SoulMudFishingHook within the searched area, and 0.0 otherwise, including for non-player holders
 * and a null entity.
 */
package com.evteVo.the_keeper.client.renderer.item_renderer;

import com.evteVo.the_keeper.entity.hook.SoulMudFishingHook;
import com.evteVo.the_keeper.regi.TheKeeperItems;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SoulMudFishingRodItemRenderer {
    @SubscribeEvent
    public static void register(FMLClientSetupEvent event) {
        // enqueueWork defers the registration to the main thread after the setup event instead of
        // running it inside the event's parallel dispatch.
        event.enqueueWork(() -> ItemProperties.register(
                TheKeeperItems.SOUL_MUD_FISHING_ROD.get(),
                new ResourceLocation("cast"),
                (stack, level, entity, seed) -> {
                    if (entity instanceof Player player) {
                        // Looks in the player's level for SoulMudFishingHook entities whose
                        // m_19749_() is this player, inside m_20191_().m_82400_(64.0D). The search
                        // runs each time the property is evaluated.
                        boolean hasHook = !player.m_9236_().m_6443_(
                                SoulMudFishingHook.class,
                                player.m_20191_().m_82400_(64.0D),
                                hook -> hook.m_19749_() == player
                        ).isEmpty();
                        return hasHook ? 1.0F : 0.0F;
                    }
                    return 0.0F;
                }
        ));
    }
}
