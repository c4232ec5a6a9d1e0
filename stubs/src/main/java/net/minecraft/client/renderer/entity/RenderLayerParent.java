// Stand-in for net.minecraft.client.renderer.entity.RenderLayerParent (host API, built from the mod's calls; no host code).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/** A renderer that render layers draw on top of: gives its model and texture. */
public interface RenderLayerParent<T extends Entity, M extends EntityModel<T>> {
    /** getModel() */
    M m_7200_();

    /** getTextureLocation(T) */
    ResourceLocation m_5478_(T entity);
}
