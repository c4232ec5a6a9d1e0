// Stand-in only (no Forge counterpart): what StandInLoader.load returns about the loaded mod.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * @param modId               the id read from META-INF/mods.toml
 * @param dist                the side it was loaded on
 * @param instance            the constructed @Mod class
 * @param modBus              the mod's own bus (registries, setup events)
 * @param forgeBus            MinecraftForge.EVENT_BUS (game events)
 * @param modBusSubscribers   @Mod.EventBusSubscriber classes registered on the mod bus
 * @param forgeBusSubscribers @Mod.EventBusSubscriber classes registered on the FORGE bus
 * @param registered          the mod's entries per registry, in firing order
 * @param configFiles         the config files written/read (e.g. config/the_keeper-common.toml)
 * @param classes             every class of the mod (beside its mods.toml)
 */
public record LoadedMod(String modId, Dist dist, Object instance, IEventBus modBus, IEventBus forgeBus,
                        List<Class<?>> modBusSubscribers, List<Class<?>> forgeBusSubscribers,
                        Map<ResourceKey<?>, List<ResourceLocation>> registered, List<Path> configFiles,
                        List<Class<?>> classes) {
}
