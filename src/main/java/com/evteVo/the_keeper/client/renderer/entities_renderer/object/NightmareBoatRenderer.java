/*
 * Draws the nightmare boat without a chest, using TexturedBoatRenderer's vanilla boat model with
 * the nightmare boat texture.
 */
package com.evteVo.the_keeper.client.renderer.entities_renderer.object;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class NightmareBoatRenderer extends TexturedBoatRenderer {
    public NightmareBoatRenderer(EntityRendererProvider.Context context) {
        super(context, false, "textures/entity/boat/nightmare.png");
    }
}
