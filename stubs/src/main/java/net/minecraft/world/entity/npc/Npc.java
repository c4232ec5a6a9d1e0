// Stand-in for net.minecraft.world.entity.npc.Npc (host API, built from the mod's calls; no host code).
package net.minecraft.world.entity.npc;

/** Marks non-player characters. */
public interface Npc {
}
