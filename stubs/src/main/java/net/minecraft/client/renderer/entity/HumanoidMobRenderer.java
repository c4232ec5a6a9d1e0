// Stand-in for net.minecraft.client.renderer.entity.HumanoidMobRenderer (host API, built from the mod's calls; no host code).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.Mob;

/** Draws a mob with a humanoid model (held and worn items are not drawn by the stand-in). */
public abstract class HumanoidMobRenderer<T extends Mob, M extends HumanoidModel<T>> extends MobRenderer<T, M> {
    public HumanoidMobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context, model, shadowRadius);
    }
}
