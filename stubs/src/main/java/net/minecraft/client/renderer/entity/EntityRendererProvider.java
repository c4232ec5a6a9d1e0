// Stand-in for net.minecraft.client.renderer.entity.EntityRendererProvider (host API, built from the mod's calls; no host code).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

/** Makes the renderer of an entity type. */
@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    /** create(Context) */
    EntityRenderer<T> m_174009_(Context context);

    /** What an entity renderer is made with: the model layers, the item renderer and the font. */
    class Context {
        private final EntityModelSet modelSet;

        public Context(ItemRenderer itemRenderer, EntityModelSet modelSet, Font font) {
            this.modelSet = modelSet;
        }

        /** bakeLayer(ModelLayerLocation) */
        public ModelPart m_174023_(ModelLayerLocation layer) {
            return modelSet.m_171103_(layer);
        }

        /** getModelSet() */
        public EntityModelSet m_174027_() {
            return modelSet;
        }
    }
}
