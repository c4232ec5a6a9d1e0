// Stand-in for net.minecraft.world.level.storage.loot.parameters.LootContextParam (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

/** A named, typed value a loot roll can be given (origin, tool, entity ...). */
public class LootContextParam<T> {
    private final ResourceLocation name;

    public LootContextParam(ResourceLocation name) {
        this.name = name;
    }

    @Override public String toString() { return "<parameter " + name + ">"; }
}
