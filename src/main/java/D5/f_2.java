package D5;

import app.lazy.LazyProperty;

import kotlin.Lazy;

/** Stands for kotlin.Lazy (kotlin-stdlib 1.8) under its renamed name: a is getValue. */
public final class f_2<T> extends LazyProperty<T> {
    public f_2(Lazy<T> lazy) {
        super(lazy);
    }
}
