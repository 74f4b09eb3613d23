package E5;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stands for kotlin.collections.CollectionsKt (kotlin-stdlib 1.8): D is sortWith. */
public final class o_2 {
    private o_2() {
    }

    public static <T> void D(List<T> list, Comparator<? super T> comparator) { CollectionsKt.sortWith(list, comparator); }
}
