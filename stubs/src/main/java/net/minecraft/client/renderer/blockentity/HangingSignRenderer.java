// Stand-in for net.minecraft.client.renderer.blockentity.HangingSignRenderer (host API, built from the mod's calls; no host code).
package net.minecraft.client.renderer.blockentity;

/** Draws hanging signs (nothing is drawn in the stand-in). */
public class HangingSignRenderer extends SignRenderer {
    public HangingSignRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }
}
