/*
 * Draws the rotten boat without a chest, using TexturedBoatRenderer's vanilla boat model with the
 * rotten boat texture.
 */
package com.evteVo.the_keeper.client.renderer.entities_renderer.object;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class RottenBoatRenderer extends TexturedBoatRenderer {
    public RottenBoatRenderer(EntityRendererProvider.Context context) {
        super(context, false, "textures/entity/boat/rotten.png");
    }
}
