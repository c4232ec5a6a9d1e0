// Stand-in for net.minecraftforge.common.ForgeHooks (host API, built from the mod's calls; no host code).
package net.minecraftforge.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Forge's hook collection: furnace burn time, global loot modifiers on loot rolls, and (as stand-in glue) the
 * attribute data collected by EntityAttributeCreationEvent / EntityAttributeModificationEvent for the stand-in
 * entities.
 */
public class ForgeHooks {
    /** Burn ticks of the vanilla fuels a job may use, by item id (the game's furnace fuel values). */
    private static final Map<String, Integer> VANILLA_FUEL = Map.of(
            "minecraft:lava_bucket", 20000,
            "minecraft:coal_block", 16000,
            "minecraft:dried_kelp_block", 4001,
            "minecraft:blaze_rod", 2400,
            "minecraft:coal", 1600,
            "minecraft:charcoal", 1600,
            "minecraft:oak_planks", 300,
            "minecraft:oak_log", 300,
            "minecraft:stick", 100);

    /** Default attribute suppliers put by EntityAttributeCreationEvent, by entity type. */
    private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> ATTRIBUTES = new LinkedHashMap<>();
    /** Attributes added by EntityAttributeModificationEvent: type -> attribute -> base value (null = its default). */
    private static final Map<EntityType<? extends LivingEntity>, Map<Attribute, Double>> ADDITIONS = new LinkedHashMap<>();

    /** The global loot modifiers, decoded once from the data on the class path (null = not read yet). */
    private static List<IGlobalLootModifier> lootModifiers;

    private ForgeHooks() {
    }

    /** Furnace burn time of a stack in ticks, 0 if it is not a fuel (the recipe type is not used here). */
    public static int getBurnTime(ItemStack stack, RecipeType<?> recipeType) {
        if (stack == null || stack.m_41619_()) {
            return 0;
        }
        ResourceLocation id = BuiltInRegistries.registry(Registries.f_256913_).m_7981_(stack.m_41720_());
        if (id == null) {
            return 0;
        }
        return VANILLA_FUEL.getOrDefault(id.toString(), 0);
    }

    /** Default attributes of mod entity types, as put by EntityAttributeCreationEvent (read-only). */
    public static synchronized Map<EntityType<? extends LivingEntity>, AttributeSupplier> getAttributesView() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(ATTRIBUTES));
    }

    /** Attributes added to a type by EntityAttributeModificationEvent: attribute -> base value (null = default). */
    public static synchronized Map<Attribute, Double> getAttributeAdditions(EntityType<?> type) {
        Map<Attribute, Double> added = ADDITIONS.get(type);
        return added == null ? Collections.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap<>(added));
    }

    /** Stand-in glue for EntityAttributeCreationEvent.put. */
    public static synchronized void putAttributes(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
        ATTRIBUTES.put(type, supplier);
    }

    /** Stand-in glue for EntityAttributeModificationEvent.add. */
    public static synchronized void addAttribute(EntityType<? extends LivingEntity> type, Attribute attribute, Double value) {
        ADDITIONS.computeIfAbsent(type, t -> new LinkedHashMap<>()).put(attribute, value);
    }

    /**
     * Runs every global loot modifier on the drops of one loot-table roll, in list order, and returns the result.
     * The list is data: every data/forge/loot_modifiers/global_loot_modifiers.json on the class path
     * ({"replace": bool, "entries": [ids]}); each id names data/<ns>/loot_modifiers/<path>.json whose "type" is a
     * codec registered under forge:global_loot_modifier_serializers.
     */
    public static ObjectArrayList<ItemStack> modifyLoot(ResourceLocation lootTableId,
                                                        ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        ObjectArrayList<ItemStack> loot = generatedLoot;
        for (IGlobalLootModifier modifier : getLootModifiers()) {
            loot = modifier.apply(loot, context);
        }
        return loot;
    }

    private static synchronized List<IGlobalLootModifier> getLootModifiers() {
        if (lootModifiers == null) {
            List<IGlobalLootModifier> loaded = new ArrayList<>();
            for (ResourceLocation id : readLootModifierIds()) {
                loaded.add(readLootModifier(id));
            }
            lootModifiers = loaded;
        }
        return lootModifiers;
    }

    private static List<ResourceLocation> readLootModifierIds() {
        List<ResourceLocation> ids = new ArrayList<>();
        try {
            Enumeration<URL> files = classLoader().getResources("data/forge/loot_modifiers/global_loot_modifiers.json");
            while (files.hasMoreElements()) {
                URL file = files.nextElement();
                JsonObject json;
                try (Reader reader = new InputStreamReader(file.openStream(), StandardCharsets.UTF_8)) {
                    json = JsonParser.parseReader(reader).getAsJsonObject();
                }
                if (json.has("replace") && json.get("replace").getAsBoolean()) {
                    ids.clear();
                }
                for (JsonElement entry : json.getAsJsonArray("entries")) {
                    ResourceLocation id = new ResourceLocation(entry.getAsString());
                    if (!ids.contains(id)) {
                        ids.add(id);
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read global_loot_modifiers.json: " + e.getMessage(), e);
        }
        return ids;
    }

    private static IGlobalLootModifier readLootModifier(ResourceLocation id) {
        String path = "data/" + id.m_135827_() + "/loot_modifiers/" + id.m_135815_() + ".json";
        try (InputStream in = classLoader().getResourceAsStream(path)) {
            if (in == null) {
                throw new IllegalStateException("Missing loot modifier " + path);
            }
            JsonObject json;
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                json = JsonParser.parseReader(reader).getAsJsonObject();
            }
            ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
            Codec<? extends IGlobalLootModifier> codec =
                    BuiltInRegistries.registry(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS).m_7745_(type);
            if (codec == null) {
                throw new IllegalStateException("Unknown loot modifier type " + type + " in " + path);
            }
            return codec.decode(json);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read loot modifier " + path + ": " + e.getMessage(), e);
        }
    }

    private static ClassLoader classLoader() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        return loader != null ? loader : ForgeHooks.class.getClassLoader();
    }
}
