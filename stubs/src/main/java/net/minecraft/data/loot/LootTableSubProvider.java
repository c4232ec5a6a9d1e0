// Stand-in for net.minecraft.data.loot.LootTableSubProvider (one source of generated loot tables).
package net.minecraft.data.loot;

import java.util.function.BiConsumer;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public interface LootTableSubProvider {
    /** generate(output): gives each table (by id, as loot table JSON) to the output */
    void generate(BiConsumer<ResourceLocation, JsonObject> output);
}
