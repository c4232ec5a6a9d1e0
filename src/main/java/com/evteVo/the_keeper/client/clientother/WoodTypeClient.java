/*
 * Sets up client rendering for the mod's two custom wood types, NIGHTMARE and ROTTEN, when the
 * client setup event fires on the mod event bus. The Dist.CLIENT setting in the annotation keeps
 * it out of dedicated servers. The single handler puts all of its work inside enqueueWork, so it
 * runs on the main thread rather than on the parallel setup threads.
 */
package com.evteVo.the_keeper.client.clientother;

import com.evteVo.the_keeper.regi.TheKeeperBlockEntities;
import com.evteVo.the_keeper.regi.TheKeeperBlocks;
import com.evteVo.the_keeper.regi.TheKeeperWoodTypes;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.blockentity.HangingSignRenderer;
import net.minecraft.client.renderer.blockentity.SignRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "the_keeper", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WoodTypeClient {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Each wood type goes through the same five steps. Adding a new wood type means copying
        // all five, including both hanging sign block variants.
        event.enqueueWork(() -> {
            // Registers the wood type's sign materials with Sheets so the sign renderers can
            // resolve its texture.
            Sheets.addWoodType(TheKeeperWoodTypes.NIGHTMARE);
            // The .get() calls need the block entity and block registry entries to exist already,
            // which holds by client setup. Regular signs use SignRenderer and hanging signs use
            // HangingSignRenderer.
            BlockEntityRenderers.m_173590_(TheKeeperBlockEntities.NIGHTMARE_SIGN_BE.get(), SignRenderer::new);
            BlockEntityRenderers.m_173590_(TheKeeperBlockEntities.NIGHTMARE_HANGING_SIGN_BE.get(), HangingSignRenderer::new);
            // The hanging and wall hanging blocks get the same render type. The plain sign blocks
            // are given no layer here.
            ItemBlockRenderTypes.setRenderLayer(TheKeeperBlocks.NIGHTMARE_HANGING_SIGN_BLOCK.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(TheKeeperBlocks.NIGHTMARE_WALL_HANGING_SIGN_BLOCK.get(), RenderType.m_110463_());

            Sheets.addWoodType(TheKeeperWoodTypes.ROTTEN);
            BlockEntityRenderers.m_173590_(TheKeeperBlockEntities.ROTTEN_SIGN_BE.get(), SignRenderer::new);
            BlockEntityRenderers.m_173590_(TheKeeperBlockEntities.ROTTEN_HANGING_SIGN_BE.get(), HangingSignRenderer::new);
            ItemBlockRenderTypes.setRenderLayer(TheKeeperBlocks.ROTTEN_HANGING_SIGN_BLOCK.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(TheKeeperBlocks.ROTTEN_WALL_HANGING_SIGN_BLOCK.get(), RenderType.m_110463_());
        });
    }

}
