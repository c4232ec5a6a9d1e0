// Stand-in for net.minecraft.world.item.Rarity (host API, built from the mod's calls; no host code).
package net.minecraft.world.item;

/** How rare an item is (colours its name in the game). */
public enum Rarity {
    COMMON,
    UNCOMMON,
    RARE,
    EPIC
}
