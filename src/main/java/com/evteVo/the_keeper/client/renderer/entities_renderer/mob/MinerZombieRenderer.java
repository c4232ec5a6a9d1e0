/*
 * Zombie renderer that keeps ZombieRenderer's model and behaviour and replaces only the texture.
 */
package com.evteVo.the_keeper.client.renderer.entities_renderer.mob;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ZombieRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Zombie;

public class MinerZombieRenderer extends ZombieRenderer {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("the_keeper", "textures/entity/miner_zombie.png");

    public MinerZombieRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(Zombie entity) {
        // The parameter type is Zombie, so any zombie drawn by this renderer gets this texture;
        // the entity itself is not read.
        return TEXTURE;
    }
}
