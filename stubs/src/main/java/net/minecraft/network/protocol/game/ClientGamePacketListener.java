// Stand-in for net.minecraft.network.protocol.game.ClientGamePacketListener (host API, built from the mod's calls; no host code).
package net.minecraft.network.protocol.game;

import net.minecraft.network.PacketListener;

public interface ClientGamePacketListener extends PacketListener {
}
