/*
 * Sets the render layer for the mod's three fluids, using the render type from m_110451_ for all
 * six entries. The still and flowing form of each fluid are listed separately because each form is
 * its own fluid object.
 */
package com.evteVo.the_keeper.client.clientother;

import com.evteVo.the_keeper.regi.TheKeeperFluids;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Listens on the mod bus because FMLClientSetupEvent is a mod lifecycle event; Dist.CLIENT keeps
 * the class off dedicated servers.
 */
@Mod.EventBusSubscriber(modid = "the_keeper",
        bus = Mod.EventBusSubscriber.Bus.MOD,
        value = Dist.CLIENT)
public class TheKeeperFluidClientSetup {

    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {

        ItemBlockRenderTypes.setRenderLayer(TheKeeperFluids.STAGNANT_WATER.get(), RenderType.m_110451_());
        ItemBlockRenderTypes.setRenderLayer(TheKeeperFluids.FLOWING_STAGNANT_WATER.get(), RenderType.m_110451_());
        ItemBlockRenderTypes.setRenderLayer(TheKeeperFluids.SOUL_MUD.get(), RenderType.m_110451_());
        ItemBlockRenderTypes.setRenderLayer(TheKeeperFluids.FLOWING_SOUL_MUD.get(), RenderType.m_110451_());
        ItemBlockRenderTypes.setRenderLayer(TheKeeperFluids.CRIMSON_ROT.get(), RenderType.m_110451_());
        ItemBlockRenderTypes.setRenderLayer(TheKeeperFluids.FLOWING_CRIMSON_ROT.get(), RenderType.m_110451_());
    }


}
