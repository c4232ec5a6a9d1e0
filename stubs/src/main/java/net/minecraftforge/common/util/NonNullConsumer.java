// Stand-in for net.minecraftforge.common.util.NonNullConsumer (host API, built from the mod's calls; no host code).
package net.minecraftforge.common.util;

/** A consumer that is never given null. */
@FunctionalInterface
public interface NonNullConsumer<T> {
    void accept(T t);
}
