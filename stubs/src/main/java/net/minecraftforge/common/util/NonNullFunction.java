// Stand-in for net.minecraftforge.common.util.NonNullFunction (host API, built from the mod's calls; no host code).
package net.minecraftforge.common.util;

/** A function that is never given null and must never return null. */
@FunctionalInterface
public interface NonNullFunction<T, R> {
    R apply(T t);
}
