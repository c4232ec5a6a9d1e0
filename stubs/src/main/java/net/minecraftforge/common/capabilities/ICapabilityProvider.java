// Stand-in for net.minecraftforge.common.capabilities.ICapabilityProvider (host API, built from the mod's calls; no host code).
package net.minecraftforge.common.capabilities;

import net.minecraft.core.Direction;
import net.minecraftforge.common.util.LazyOptional;

/** Something (block entity, entity, stack) that can expose capabilities, optionally per side. */
public interface ICapabilityProvider {
    /** The capability from the given side (null = no particular side), or an empty optional. */
    <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side);
}
