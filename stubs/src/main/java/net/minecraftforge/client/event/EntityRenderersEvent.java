// Stand-in for net.minecraftforge.client.event.EntityRenderersEvent (host API, built from the mod's calls; no host code).
package net.minecraftforge.client.event;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

/** Mod-bus events for entity model layers and renderers. */
public abstract class EntityRenderersEvent extends Event implements IModBusEvent {
    protected EntityRenderersEvent() {
    }

    /** Collects the layer definition suppliers per layer id. */
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        private final Map<ModelLayerLocation, Supplier<LayerDefinition>> definitions = new LinkedHashMap<>();

        public RegisterLayerDefinitions() {
        }

        public void registerLayerDefinition(ModelLayerLocation layer, Supplier<LayerDefinition> supplier) {
            definitions.put(layer, supplier);
        }

        /** Stand-in read access: what was registered, in order. */
        public Map<ModelLayerLocation, Supplier<LayerDefinition>> definitions() {
            return Collections.unmodifiableMap(definitions);
        }
    }

    /** Collects the renderer provider per entity type. */
    public static class RegisterRenderers extends EntityRenderersEvent {
        private final Map<EntityType<?>, EntityRendererProvider<?>> renderers = new LinkedHashMap<>();

        public RegisterRenderers() {
        }

        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType,
                                                              EntityRendererProvider<T> provider) {
            renderers.put(entityType, provider);
        }

        /** Stand-in read access: what was registered, in order. */
        public Map<EntityType<?>, EntityRendererProvider<?>> renderers() {
            return Collections.unmodifiableMap(renderers);
        }
    }

    /** Fired once the renderers exist, to add layers to them (the mod adds none). */
    public static class AddLayers extends EntityRenderersEvent {
        public AddLayers() {
        }
    }
}
