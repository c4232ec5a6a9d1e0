// Stand-in for net.minecraft.network.PacketListener (host API, built from the mod's calls; no host code).
package net.minecraft.network;


public interface PacketListener {
}
