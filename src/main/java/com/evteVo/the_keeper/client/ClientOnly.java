/*
 * Registers renderer factories for the mod's boats, chest boats and fishing hook, but only once
 * init has been handed the mod event bus. init adds registerRenderers as a listener, and Forge
 * later calls it with the render-registration event. Nothing is registered if init is never
 * called.
 */
package com.evteVo.the_keeper.client;

import com.evteVo.the_keeper.client.renderer.entities_renderer.object.NightmareBoatRenderer;
import com.evteVo.the_keeper.client.renderer.entities_renderer.object.NightmareChestBoatRenderer;
import com.evteVo.the_keeper.client.renderer.entities_renderer.object.RottenBoatRenderer;
import com.evteVo.the_keeper.client.renderer.entities_renderer.object.RottenChestBoatRenderer;
import com.evteVo.the_keeper.client.renderer.entities_renderer.object.SoulMudFishingHookRenderer;
import com.evteVo.the_keeper.regi.TheKeeperEntityTypes;

import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public class ClientOnly {

    /**
     * Must run while the mod bus still accepts listeners, that is before the renderer registration
     * event is posted; otherwise registerRenderers is never invoked.
     */
    public static void init(IEventBus modBus) {
        // 注册渲染（客户端专属）
        modBus.addListener(ClientOnly::registerRenderers);
    }

    /**
     * get() resolves each entity type at event time, so the types must already be registered. Each
     * renderer constructor reference is a factory that is called later with the renderer context.
     */
    private static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(
                TheKeeperEntityTypes.NIGHTMARE_BOAT.get(),
                NightmareBoatRenderer::new
        );
        event.registerEntityRenderer(
                TheKeeperEntityTypes.NIGHTMARE_CHEST_BOAT.get(),
                NightmareChestBoatRenderer::new
        );
        event.registerEntityRenderer(
                TheKeeperEntityTypes.ROTTEN_BOAT.get(),
                RottenBoatRenderer::new
        );
        event.registerEntityRenderer(
                TheKeeperEntityTypes.ROTTEN_CHEST_BOAT.get(),
                RottenChestBoatRenderer::new
        );
        event.registerEntityRenderer(
                TheKeeperEntityTypes.SOUL_MUD_FISHING_HOOK.get(),
                SoulMudFishingHookRenderer::new
        );
    }
}
