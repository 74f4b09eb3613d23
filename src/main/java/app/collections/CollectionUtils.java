package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stands for kotlin.collections.CollectionsKt (kotlin-stdlib 1.8) under its renamed names (also
 * named collections.CollectionUtils and E5.CollectionUtils). Every member hands on to the real
 * function: toArrayList and copyToArrayList are toMutableList, sorted and sortedCopy are
 * sortedWith, toSortedList is sorted, join is joinToString.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable) { return CollectionsKt.collectionSizeOrDefault(iterable, 10); }

    public static <T> ArrayList<T> copyToArrayList(Collection<? extends T> collection) { return (ArrayList<T>) CollectionsKt.toMutableList(collection); }

    public static <T> ArrayList<T> toArrayList(Collection<? extends T> collection) { return (ArrayList<T>) CollectionsKt.toMutableList(collection); }

    public static <T> List<T> distinct(Iterable<? extends T> iterable) { return CollectionsKt.distinct(iterable); }

    /** The mask marks, as in joinToString's defaults, the arguments left to their default: 2 prefix, 4 postfix, 32 transform. */
    public static <T> String join(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static <T> List<T> sorted(Iterable<? extends T> iterable, Comparator<? super T> comparator) { return CollectionsKt.sortedWith(iterable, comparator); }

    public static <T> List<T> sortedCopy(Iterable<? extends T> iterable, Comparator<? super T> comparator) { return CollectionsKt.sortedWith(iterable, comparator); }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) { return CollectionsKt.sortedWith(iterable, comparator); }

    public static <T extends Comparable<? super T>> List<T> toSortedList(Iterable<? extends T> iterable) { return CollectionsKt.sorted(iterable); }

    public static <T> List<T> toList(Iterable<? extends T> iterable) { return CollectionsKt.toList(iterable); }
}
