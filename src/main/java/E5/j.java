package E5;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stands for kotlin.collections.CollectionsKt (kotlin-stdlib 1.8) under its renamed name: F is
 * toSet, H first, K joinToString, L toList, M sortedWith and P toMutableList.
 */
public final class j {
    private j() {
    }

    public static <T> Set<T> F(Iterable<? extends T> iterable) { return CollectionsKt.toSet(iterable); }

    public static <T> T H(List<? extends T> list) { return CollectionsKt.first(list); }

    /** The mask marks, as in joinToString's defaults, the arguments left to their default: 2 prefix, 4 postfix, 32 transform. */
    public static <T> String K(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static <T> List<T> L(Iterable<? extends T> iterable) { return CollectionsKt.toList(iterable); }

    public static <T> List<T> M(Iterable<? extends T> iterable, Comparator<? super T> comparator) { return CollectionsKt.sortedWith(iterable, comparator); }

    public static <T> ArrayList<T> P(Collection<? extends T> collection) { return (ArrayList<T>) CollectionsKt.toMutableList(collection); }
}
