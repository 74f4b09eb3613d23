/*
 * Two static pass-throughs to the Kotlin standard library; the private constructor stops
 * instances.
 */
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stands for kotlin.collections.CollectionsKt (kotlin-stdlib 1.8): collectionSizeOrDefault with its default 10, and distinct. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /**
     * A Collection yields its size; any other Iterable yields the fallback 10.
     */
    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable) { return CollectionsKt.collectionSizeOrDefault(iterable, 10); }

    public static <T> List<T> distinct(Iterable<? extends T> iterable) { return CollectionsKt.distinct(iterable); }
}
