/*
 * Registers the mod's client-only visuals on the mod event bus: particle sprite providers, the
 * lantern key mapping, block render layers, menu screens, curio renderers, bow model properties, a
 * model geometry loader and two extra item models. Each handler is a static method that Forge
 * calls during client start-up, and the class keeps no state of its own. Registry entries are read
 * through get() inside the handlers, so those entries must already be registered when the events
 * fire.
 */
package com.evteVo.the_keeper.client.clientother;

import com.evteVo.the_keeper.client.particle.MeazyParticle;
import com.evteVo.the_keeper.client.particle.PurplycubeParticle;
import com.evteVo.the_keeper.client.renderer.item_renderer.BottomlessFluidBucketItemLoader;
import com.evteVo.the_keeper.client.renderer.item_renderer.equipped.LanternCurioRenderer;
import com.evteVo.the_keeper.client.renderer.item_renderer.equipped.WitchesHatCurioRenderer;
import com.evteVo.the_keeper.client.screen.FlameOfWillScreen;
import com.evteVo.the_keeper.client.screen.FluidSupplyCoreScreen;
import com.evteVo.the_keeper.client.screen.LanternOfGhostScreen;
import com.evteVo.the_keeper.client.screen.PossessingFlameFurnaceScreen;
import com.evteVo.the_keeper.client.screen.PossessingStandScreen;
import com.evteVo.the_keeper.client.screen.WitchesBagScreen;
import com.evteVo.the_keeper.regi.TheKeeperBlocks;
import com.evteVo.the_keeper.regi.TheKeeperItems;
import com.evteVo.the_keeper.regi.TheKeeperMenus;
import com.evteVo.the_keeper.regi.TheKeeperParticles;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

/**
 * Dist.CLIENT stops Forge from loading this class on a dedicated server, where the screen,
 * renderer and particle classes it names are not present.
 */
@Mod.EventBusSubscriber(modid = "the_keeper",
        bus = Mod.EventBusSubscriber.Bus.MOD,
        value = Dist.CLIENT)
public class TheKeeperClientSetups {



