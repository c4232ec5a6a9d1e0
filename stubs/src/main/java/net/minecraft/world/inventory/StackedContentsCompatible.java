// Stand-in for net.minecraft.world.inventory.StackedContentsCompatible (host API, built from the mod's calls; no host code).
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.StackedContents;

/** A container that can count its stacks for the recipe book. */
public interface StackedContentsCompatible {
    /** fillStackedContents(contents) */
    void m_5809_(StackedContents contents);
}
