// Stand-in for net.minecraftforge.common.TierSortingRegistry (host API, built from the mod's calls; no host code).
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;

/**
 * Orders tool tiers from weakest to strongest. Vanilla tiers come in their game order (wood, stone, iron,
 * diamond, netherite; gold right after wood); a mod tier is placed after every tier in its "after" list and
 * before every tier in its "before" list. Entries may be Tier objects or tier names (ResourceLocation/String).
 */
public class TierSortingRegistry {
    private static final Map<ResourceLocation, Tier> TIERS = new LinkedHashMap<>();
    private static final Map<Tier, Set<Object>> AFTER = new LinkedHashMap<>();
    private static final Map<Tier, Set<Object>> BEFORE = new LinkedHashMap<>();
    private static boolean vanillaAdded;

    private TierSortingRegistry() {
    }

    /** Registers the tier under the name with its neighbours; returns the tier. */
    public static synchronized Tier registerTier(Tier tier, ResourceLocation name, List<Object> after,
                                                 List<Object> before) {
        addVanillaTiers();
        if (TIERS.containsKey(name) && TIERS.get(name) != tier) {
            throw new IllegalStateException("Duplicate tier name " + name);
        }
        TIERS.put(name, tier);
        AFTER.put(tier, new LinkedHashSet<>(after));
        BEFORE.put(tier, new LinkedHashSet<>(before));
        return tier;
    }

    /** All known tiers, weakest first. */
    public static synchronized List<Tier> getSortedTiers() {
        addVanillaTiers();
        List<Tier> all = new ArrayList<>(TIERS.values());
        // edges: a -> b means a sorts before b
        Map<Tier, Set<Tier>> next = new LinkedHashMap<>();
        Map<Tier, Integer> incoming = new LinkedHashMap<>();
        for (Tier t : all) {
            next.put(t, new LinkedHashSet<>());
            incoming.put(t, 0);
        }
        for (Tier t : all) {
            for (Object o : AFTER.get(t)) {
                addEdge(resolve(o), t, next, incoming);
            }
            for (Object o : BEFORE.get(t)) {
                addEdge(t, resolve(o), next, incoming);
            }
        }
        List<Tier> sorted = new ArrayList<>();
        List<Tier> ready = new ArrayList<>();
        for (Tier t : all) {
            if (incoming.get(t) == 0) {
                ready.add(t);
            }
        }
        while (!ready.isEmpty()) {
            Tier t = ready.remove(0);
            sorted.add(t);
            for (Tier n : next.get(t)) {
                incoming.put(n, incoming.get(n) - 1);
                if (incoming.get(n) == 0) {
                    ready.add(n);
                }
            }
        }
        if (sorted.size() != all.size()) {
            throw new IllegalStateException("Tier sorting has a cycle");
        }
        return sorted;
    }

    private static void addEdge(Tier from, Tier to, Map<Tier, Set<Tier>> next, Map<Tier, Integer> incoming) {
        if (from == null || to == null || !next.containsKey(from) || !next.containsKey(to)) {
            return;
        }
        if (next.get(from).add(to)) {
            incoming.put(to, incoming.get(to) + 1);
        }
    }

    private static Tier resolve(Object o) {
        if (o instanceof Tier tier) {
            return tier;
        }
        if (o instanceof ResourceLocation name) {
            return TIERS.get(name);
        }
        if (o instanceof String name) {
            return TIERS.get(new ResourceLocation(name));
        }
        return null;
    }

    /** Puts the vanilla tiers in, chained in game order, once. */
    private static void addVanillaTiers() {
        if (vanillaAdded) {
            return;
        }
        vanillaAdded = true;
        String[] chain = {"WOOD", "STONE", "IRON", "DIAMOND", "NETHERITE"};
        Tier previous = null;
        for (String constant : chain) {
            Tier tier = vanilla(constant);
            if (tier == null) {
                continue;
            }
            put(tier, constant, previous);
            previous = tier;
        }
        Tier gold = vanilla("GOLD");
        if (gold != null) {
            put(gold, "GOLD", vanilla("WOOD"));
        }
    }

    private static void put(Tier tier, String constant, Tier after) {
        TIERS.put(new ResourceLocation("minecraft", constant.toLowerCase(Locale.ROOT)), tier);
        AFTER.put(tier, after == null ? new LinkedHashSet<>() : new LinkedHashSet<>(List.of(after)));
        BEFORE.put(tier, new LinkedHashSet<>());
    }

    private static Tier vanilla(String constant) {
        for (Tiers tier : Tiers.values()) {
            if (tier.name().equals(constant)) {
                return tier;
            }
        }
        return null;
    }
}
