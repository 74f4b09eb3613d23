package app.lazy;

import kotlin.Lazy;

/**
 * Stands for kotlin.Lazy (kotlin-stdlib 1.8) under its renamed names: a, get, create and invoke
 * are getValue.
 * Hands every call on to the Lazy it wraps.
 */
public class LazyProperty<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public LazyProperty(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public final T getValue() { return lazy.getValue(); }

    @Override
    public final boolean isInitialized() { return lazy.isInitialized(); }

    public final T a() { return lazy.getValue(); }

    public final T get() { return lazy.getValue(); }

    public final T create() { return lazy.getValue(); }

    public final T invoke() { return lazy.getValue(); }
}
