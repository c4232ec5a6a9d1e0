/*
 * Draws the rotten chest boat, using TexturedBoatRenderer's vanilla chest boat model with the
 * rotten chest boat texture.
 */
package com.evteVo.the_keeper.client.renderer.entities_renderer.object;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class RottenChestBoatRenderer extends TexturedBoatRenderer {
    public RottenChestBoatRenderer(EntityRendererProvider.Context context) {
        super(context, true, "textures/entity/chest_boat/rotten.png");
    }
}
