// Stand-in for net.minecraftforge.registries.RegisterEvent (posted on the mod bus once per registry, in Forge's order).
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class RegisterEvent extends Event implements IModBusEvent {
    private final ResourceKey<? extends Registry<?>> registryKey;

    public RegisterEvent(ResourceKey<? extends Registry<?>> registryKey) {
        this.registryKey = registryKey;
    }

    /** The registry that is being filled now. */
    public ResourceKey<? extends Registry<?>> getRegistryKey() {
        return registryKey;
    }
}
