package app.util;

import java.util.Comparator;

/**
 * Orders the country list of the third-party form: kind 3 compares the country codes.
 */
public final class KeyComparator implements Comparator<Object> {
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((String) first).compareTo((String) second);
    }
}
