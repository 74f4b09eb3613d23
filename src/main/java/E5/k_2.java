package E5;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stands for kotlin.collections.CollectionsKt (kotlin-stdlib 1.8) under its renamed name: B is
 * throwIndexOverflow, y getLastIndex and z listOf.
 */
public final class k_2 {
    private k_2() {
    }

    public static void B() { CollectionsKt.throwIndexOverflow(); }

    public static <T> int y(List<? extends T> list) { return CollectionsKt.getLastIndex(list); }

    @SafeVarargs
    public static <T> List<T> z(T... elements) { return CollectionsKt.listOf(elements); }
}
