// Stand-in for net.minecraft.client.renderer.texture.OverlayTexture (host API, built from the mod's calls; no host code).
package net.minecraft.client.renderer.texture;

/** The hurt/white-flash overlay, packed as (u | v << 16). */
public class OverlayTexture {
    /** NO_OVERLAY: u 0, v 10 */
    public static final int f_118083_ = 10 << 16;

    private OverlayTexture() {
    }
}
