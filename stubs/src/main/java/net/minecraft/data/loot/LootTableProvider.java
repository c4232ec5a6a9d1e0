// Stand-in for net.minecraft.data.loot.LootTableProvider (generates loot tables from its sub-providers).
package net.minecraft.data.loot;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final List<SubProviderEntry> subProviders;

    /**
     * requiredTables is ignored here; the real provider fails when a required table is never
     * generated.
     */
    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.output = output;
        this.subProviders = subProviders;
    }

    /** run: writes every sub-provider's tables to data/<ns>/loot_tables/<path>.json */
    @Override
    public void run() throws IOException {
        Map<ResourceLocation, JsonObject> tables = new LinkedHashMap<>();
        // A repeated id silently overwrites here, where the real class throws; paramSet is never
        // used.
        for (SubProviderEntry entry : subProviders) entry.provider().get().generate(tables::put);
        for (Map.Entry<ResourceLocation, JsonObject> table : tables.entrySet()) {
            ResourceLocation id = table.getKey();
            DataProvider.saveStable(table.getValue(), output.getOutputFolder()
                    .resolve("data/" + id.m_135827_() + "/loot_tables/" + id.m_135815_() + ".json"));
        }
    }

    /** a sub-provider factory and the parameter set its tables use */
    public record SubProviderEntry(Supplier<LootTableSubProvider> provider, LootContextParamSet paramSet) {
    }
}
