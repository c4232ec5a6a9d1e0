// Stand-in only (no Forge counterpart): the one client-to-server link of the single-process stand-in.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

/** A test (or the start) sets the player whose client sends packets; sendToServer delivers them as from this player. */
public class StandInConnection {
    /** The server-side player of the local client; null when no player is connected. */
    public static ServerPlayer clientPlayer;
}
