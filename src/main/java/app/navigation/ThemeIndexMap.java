/*
 * Builds a static table, sized by the number of ErrorCodeSet values, that turns an ordinal into a
 * small case number. Ordinal 6 gives 1, 7 gives 2, 3 gives 3 and 5 gives 4, and every other
 * ordinal keeps the default 0.
 */
package app.navigation;

import app.support.ErrorCodeSet;

public abstract class ThemeIndexMap {
    public static final int[] styleMap;

    // Lookup table from mode ordinals to switch cases
    static {
        int[] values = new int[ErrorCodeSet.values(10).length];
        try {
            values[6] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            values[7] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            values[3] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            values[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        styleMap = values;
    }
}
