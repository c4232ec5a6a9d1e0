/*
 * Three tests, each loading the mod into the JUnit folder, cover registry counts on the server
 * dist, bus membership per dist and a config round trip on disk. Several loads within one test
 * share configDir, so a later load reads what an earlier one wrote.
 */
package com.evteVo.the_keeper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evteVo.the_keeper.client.clientother.TheKeeperClientEvents;
import com.evteVo.the_keeper.config.TheKeeperCommonConfig;
import com.evteVo.the_keeper.event.MentalStaminaAttributeControl;
import com.evteVo.the_keeper.event.TheKeeperAttributesAddEvents;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.LoadedMod;
import net.minecraftforge.fml.loading.StandInLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The mod loads on the stand-in loader as Forge loads it: registers, subscribers, config. */
class ModLoadingTest {
    /**
     * JUnit gives each test method a new instance and a new folder, so config never carries from
     * one test to the next.
     */
    @TempDir
    Path configDir;

    @Test
    void everyRegisterFiresWithAllItsEntries() {
        LoadedMod mod = StandInLoader.load(Dist.DEDICATED_SERVER, configDir);
        Map<String, Integer> counts = new TreeMap<>();
        // The TreeMap keys are registry names as strings, sorted so that a failing comparison
        // lists both maps in the same order.
        mod.registered().forEach((key, ids) -> counts.put(key.m_135782_().toString(), ids.size()));
        // An exact map over 18 registries: one more or one fewer entry in any of them, or a
        // registry not listed here, fails the test.
        Map<String, Integer> expected = new TreeMap<>(Map.ofEntries(
                Map.entry("minecraft:item", 200), Map.entry("minecraft:block", 104),
                Map.entry("minecraft:mob_effect", 23), Map.entry("minecraft:enchantment", 14),
                Map.entry("minecraft:entity_type", 23), Map.entry("minecraft:block_entity_type", 9),
                Map.entry("minecraft:menu", 6), Map.entry("minecraft:attribute", 10),
                Map.entry("minecraft:recipe_type", 3), Map.entry("minecraft:recipe_serializer", 5),
                Map.entry("minecraft:fluid", 6), Map.entry("forge:fluid_type", 3),
                Map.entry("minecraft:worldgen/feature", 4), Map.entry("minecraft:sound_event", 5),
                Map.entry("minecraft:particle_type", 2), Map.entry("minecraft:worldgen/chunk_generator", 1),
                Map.entry("forge:global_loot_modifier_serializers", 1), Map.entry("minecraft:creative_mode_tab", 1)));
        assertEquals(expected, counts);
    }

    @Test
    void subscribersJoinTheirBusOnTheirSideOnly() {
        LoadedMod server = StandInLoader.load(Dist.DEDICATED_SERVER, configDir);
        assertTrue(server.modBusSubscribers().contains(TheKeeperAttributesAddEvents.class));
        assertTrue(server.forgeBusSubscribers().contains(MentalStaminaAttributeControl.class));
        // The client events class is checked both ways: absent from the server's Forge bus and
        // present on the client's.
        assertFalse(server.forgeBusSubscribers().contains(TheKeeperClientEvents.class));

        LoadedMod client = StandInLoader.load(Dist.CLIENT, configDir);
        assertTrue(client.forgeBusSubscribers().contains(TheKeeperClientEvents.class));
    }

    @Test
    void commonConfigIsWrittenAndAnEditedValueIsRead() throws IOException {
        LoadedMod mod = StandInLoader.load(Dist.DEDICATED_SERVER, configDir);
        Path file = mod.configFiles().get(0);
        assertEquals("the_keeper-common.toml", file.getFileName().toString());
        String text = Files.readString(file);
        // Counts lines shaped name = value; comment lines starting with # and section headers do
        // not match, so this counts nine config entries.
        assertEquals(9, text.lines().filter(line -> line.matches("\\s*\\w+ = .*")).count());
        assertFalse(TheKeeperCommonConfig.INFINITY_SPONGE.get());

        // If the written line is spaced or named differently, replace changes nothing and the last
        // assertion fails. Otherwise the reload must read the edited file rather than rewrite it.
        Files.writeString(file, text.replace("InfinitySponge = false", "InfinitySponge = true"));
        StandInLoader.load(Dist.DEDICATED_SERVER, configDir);
        assertTrue(TheKeeperCommonConfig.INFINITY_SPONGE.get());
    }
}
