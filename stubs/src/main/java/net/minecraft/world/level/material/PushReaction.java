// Stand-in for net.minecraft.world.level.material.PushReaction (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.material;

/** What a piston does to a block. */
public enum PushReaction {
    NORMAL,
    DESTROY,
    BLOCK,
    IGNORE,
    PUSH_ONLY
}
