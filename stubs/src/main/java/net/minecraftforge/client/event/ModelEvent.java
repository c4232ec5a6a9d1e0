// Stand-in for net.minecraftforge.client.event.ModelEvent (host API, built from the mod's calls; no host code).
package net.minecraftforge.client.event;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.model.geometry.IGeometryLoader;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

/** Events of model loading. */
public abstract class ModelEvent extends Event {
    protected ModelEvent() {
    }

    /** Registers custom geometry loaders, named in the registering mod's namespace. */
    public static class RegisterGeometryLoaders extends ModelEvent implements IModBusEvent {
        private final String namespace;
        private final Map<ResourceLocation, IGeometryLoader<?>> loaders = new LinkedHashMap<>();

        /** The loaders registered are named namespace:name (the id of the mod being loaded). */
        public RegisterGeometryLoaders(String namespace) {
            this.namespace = namespace;
        }

        public void register(String name, IGeometryLoader<?> loader) {
            ResourceLocation id = new ResourceLocation(namespace, name);
            if (loaders.containsKey(id)) {
                throw new IllegalStateException("Geometry loader already registered: " + id);
            }
            loaders.put(id, loader);
        }

        /** Stand-in read access: the loaders by id. */
        public Map<ResourceLocation, IGeometryLoader<?>> loaders() {
            return Collections.unmodifiableMap(loaders);
        }
    }

    /** Adds models to load and bake that no block state or item names. */
    public static class RegisterAdditional extends ModelEvent implements IModBusEvent {
        private final Set<ResourceLocation> models = new LinkedHashSet<>();

        public RegisterAdditional() {
        }

        public void register(ResourceLocation model) {
            models.add(model);
        }

        /** Stand-in read access: the added model ids. */
        public Set<ResourceLocation> models() {
            return Collections.unmodifiableSet(models);
        }
    }
}
