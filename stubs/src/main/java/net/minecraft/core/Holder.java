// Stand-in for net.minecraft.core.Holder (a value with the key it was registered under).
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Holder<T> {
    /** value() */
    T m_203334_();

    /** is(key): true when this holder was registered under the key (a direct holder has no key) */
    default boolean m_203565_(ResourceKey<T> key) {
        return false;
    }

    /** is(id): true when this holder was registered under the id (a direct holder has no id) */
    default boolean m_203373_(ResourceLocation id) {
        return false;
    }

    /** direct(value): a holder without a key */
    static <T> Holder<T> m_205709_(T value) {
        return () -> value;
    }

    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private final T value;

        public Reference(ResourceKey<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public ResourceKey<T> key() { return key; }

        @Override public T m_203334_() { return value; }

        @Override public boolean m_203565_(ResourceKey<T> other) { return key == other; }

        @Override public boolean m_203373_(ResourceLocation id) { return key.m_135782_().equals(id); }

        @Override public String toString() { return "Reference{" + key + "=" + value + "}"; }
    }
}
