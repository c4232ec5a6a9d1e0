// Stand-in for net.minecraft.client.renderer.block.model.ItemTransforms (host API, built from the mod's calls; no host code).
package net.minecraft.client.renderer.block.model;

/** How an item model is placed per display context (none are kept in the stand-in). */
public class ItemTransforms {
    public static final ItemTransforms NO_TRANSFORMS = new ItemTransforms();
}
