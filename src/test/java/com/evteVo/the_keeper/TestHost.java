package com.evteVo.the_keeper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.LoadedMod;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.network.StandInConnection;

/**
 * Test support: loads the mod through the same loader call as the start (config in a temporary folder), then starts a
 * stand-in server with the overworld and the mixed nightmare, and joins players.
 */
public final class TestHost {
    public static final ResourceKey<Level> NIGHTMARE =
            ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_keeper", "mixed_nightmare"));

    private TestHost() {
    }

    public static LoadedMod load(Dist dist) {
        try {
            return StandInLoader.load(dist, Files.createTempDirectory("the_keeper-config"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Loads the mod on the server dist and starts a server with the overworld and the nightmare. */
    public static MinecraftServer server() {
        load(Dist.DEDICATED_SERVER);
        return MinecraftServer.createStandIn(Level.f_46428_, NIGHTMARE);
    }

    /** A player joined to the level at the given position, also the sender of client packets. */
    public static ServerPlayer player(ServerLevel level, double x, double y, double z) {
        ServerPlayer player = new ServerPlayer(level.m_7654_(), level, "Tester");
        player.m_6034_(x, y, z);
        level.m_7967_(player);
        StandInConnection.clientPlayer = player;
        return player;
    }
}
