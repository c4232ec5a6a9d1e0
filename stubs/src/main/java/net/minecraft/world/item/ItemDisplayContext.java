// Stand-in for net.minecraft.world.item.ItemDisplayContext (host API, built from the mod's calls; no host code).
package net.minecraft.world.item;

/** Where an item is being rendered (picks the model transform). */
public enum ItemDisplayContext {
    NONE,
    THIRD_PERSON_LEFT_HAND,
    THIRD_PERSON_RIGHT_HAND,
    FIRST_PERSON_LEFT_HAND,
    FIRST_PERSON_RIGHT_HAND,
    HEAD,
    GUI,
    GROUND,
    FIXED
}
