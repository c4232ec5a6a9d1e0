// Stand-in for net.minecraftforge.fml.ModLoadingContext (what the mod being built registers with the loader).
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static ModLoadingContext current = new ModLoadingContext("minecraft");

    private final String modId;
    private final List<ModConfig> configs = new ArrayList<>();

    public ModLoadingContext(String modId) {
        this.modId = modId;
    }

    public static ModLoadingContext get() {
        return current;
    }

    /** Stand-in helper: the loader sets a fresh context for each load. */
    public static void setCurrent(ModLoadingContext context) {
        current = context;
    }

    /** Registers a config; the loader writes/reads it as config/&lt;fileName&gt; after building the mod. */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        configs.add(new ModConfig(type, spec, modId, fileName));
    }

    /** The id of the mod being loaded (read by the client stand-in). */
    public String getActiveNamespace() {
        return modId;
    }

    /** The configs registered so far (stand-in helper for the loader). */
    public List<ModConfig> configs() {
        return List.copyOf(configs);
    }
}
