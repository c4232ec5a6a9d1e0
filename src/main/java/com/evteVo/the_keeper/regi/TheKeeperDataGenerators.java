/*
 * Hooks data generation on the mod event bus. On GatherDataEvent it adds SelfDropBlocks and a
 * builtin-entries provider for server data, and an item model provider for client data.
 */
package com.evteVo.the_keeper.regi;

import com.evteVo.the_keeper.datagen.SelfDropBlocks;
import com.evteVo.the_keeper.datagen.TheKeeperItemModelProvider;

import java.util.Set;

import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_keeper",bus = Mod.EventBusSubscriber.Bus.MOD)
public class TheKeeperDataGenerators {
    /**
     * Combines the configured and placed feature bootstrap methods into one registry set; the
     * provider below runs them and writes only entries in the "the_keeper" namespace.
     */
    private static final RegistrySetBuilder BUILDER =
            new RegistrySetBuilder()
                    .m_254916_(Registries.f_256911_, TheKeeperConfiguredFeatures::bootstrap)
                    .m_254916_(Registries.f_256988_, TheKeeperPlacedFeatures::bootstrap)
                    ;

    @SubscribeEvent
    public static void getherData(GatherDataEvent event){
        DataGenerator gen=event.getGenerator();
        PackOutput packOutput=gen.getPackOutput();
        event.getExistingFileHelper();

        // Each provider is added with the event's include flag, so server providers run only when
        // server data is requested and the item model provider only for client data.
        gen.addProvider(event.includeServer(), new SelfDropBlocks(packOutput));
        gen.addProvider(event.includeServer(), new DatapackBuiltinEntriesProvider(packOutput, event.getLookupProvider(), BUILDER, Set.of("the_keeper")));
        event.getGenerator().
                addProvider(event.includeClient(),new TheKeeperItemModelProvider(event.getGenerator().getPackOutput()
                        ,event.getExistingFileHelper()));
    }
}
