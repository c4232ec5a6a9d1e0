// Stand-in for net.minecraft.client.renderer.blockentity.SignRenderer (host API, built from the mod's calls; no host code).
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.SignBlockEntity;

/** Draws signs (nothing is drawn in the stand-in). */
public class SignRenderer implements BlockEntityRenderer<SignBlockEntity> {
    public SignRenderer(BlockEntityRendererProvider.Context context) {
    }
}
