// Stand-in for net.minecraft.util.LazyLoadedValue (a value computed on first get, then kept).
package net.minecraft.util;

import java.util.function.Supplier;

public class LazyLoadedValue<T> {
    private Supplier<T> factory;
    private T value;

    public LazyLoadedValue(Supplier<T> factory) {
        this.factory = factory;
    }

    /** get() */
    public T m_13971_() {
        if (factory != null) {
            value = factory.get();
            factory = null;
        }
        return value;
    }
}
