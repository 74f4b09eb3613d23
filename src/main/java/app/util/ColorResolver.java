package app.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Resolves a colour resource for the context's theme. Callers give it three names; each hands on
 * to ContextCompat.getColor.
 */
public final class ColorResolver {

    private ColorResolver() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int resolve(Context context, int colorRes) {
        return getColor(context, colorRes);
    }

    public static int resolveColor(Context context, int colorRes) {
        return getColor(context, colorRes);
    }
}
