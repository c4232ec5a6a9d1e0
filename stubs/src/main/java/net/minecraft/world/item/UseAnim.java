// Stand-in for net.minecraft.world.item.UseAnim (host API, built from the mod's calls; no host code).
package net.minecraft.world.item;

/** The pose shown while an item is in use. */
public enum UseAnim {
    NONE,
    EAT,
    DRINK,
    BOW
}
