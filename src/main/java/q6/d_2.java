package q6;

import D5.f_2;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Stands for kotlin.LazyKt (kotlin-stdlib 1.8) under its renamed name: q is lazy. */
public final class d_2 {
    private d_2() {
    }

    public static <T> f_2<T> q(Function0<? extends T> initializer) { return new f_2<>(LazyKt.lazy(initializer)); }
}
