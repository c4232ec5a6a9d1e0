/*
 * Serves as the mod entry point. The constructor runs when the mod loads and attaches the deferred
 * registers to the mod event bus. It also registers wood types and network messages, registers the
 * common config file and, on the physical client only, starts client code through reflection.
 * commonSetup is hooked to the bus but has an empty body.
 */
package com.evteVo.the_keeper.main;

import com.evteVo.the_keeper.config.TheKeeperCommonConfig;
import com.evteVo.the_keeper.network.TheKeeperMessages;
import com.evteVo.the_keeper.regi.TheKeeperAttributes;
import com.evteVo.the_keeper.regi.TheKeeperBlockEntities;
import com.evteVo.the_keeper.regi.TheKeeperBlocks;
import com.evteVo.the_keeper.regi.TheKeeperChunkGenerators;
import com.evteVo.the_keeper.regi.TheKeeperDamageTypes;
import com.evteVo.the_keeper.regi.TheKeeperEffects;
import com.evteVo.the_keeper.regi.TheKeeperEnchantments;
import com.evteVo.the_keeper.regi.TheKeeperEntities;
import com.evteVo.the_keeper.regi.TheKeeperEntityTypes;
import com.evteVo.the_keeper.regi.TheKeeperFeatures;
import com.evteVo.the_keeper.regi.TheKeeperFluidTypes;
import com.evteVo.the_keeper.regi.TheKeeperFluids;
import com.evteVo.the_keeper.regi.TheKeeperItems;
import com.evteVo.the_keeper.regi.TheKeeperLootModifiers;
import com.evteVo.the_keeper.regi.TheKeeperMenus;
import com.evteVo.the_keeper.regi.TheKeeperParticles;
import com.evteVo.the_keeper.regi.TheKeeperRecipes;
import com.evteVo.the_keeper.regi.TheKeeperSounds;
import com.evteVo.the_keeper.regi.TheKeeperTabs;
import com.evteVo.the_keeper.regi.TheKeeperWoodTypes;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod(TheKeeper.MOD_ID)
public class TheKeeper
{

    public static final String MOD_ID = "the_keeper";
    public TheKeeper()
    {
        // Every DeferredRegister below registers against this mod bus, not the game event bus.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        TheKeeperItems.ITEMS.register(bus);
        TheKeeperBlocks.BLOCKS.register(bus);
        TheKeeperFluids.FLUID.register(bus);
        TheKeeperFluidTypes.FLUID_TYPE.register(bus);
        TheKeeperTabs.MOD_TABS.register(bus);
        TheKeeperEffects.EFFECTS.register(bus);
        TheKeeperDamageTypes.DAMAGE_TYPES.register(bus);
        TheKeeperParticles.PARTICLES.register(bus);
        TheKeeperEntities.ENTITIES.register(bus);
        TheKeeperEntityTypes.ENTITY_TYPES.register(bus);
        TheKeeperMenus.MENUS.register(bus);
        TheKeeperAttributes.ATTRIBUTES.register(bus);
        TheKeeperBlockEntities.BLOCK_ENTITIES.register(bus);
        TheKeeperEnchantments.ENCHANTMENT.register(bus);
        TheKeeperRecipes.RECIPE_TYPES.register(bus);
        TheKeeperRecipes.RECIPE_SERIALIZERS.register(bus);
        TheKeeperFeatures.FEATURES.register(bus);
        TheKeeperChunkGenerators.CHUNK_GENERATORS.register(bus);
        // Unlike the lines around them, these two register calls take no bus argument.
        TheKeeperWoodTypes.register();
        TheKeeperMessages.register();
        TheKeeperSounds.SOUNDS.register(bus);
        TheKeeperLootModifiers.LOOT_MODIFIERS.register(bus);

        // The spec becomes the COMMON config and is stored under the file name
        // the_keeper-common.toml.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, TheKeeperCommonConfig.SPEC, "the_keeper-common.toml");

        bus.addListener(this::commonSetup);

        // FMLEnvironment.dist is the physical side, so a single-player game with its integrated
        // server still takes this branch while a dedicated server skips it.
        if (FMLEnvironment.dist == Dist.CLIENT)
        {
            try {
                // The client class is named only as a string, so no client type is referenced here
                // and a dedicated server never loads it.
                Class<?> c = Class.forName("com.evteVo.the_keeper.client.ClientOnly");
                // Invoking with a null receiver means init must be a static method that takes the
                // IEventBus.
                c.getMethod("init", IEventBus.class).invoke(null, bus);
            } catch (Exception e) {
                // Any failure, such as a missing class or method, is rethrown unchecked and stops
                // mod construction.
                throw new RuntimeException("Failed to init client-only", e);
            }
        }
    }

    private void commonSetup(final FMLCommonSetupEvent event)
    {

    }
}
