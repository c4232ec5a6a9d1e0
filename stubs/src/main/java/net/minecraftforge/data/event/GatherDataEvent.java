// Stand-in for net.minecraftforge.data.event.GatherDataEvent (host API, built from the mod's calls; no host code).
package net.minecraftforge.data.event;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.RegistryAccess;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

/** Mod-bus event of a data run: mods add their data providers to the generator. */
public class GatherDataEvent extends Event implements IModBusEvent {
    private final DataGenerator generator;
    private final ExistingFileHelper existingFileHelper;
    private final CompletableFuture<RegistryAccess> lookupProvider;
    private final boolean includeServer;
    private final boolean includeClient;

    public GatherDataEvent(DataGenerator generator, ExistingFileHelper existingFileHelper,
                           CompletableFuture<RegistryAccess> lookupProvider, boolean includeServer,
                           boolean includeClient) {
        this.generator = generator;
        this.existingFileHelper = existingFileHelper;
        this.lookupProvider = lookupProvider;
        this.includeServer = includeServer;
        this.includeClient = includeClient;
    }

    public DataGenerator getGenerator() {
        return generator;
    }

    public ExistingFileHelper getExistingFileHelper() {
        return existingFileHelper;
    }

    /** The registries (vanilla plus data packs) the providers may look entries up in. */
    public CompletableFuture<RegistryAccess> getLookupProvider() {
        return lookupProvider;
    }

    /** True when server data (loot tables, worldgen, recipes) is generated. */
    public boolean includeServer() {
        return includeServer;
    }

    /** True when client assets (models, blockstates, lang) are generated. */
    public boolean includeClient() {
        return includeClient;
    }
}
