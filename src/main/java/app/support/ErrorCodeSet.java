package app.support;

/**
 * The code's int-valued modes: a mode is a value from 1 to the mode count, 0 standing for none.
 * values(n) gives every mode of a set of n, ordinal a mode's position; join starts the text of a
 * code and its separator.
 */
public final class ErrorCodeSet {

    private ErrorCodeSet() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int ordinal(int mode) {
        if (mode == 0) {
            throw null;
        }
        return mode - 1;
    }

    public static StringBuilder join(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
