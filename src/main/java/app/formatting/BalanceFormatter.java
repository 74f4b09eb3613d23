package app.formatting;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stands for Kotlin's listOf(element) under the name the chart view model calls it by.
 */
public final class BalanceFormatter {

    private BalanceFormatter() {
    }

    public static <T> List<T> format(T element) {
        return CollectionsKt.listOf(element);
    }
}
