// Stand-in for net.minecraft.data.loot.BlockLootSubProvider (block loot tables for data generation, written as JSON).
package net.minecraft.data.loot;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private final Map<Block, JsonObject> tables = new LinkedHashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
    }

    /** generate(): the subclass adds its tables here */
    protected abstract void m_245660_();

    /** dropSelf(block): the block drops itself if it survives the explosion */
    protected void m_245724_(Block block) {
        JsonObject condition = new JsonObject();
        condition.addProperty("condition", "minecraft:survives_explosion");
        JsonObject pool = pool(block, new JsonArray());
        pool.add("conditions", array(condition));
        m_247577_(block, new LootTable.Builder(table(pool)));
    }

    /** add(block, table): the block's table */
    protected void m_247577_(Block block, LootTable.Builder table) {
        tables.put(block, table.json());
    }

    /** createSlabItemTable(block): one slab, or two when the broken state is a double slab; explosion decay */
    protected LootTable.Builder m_247233_(Block block) {
        JsonObject properties = new JsonObject();
        properties.addProperty("type", "double");
        JsonObject isDouble = new JsonObject();
        isDouble.addProperty("condition", "minecraft:block_state_property");
        isDouble.addProperty("block", id(block).toString());
        isDouble.add("properties", properties);
        JsonObject setCount = new JsonObject();
        setCount.addProperty("function", "minecraft:set_count");
        setCount.addProperty("count", 2.0);
        setCount.addProperty("add", false);
        setCount.add("conditions", array(isDouble));
        JsonObject decay = new JsonObject();
        decay.addProperty("function", "minecraft:explosion_decay");
        JsonArray functions = array(setCount);
        functions.add(decay);
        return new LootTable.Builder(table(pool(block, functions)));
    }

    /** getKnownBlocks() (Forge): the blocks this provider must cover; all registered blocks by default */
    protected Iterable<Block> getKnownBlocks() {
        return BuiltInRegistries.registry(Registries.f_256747_);
    }

    /** generate(output): the blocks/<id> table of each block added; every known block must have one */
    @Override
    public void generate(BiConsumer<ResourceLocation, JsonObject> output) {
        tables.clear();
        m_245660_();
        for (Block known : getKnownBlocks()) {
            if (!tables.containsKey(known)) throw new IllegalStateException("Missing loottable for " + id(known));
        }
        tables.forEach((block, table) ->
                output.accept(new ResourceLocation(id(block).m_135827_(), "blocks/" + id(block).m_135815_()), table));
    }

    /** A pool of one roll of the block's item, with the entry's functions. */
    private static JsonObject pool(Block block, JsonArray functions) {
        JsonObject entry = new JsonObject();
        entry.addProperty("type", "minecraft:item");
        entry.addProperty("name", id(block).toString());
        if (!functions.isEmpty()) entry.add("functions", functions);
        JsonObject pool = new JsonObject();
        pool.addProperty("rolls", 1.0);
        pool.add("entries", array(entry));
        return pool;
    }

    private static JsonObject table(JsonObject pool) {
        JsonObject table = new JsonObject();
        table.addProperty("type", "minecraft:block");
        table.add("pools", array(pool));
        return table;
    }

    private static ResourceLocation id(Block block) {
        return BuiltInRegistries.registry(Registries.f_256747_).m_7981_(block);
    }

    private static JsonArray array(JsonObject element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }
}
