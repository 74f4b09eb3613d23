package comparisons;

import java.util.Comparator;

/**
 * Orders comparable values from the greatest to the least, as a descending sort does: the alerts
 * page lists its dates newest first.
 */
public final class ValueComparator implements Comparator<Comparable> {
    public static final ValueComparator INSTANCE = new ValueComparator();

    private ValueComparator() {
    }

    @Override
    public int compare(Comparable a, Comparable b) {
        return b.compareTo(a);
    }
}
