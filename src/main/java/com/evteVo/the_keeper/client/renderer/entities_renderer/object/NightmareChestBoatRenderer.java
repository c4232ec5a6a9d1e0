/*
 * Draws the nightmare chest boat, using TexturedBoatRenderer's vanilla chest boat model with the
 * nightmare chest boat texture.
 */
package com.evteVo.the_keeper.client.renderer.entities_renderer.object;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class NightmareChestBoatRenderer extends TexturedBoatRenderer {
    public NightmareChestBoatRenderer(EntityRendererProvider.Context context) {
        super(context, true, "textures/entity/chest_boat/nightmare.png");
    }
}
