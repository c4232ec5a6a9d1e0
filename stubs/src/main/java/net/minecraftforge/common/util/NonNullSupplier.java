// Stand-in for net.minecraftforge.common.util.NonNullSupplier (host API, built from the mod's calls; no host code).
package net.minecraftforge.common.util;

/** A supplier that must never return null. */
@FunctionalInterface
public interface NonNullSupplier<T> {
    T get();
}
