// Stand-in for net.minecraft.world.level.storage.loot.LootDataManager (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.storage.loot;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

/**
 * The server's loot tables by id, read on first use from the classpath file data/<ns>/loot_tables/<path>.json
 * (EMPTY when there is none). Understood: pools with rolls / bonus_rolls (a number, {min,max} or
 * {type:uniform|constant}), entries of type minecraft:item (name, weight, functions minecraft:set_count with
 * minecraft:block_state_property conditions, and minecraft:explosion_decay) and minecraft:empty, pool conditions
 * minecraft:survives_explosion and minecraft:random_chance (nothing explodes, so explosions take nothing). Anything
 * else is an error naming the file, so a table never silently drops differently.
 */
public class LootDataManager {
    private final Map<ResourceLocation, LootTable> tables = new ConcurrentHashMap<>();

    /** getLootTable(id) */
    public LootTable m_278676_(ResourceLocation id) {
        // The game fills its tables from data packs on each reload; here each table is read once,
        // lazily, from the classpath and then kept for the life of this object, so data-pack
        // overrides never apply.
        return tables.computeIfAbsent(id, LootDataManager::load);
    }

    private static LootTable load(ResourceLocation id) {
        String path = "data/" + id.m_135827_() + "/loot_tables/" + id.m_135815_() + ".json";
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) loader = LootDataManager.class.getClassLoader();
        try (InputStream in = loader.getResourceAsStream(path)) {
            if (in == null) return LootTable.f_79105_;
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return parse(id, JsonParser.parseReader(reader).getAsJsonObject());
            }
        } catch (IOException | RuntimeException e) {
            // Any read or parse error throws here, whereas the game logs a bad table at reload and
            // leaves it out.
            throw new IllegalStateException("Cannot read loot table " + path + ": " + e.getMessage(), e);
        }
    }

    static LootTable parse(ResourceLocation id, JsonObject json) {
        List<LootTable.Pool> pools = new ArrayList<>();
        if (json.has("pools")) {
            for (JsonElement poolJson : json.getAsJsonArray("pools")) {
                pools.add(parsePool(poolJson.getAsJsonObject()));
            }
        }
        return new LootTable(id, pools);
    }

    private static LootTable.Pool parsePool(JsonObject json) {
        LootTable.NumberProvider rolls = number(json.get("rolls"));
        LootTable.NumberProvider bonus = json.has("bonus_rolls") ? number(json.get("bonus_rolls")) : LootTable.NumberProvider.constant(0);
        List<LootTable.Entry> entries = new ArrayList<>();
        for (JsonElement entryJson : json.getAsJsonArray("entries")) {
            entries.add(parseEntry(entryJson.getAsJsonObject()));
        }
        List<LootTable.Condition> conditions = new ArrayList<>();
        for (JsonElement conditionJson : array(json, "conditions")) {
            conditions.add(parseCondition(conditionJson.getAsJsonObject()));
        }
        return new LootTable.Pool(rolls, bonus, entries, conditions);
    }

    private static LootTable.Entry parseEntry(JsonObject json) {
        String type = withNamespace(json.get("type").getAsString());
        int weight = json.has("weight") ? json.get("weight").getAsInt() : 1;
        if (type.equals("minecraft:empty")) {
            return new LootTable.Entry(null, weight, List.of());
        }
        // Other entry types, such as tag, alternatives or loot_table entries, throw here although
        // the game supports them; the same holds below for functions, conditions and number
        // providers not listed.
        if (!type.equals("minecraft:item")) throw new IllegalArgumentException("unsupported entry type " + type);
        if (json.has("conditions") && json.getAsJsonArray("conditions").size() > 0) {
            throw new IllegalArgumentException("entry conditions are not supported");
        }
        List<LootTable.SetCount> counts = new ArrayList<>();
        for (JsonElement functionJson : array(json, "functions")) {
            JsonObject function = functionJson.getAsJsonObject();
            String name = withNamespace(function.get("function").getAsString());
            if (name.equals("minecraft:explosion_decay")) continue;
            if (!name.equals("minecraft:set_count")) throw new IllegalArgumentException("unsupported function " + name);
            List<LootTable.BlockStateCondition> conditions = new ArrayList<>();
            for (JsonElement conditionJson : array(function, "conditions")) {
                conditions.add(parseBlockStateCondition(conditionJson.getAsJsonObject()));
            }
            boolean add = function.has("add") && function.get("add").getAsBoolean();
            counts.add(new LootTable.SetCount(number(function.get("count")), add, conditions));
        }
        return new LootTable.Entry(new ResourceLocation(json.get("name").getAsString()), weight, counts);
    }

    private static LootTable.BlockStateCondition parseBlockStateCondition(JsonObject json) {
        String name = withNamespace(json.get("condition").getAsString());
        if (!name.equals("minecraft:block_state_property")) throw new IllegalArgumentException("unsupported condition " + name);
        Map<String, String> properties = new HashMap<>();
        if (json.has("properties")) {
            json.getAsJsonObject("properties").entrySet().forEach(e -> properties.put(e.getKey(), e.getValue().getAsString()));
        }
        return new LootTable.BlockStateCondition(new ResourceLocation(json.get("block").getAsString()), properties);
    }

    private static LootTable.Condition parseCondition(JsonObject json) {
        String name = withNamespace(json.get("condition").getAsString());
        if (name.equals("minecraft:survives_explosion")) return new LootTable.Condition(1.0F);
        if (name.equals("minecraft:random_chance")) return new LootTable.Condition(json.get("chance").getAsFloat());
        throw new IllegalArgumentException("unsupported condition " + name);
    }

    private static LootTable.NumberProvider number(JsonElement json) {
        if (json.isJsonPrimitive()) return LootTable.NumberProvider.constant(json.getAsFloat());
        JsonObject object = json.getAsJsonObject();
        String type = object.has("type") ? withNamespace(object.get("type").getAsString()) : "minecraft:uniform";
        if (type.equals("minecraft:constant")) return LootTable.NumberProvider.constant(object.get("value").getAsFloat());
        if (type.equals("minecraft:uniform")) {
            return new LootTable.NumberProvider(object.get("min").getAsFloat(), object.get("max").getAsFloat());
        }
        throw new IllegalArgumentException("unsupported number provider " + type);
    }

    private static JsonArray array(JsonObject json, String key) {
        return json.has(key) ? json.getAsJsonArray(key) : new JsonArray();
    }

    private static String withNamespace(String id) {
        return id.contains(":") ? id : "minecraft:" + id;
    }
}
