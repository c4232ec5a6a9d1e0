// Stand-in for net.minecraft.client.renderer.blockentity.BlockEntityRenderer (host API, built from the mod's calls; no host code).
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BlockEntity;

/** Draws a kind of block entity (the stand-in draws nothing, so no render call is declared). */
public interface BlockEntityRenderer<T extends BlockEntity> {
}
