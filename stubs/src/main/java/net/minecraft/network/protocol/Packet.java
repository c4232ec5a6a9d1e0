// Stand-in for net.minecraft.network.protocol.Packet (host API, built from the mod's calls; no host code).
package net.minecraft.network.protocol;

import net.minecraft.network.PacketListener;

public interface Packet<T extends PacketListener> {
}