    @SubscribeEvent
    public static void registerParticles(RegisterParticleProvidersEvent e){
        // Each particle type is paired with a provider factory that receives the sprite set loaded
        // for that type; a type left out here would have no client provider to build its particle.
        e.registerSpriteSet(TheKeeperParticles.MEAZY.get(), MeazyParticle.Provider::new);
        e.registerSpriteSet(TheKeeperParticles.PURPLYCUBE.get(), PurplycubeParticle.Provider::new);
    }


    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        // The mapping is the static field in TheKeeperKeyMappings, and registering it here makes
        // it appear in the controls menu and receive key presses.
        event.register(TheKeeperKeyMappings.CHANGE_LANTERN_SLOTNUM);
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork defers the lambda to the main client thread, because FMLClientSetupEvent
        // handlers run on parallel worker threads alongside other mods' setup.
        event.enqueueWork(() -> {

            //render
            {
                // Leaves get the render type from m_110457_, while the saplings, vines, grasses,
                // door, trapdoor, wheat and the other blocks below get the one from m_110463_.
                // Blocks not listed keep the default solid layer.
                ItemBlockRenderTypes.setRenderLayer(TheKeeperBlocks.NIGHTMARE_LEAVES_BLOCK.get(), RenderType.m_110457_());
                ItemBlockRenderTypes.setRenderLayer(TheKeeperBlocks.NIGHTMARE_SAPLING_BLOCK.get(), RenderType.m_110463_());
                ItemBlockRenderTypes.setRenderLayer(TheKeeperBlocks.ROTTEN_LEAVES_BLOCK.get(), RenderType.m_110457_());
                ItemBlockRenderTypes.setRenderLayer(TheKeeperBlocks.ROTTEN_SAPLING_BLOCK.get(), RenderType.m_110463_());
                ItemBlockRenderTypes.setRenderLayer(TheKeeperBlocks.ROT_VINES_BLOCK.get(), RenderType.m_110463_());
                ItemBlockRenderTypes.setRenderLayer(TheKeeperBlocks.ROT_VINES_PLANT_BLOCK.get(), RenderType.m_110463_());

                ItemBlockRenderTypes.setRenderLayer(TheKeeperBlocks.WHITE_GRASS_PLANT_BLOCK.get(), RenderType.m_110463_());
                ItemBlockRenderTypes.setRenderLayer(TheKeeperBlocks.WHITE_TALL_GRASS_PLANT_BLOCK.get(), RenderType.m_110463_());
                ItemBlockRenderTypes.setRenderLayer(TheKeeperBlocks.CRIMSON_GRASS_PLANT_BLOCK.get(), RenderType.m_110463_());
                ItemBlockRenderTypes.setRenderLayer(TheKeeperBlocks.CRIMSON_TALL_GRASS_PLANT_BLOCK.get(), RenderType.m_110463_());

                ItemBlockRenderTypes.setRenderLayer(TheKeeperBlocks.ROTTEN_DOOR_BLOCK.get(), RenderType.m_110463_());
                ItemBlockRenderTypes.setRenderLayer(TheKeeperBlocks.ROTTEN_TRAPDOOR_BLOCK.get(), RenderType.m_110463_());
                ItemBlockRenderTypes.setRenderLayer(TheKeeperBlocks.WHITE_WHEAT_BLOCK.get(), RenderType.m_110463_());

                ItemBlockRenderTypes.setRenderLayer(TheKeeperBlocks.FLAME_OF_WILL_BLOCK.get(), RenderType.m_110463_());
                ItemBlockRenderTypes.setRenderLayer(TheKeeperBlocks.WOODEN_GRAVE_MARKER.get(), RenderType.m_110463_());
                ItemBlockRenderTypes.setRenderLayer(TheKeeperBlocks.POSSESSING_STAND_BLOCK.get(), RenderType.m_110463_());
                ItemBlockRenderTypes.setRenderLayer(TheKeeperBlocks.MAGIC_CANDLE_BLOCK.get(), RenderType.m_110463_());
                ItemBlockRenderTypes.setRenderLayer(TheKeeperBlocks.WARDING_MAGIC_CANDLE_BLOCK.get(), RenderType.m_110463_());
                ItemBlockRenderTypes.setRenderLayer(TheKeeperBlocks.EVIL_MAGIC_CANDLE_BLOCK.get(), RenderType.m_110463_());
            }

            //screen
            {
                // Each menu type is tied to its screen's constructor, so when that menu opens the
                // client builds the matching screen. A menu type with no entry here has no screen
                // to show.
                MenuScreens.m_96206_(TheKeeperMenus.LANTERN_OF_GHOST_MENU.get(),
                        LanternOfGhostScreen::new);
                MenuScreens.m_96206_(TheKeeperMenus.POSSESSING_FLAME_FURNACE_MENU.get(),
                        PossessingFlameFurnaceScreen::new);
                MenuScreens.m_96206_(TheKeeperMenus.WITCHES_BAG_MENU.get(),
                        WitchesBagScreen::new);

                MenuScreens.m_96206_(TheKeeperMenus.FLUID_SUPPLY_CORE_MENU.get(),
                        FluidSupplyCoreScreen::new);
                MenuScreens.m_96206_(TheKeeperMenus.POSSESSING_STAND_MENU.get(),
                        PossessingStandScreen::new);
                MenuScreens.m_96206_(TheKeeperMenus.FLAME_OF_WILL_MENU.get(),
                        FlameOfWillScreen::new);
            }

            //curio
            {
                // Both lantern items use the same renderer class, and each registration gets its
                // own instance through the constructor reference.
                CuriosRendererRegistry.register(TheKeeperItems.LANTERN_OF_GHOST.get(), LanternCurioRenderer::new);
                CuriosRendererRegistry.register(TheKeeperItems.LANTERN_OF_KEEPER.get(), LanternCurioRenderer::new);
                CuriosRendererRegistry.register(TheKeeperItems.ANOTHER_WITCHES_HAT.get(), WitchesHatCurioRenderer::new);
            }
        });

        // This second queued task registers the item properties that the bow's model overrides
        // read.
        event.enqueueWork(() -> {


            //nightmarebow
            ItemProperties.register(TheKeeperItems.NIGHTMARE_BOW.get(), new ResourceLocation("pull"), (stack, world, living, seed) -> {
                // Pull stays 0 unless a living entity is using this very stack object; the next
                // test compares by reference. Otherwise pull is m_41779_ on the stack minus
                // m_21212_ on the entity, divided by 20, so readings of 100 and 90 give 0.5.
                if (living == null) {
                    return 0f;
                }
                if (living.m_21211_() != stack) {
                    return 0f;
                }
                return (stack.m_41779_() - living.m_21212_()) / 20f;
            });

            ItemProperties.register(TheKeeperItems.NIGHTMARE_BOW.get(), new ResourceLocation("pulling"), (stack,world,living,seed) -> {
                // Pulling is 1 only while the entity is non-null, m_6117_ holds, and its reported
                // stack is this same object. The && order keeps the calls from running on a null
                // entity.
                return living != null && living.m_6117_() && living.m_21211_() == stack ? 1f : 0f;
            });

        });
    }


    @SubscribeEvent
    public static void registerGeometryLoaders(net.minecraftforge.client.event.ModelEvent.RegisterGeometryLoaders event)
    {
        // This name is what the bucket's model files use to select this loader.
        event.register("bottomless_fluid_bucket", BottomlessFluidBucketItemLoader.INSTANCE);
    }


    @SubscribeEvent
    public static void registerAdditionalModels(net.minecraftforge.client.event.ModelEvent.RegisterAdditional event)
    {
        // Registering these locations makes Forge load and bake the models even when no item or
        // block state points at them, so rendering code can fetch them later by the same
        // locations.
        event.register(new ResourceLocation("the_keeper", "item/bottomless_fluid_bucket_empty"));
        event.register(new ResourceLocation("the_keeper", "item/bottomless_fluid_bucket_overlay"));
    }

}
