/*
 * Sorts a list in place through Kotlin's sortWith. sort and sortWith behave the same and return
 * nothing.
 */
package app.collections;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stands for kotlin.collections.CollectionsKt (kotlin-stdlib 1.8): sort and sortWith are sortWith. */
public final class ListSorter {
    private ListSorter() {
    }

    /**
     * The list must be mutable, since it is reordered rather than copied.
     */
    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) { CollectionsKt.sortWith(list, comparator); }

    public static <T> void sort(List<T> list, Comparator<? super T> comparator) { CollectionsKt.sortWith(list, comparator); }
}
