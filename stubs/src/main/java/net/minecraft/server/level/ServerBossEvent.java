// Stand-in for net.minecraft.server.level.ServerBossEvent (host API, built from the mod's calls; no host code).
package net.minecraft.server.level;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

/** A server boss bar with the players who see it (nothing is sent: no clients in the stand-in). */
public class ServerBossEvent extends BossEvent {
    private final Set<ServerPlayer> players = new LinkedHashSet<>();

    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        super(UUID.randomUUID(), name, color, overlay);
    }

    /** addPlayer(ServerPlayer) */
    public void m_6543_(ServerPlayer player) {
        players.add(player);
        player.bossBars().add(this);
    }

    /** removePlayer(ServerPlayer) */
    public void m_6539_(ServerPlayer player) {
        players.remove(player);
        player.bossBars().remove(this);
    }
}
