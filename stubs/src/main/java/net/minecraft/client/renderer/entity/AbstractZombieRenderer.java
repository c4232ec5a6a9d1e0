// Stand-in for net.minecraft.client.renderer.entity.AbstractZombieRenderer (host API, built from the mod's calls; no host code).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ZombieModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Zombie;

/** Draws a zombie-like mob; the two armour models are kept for its armour layer. */
public abstract class AbstractZombieRenderer<T extends Zombie, M extends ZombieModel<T>> extends HumanoidMobRenderer<T, M> {
    private static final ResourceLocation ZOMBIE_LOCATION = new ResourceLocation("textures/entity/zombie/zombie.png");

    protected AbstractZombieRenderer(EntityRendererProvider.Context context, M model, M innerArmorModel,
                                     M outerArmorModel) {
        super(context, model, 0.5F);
    }

    /** getTextureLocation(T): the zombie texture */
    @Override
    public ResourceLocation m_5478_(Zombie entity) {
        return ZOMBIE_LOCATION;
    }
}
