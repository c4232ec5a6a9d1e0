package com.evteVo.the_keeper.world;

import static org.junit.jupiter.api.Assertions.*;

import com.evteVo.the_keeper.TestHost;
import com.evteVo.the_keeper.worldgen.MixedNightmareChunkGeneratorCodec;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Aquifer;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mixed nightmare dimension from its shipped data and its generator type. */
class NightmareDimensionTest {
    @BeforeAll
    static void load() {
        // Registers the mod once, so the codec lookup and the level's data exist for both tests.
        TestHost.load(Dist.DEDICATED_SERVER);
    }

    /**
     * Samples one column at x 5, z 7 at three heights; every height must give water at level 63,
     * so no depth switches to another fluid.
     */
    private static void assertNoLava(NoiseBasedChunkGenerator generator) {
        for (int y : new int[] {-100, 0, 100}) {
            Aquifer.FluidStatus status = generator.globalFluidPicker().computeFluid(5, y, 7);
            assertEquals(63, status.fluidLevel());
            assertTrue(status.fluidType().m_60713_(Blocks.f_49990_), "water at y " + y);
        }
    }

    @Test
    void generatorTypeDecodesTheDimensionsGeneratorWithoutLava() throws Exception {
        JsonObject dimension;
        try (var in = getClass().getClassLoader().getResourceAsStream("data/the_keeper/dimension/mixed_nightmare.json")) {
            dimension = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        // Looks up the codec by its id, the_keeper:mixed_nightmare_noise; the cast below expects
        // it to decode to a noise-based generator.
        var codec = BuiltInRegistries.registry(Registries.f_256783_).m_7745_(new ResourceLocation("the_keeper", "mixed_nightmare_noise"));

        var generator = (NoiseBasedChunkGenerator) codec.decode(dimension.get("generator"));

        assertNoLava(generator);
        // Encoding after decoding must give back the settings id the mod ships, so the round trip
        // keeps it.
        assertEquals("the_keeper:mixed_nightmare", MixedNightmareChunkGeneratorCodec.CODEC.encode(generator)
                .getAsJsonObject().get("settings").getAsString());
    }

    @Test
    void theServerCreatesTheNightmareLevelFromItsData() {
        // No arguments, so the server builds its levels, including the nightmare one, from the
        // loaded data.
        MinecraftServer server = MinecraftServer.createStandIn();

        ServerLevel nightmare = server.m_129880_(TestHost.NIGHTMARE);
        // The level's build range, 0 and 256, comes from the shipped dimension type.
        assertEquals(0, nightmare.m_141937_());
        assertEquals(256, nightmare.m_151558_());
    }
}
