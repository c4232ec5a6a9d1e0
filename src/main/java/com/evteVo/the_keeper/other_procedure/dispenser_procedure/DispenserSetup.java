/*
 * Registers one NightmareBoatDispenseBehavior for each of the two nightmare boat items during
 * common setup, pairing each item with its own entity type.
 */
package com.evteVo.the_keeper.other_procedure.dispenser_procedure;

import com.evteVo.the_keeper.regi.TheKeeperEntityTypes;
import com.evteVo.the_keeper.regi.TheKeeperItems;

import net.minecraft.world.level.block.DispenserBlock;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * 为梦魇船物品注册发射器行为
 */
@Mod.EventBusSubscriber(modid = "the_keeper", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DispenserSetup {

    @SubscribeEvent
    public static void onCommonSetup(final FMLCommonSetupEvent event) {
        // enqueueWork defers the registration to the main thread instead of running it in the
        // parallel setup dispatch. The item suppliers are resolved with get() here, but the entity
        // type suppliers are passed unresolved and read only when a boat is dispensed.
        event.enqueueWork(() -> {
            // 物品的发射器行为：绑定梦魇船类型
            DispenserBlock.m_52672_(
                    TheKeeperItems.NIGHTMARE_BOAT_ITEM.get(),
                    new NightmareBoatDispenseBehavior(TheKeeperEntityTypes.NIGHTMARE_BOAT)
            );

            DispenserBlock.m_52672_(
                    TheKeeperItems.NIGHTMARE_CHEST_BOAT_ITEM.get(),
                    new NightmareBoatDispenseBehavior(TheKeeperEntityTypes.NIGHTMARE_CHEST_BOAT)
            );
        });
    }
}
