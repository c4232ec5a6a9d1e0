// Stand-in for net.minecraft.client.renderer.entity.ArrowRenderer (host API, built from the mod's calls; no host code).
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.projectile.AbstractArrow;

/** Draws arrows; subclasses name the texture. */
public abstract class ArrowRenderer<T extends AbstractArrow> extends EntityRenderer<T> {
    public ArrowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
