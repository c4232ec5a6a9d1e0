// Stand-in for net.minecraftforge.registries.DeferredRegister (entries added to a registry when it fires).
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * Keeps (id, supplier) pairs in declaration order. When the mod bus posts the RegisterEvent of its registry,
 * each supplier's instance is put into the registry. A supplier runs once per JVM: when the stand-in loader loads
 * the mod again, the same instance is registered again.
 */
public class DeferredRegister<T> {
    private static final List<DeferredRegister<?>> ALL = new ArrayList<>();

    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String namespace;
    private final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private final Map<ResourceLocation, T> built = new HashMap<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
        this.registryKey = registryKey;
        this.namespace = namespace;
        BuiltInRegistries.registry(registryKey); // the registry exists from now on, so the loader fires it
        synchronized (ALL) {
            ALL.add(this);
        }
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String namespace) {
        return new DeferredRegister<>(registry.getRegistryKey(), namespace);
    }

    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> registryKey, String namespace) {
        return new DeferredRegister<>(registryKey, namespace);
    }

    /** Declares the entry namespace:name; the supplier runs when the registry fires. */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        ResourceLocation id = new ResourceLocation(namespace, name);
        if (entries.putIfAbsent(id, supplier) != null) {
            throw new IllegalArgumentException("Duplicate registration " + id);
        }
        return new RegistryObject<>(registryKey, id);
    }

    /** Attaches this register to the mod bus: it adds its entries when its registry's RegisterEvent is posted. */
    public void register(IEventBus modBus) {
        modBus.addListener(this::addEntries);
    }

    private void addEntries(RegisterEvent event) {
        if (event.getRegistryKey() != registryKey) {
            return;
        }
        MappedRegistry<T> registry = BuiltInRegistries.registry(registryKey);
        for (Map.Entry<ResourceLocation, Supplier<? extends T>> entry : entries.entrySet()) {
            ResourceLocation id = entry.getKey();
            T value = built.get(id);
            if (value == null) {
                value = entry.getValue().get();
                if (value == null) {
                    throw new NullPointerException("Supplier of " + id + " returned null");
                }
                built.put(id, value);
            }
            registry.register(id, value);
        }
    }

    /** Stand-in helper for the loader: takes every DeferredRegister entry out of its registry before a new load. */
    public static void removeAllEntries() {
        synchronized (ALL) {
            for (DeferredRegister<?> register : ALL) {
                MappedRegistry<?> registry = BuiltInRegistries.registry(register.registryKey);
                register.entries.keySet().forEach(registry::remove);
            }
        }
    }
}
