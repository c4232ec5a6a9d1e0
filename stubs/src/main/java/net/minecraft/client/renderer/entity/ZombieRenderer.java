// Stand-in for net.minecraft.client.renderer.entity.ZombieRenderer (host API, built from the mod's calls; no host code).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.world.entity.monster.Zombie;

/** Draws zombies. */
public class ZombieRenderer extends AbstractZombieRenderer<Zombie, ZombieModel<Zombie>> {
    public ZombieRenderer(EntityRendererProvider.Context context) {
        super(context, new ZombieModel<>(context.m_174023_(ModelLayers.f_171223_)),
                new ZombieModel<>(context.m_174023_(ModelLayers.ZOMBIE_INNER_ARMOR)),
                new ZombieModel<>(context.m_174023_(ModelLayers.ZOMBIE_OUTER_ARMOR)));
    }
}
