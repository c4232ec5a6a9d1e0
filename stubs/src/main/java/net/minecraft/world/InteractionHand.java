// Stand-in for net.minecraft.world.InteractionHand (host API, built from the mod's calls; no host code).
package net.minecraft.world;

/** The hand an item is used with. */
public enum InteractionHand {
    MAIN_HAND,
    OFF_HAND
}
