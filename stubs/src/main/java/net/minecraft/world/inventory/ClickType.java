// Stand-in for net.minecraft.world.inventory.ClickType (host API, built from the mod's calls; no host code).
package net.minecraft.world.inventory;

/** The kind of click on a menu slot. */
public enum ClickType {
    PICKUP,
    QUICK_MOVE,
    SWAP,
    CLONE,
    THROW,
    QUICK_CRAFT,
    PICKUP_ALL
}
