package E5;

import kotlin.collections.CollectionsKt;

/** Stands for kotlin.collections.CollectionsKt (kotlin-stdlib 1.8): C is collectionSizeOrDefault(10). */
public final class l_2 {
    private l_2() {
    }

    public static <T> int C(Iterable<? extends T> iterable) { return CollectionsKt.collectionSizeOrDefault(iterable, 10); }
}
