// Stand-in for net.minecraftforge.common.util.LazyOptional (host API, built from the mod's calls; no host code).
package net.minecraftforge.common.util;

import java.util.Objects;

/**
 * An optional whose value is made on first use by a supplier, and which its owner can invalidate (after which it
 * is empty for everyone holding it, including casts of it).
 */
public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);

    private final NonNullSupplier<T> supplier;
    private T value;
    private boolean valid = true;

    private LazyOptional(NonNullSupplier<T> supplier) {
        this.supplier = supplier;
    }

    /** An optional resolving through the supplier on first use; empty if the supplier is null. */
    public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) {
        return supplier == null ? empty() : new LazyOptional<>(supplier);
    }

    public static <T> LazyOptional<T> empty() {
        return EMPTY.cast();
    }

    /** This same optional seen with another type (the caller vouches for the type). */
    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    public boolean isPresent() {
        return supplier != null && valid;
    }

    /** Runs the consumer with the value if present. */
    public void ifPresent(NonNullConsumer<? super T> consumer) {
        T resolved = getValue();
        if (resolved != null) {
            consumer.accept(resolved);
        }
    }

    /** A new optional holding the mapped value, made lazily; empty if this one is empty. */
    public <U> LazyOptional<U> map(NonNullFunction<? super T, ? extends U> mapper) {
        if (!isPresent()) {
            return empty();
        }
        return of(() -> mapper.apply(getValue()));
    }

    public T orElse(T other) {
        T resolved = getValue();
        return resolved != null ? resolved : other;
    }

    /** Makes this optional (and every cast of it) empty from now on. */
    public void invalidate() {
        valid = false;
    }

    private T getValue() {
        if (!isPresent()) {
            return null;
        }
        if (value == null) {
            value = Objects.requireNonNull(supplier.get(), "LazyOptional supplier returned null");
        }
        return value;
    }
}
