// Stand-in for net.minecraftforge.common.data.DatapackBuiltinEntriesProvider (host API, built from the mod's calls; no host code).
package net.minecraftforge.common.data;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

/**
 * Data provider writing the registry entries built by a RegistrySetBuilder (worldgen features...) as data-pack
 * JSON, for the given mod ids. The stand-in keeps its inputs and writes nothing (data runs are not jobs here).
 */
public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<RegistryAccess> registries;
    private final RegistrySetBuilder datapackEntriesBuilder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<RegistryAccess> registries,
                                          RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
        this.output = output;
        this.registries = registries;
        this.datapackEntriesBuilder = datapackEntriesBuilder;
        this.modIds = modIds;
    }
}
