package q6;

import app.lazy.LazyProperty;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Stands for kotlin.LazyKt (kotlin-stdlib 1.8) under its renamed name. */
public final class ErrorDialogHelper {
    private ErrorDialogHelper() {
    }

    public static <T> LazyProperty<T> lazy(Function0<? extends T> initializer) { return new LazyProperty<>(LazyKt.lazy(initializer)); }

    /** createLazy, createState, createProperty and lazyValue are the names other callers give lazy. */
    public static <T> LazyProperty<T> createLazy(Function0<? extends T> initializer) { return lazy(initializer); }

    public static <T> LazyProperty<T> createState(Function0<? extends T> initializer) { return lazy(initializer); }

    public static <T> LazyProperty<T> createProperty(Function0<? extends T> initializer) { return lazy(initializer); }

    public static <T> LazyProperty<T> lazyValue(Function0<? extends T> initializer) { return lazy(initializer); }
}
