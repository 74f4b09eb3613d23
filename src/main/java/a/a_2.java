package a;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import kotlin.comparisons.ComparisonsKt;

/**
 * Stands for two library static helpers merged under one renamed name: o is
 * androidx.viewbinding.ViewBindings.findChildViewById and f is
 * kotlin.comparisons.ComparisonsKt.compareValues (kotlin-stdlib 1.8).
 */
public final class a_2 {
    private a_2() {
    }

    public static <T extends View> T o(View rootView, int id) { return ViewBindings.findChildViewById(rootView, id); }

    public static <T extends Comparable<?>> int f(T first, T second) { return ComparisonsKt.compareValues(first, second); }
}
