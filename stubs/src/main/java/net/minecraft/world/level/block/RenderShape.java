// Stand-in for net.minecraft.world.level.block.RenderShape (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block;

/** How a block is drawn (the stand-in draws nothing). */
public enum RenderShape {
    INVISIBLE,
    ENTITYBLOCK_ANIMATED,
    MODEL
}
