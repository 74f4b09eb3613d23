// Stand-in for kotlin.ranges.RangesKt (coerceIn), named by app.treasury.util.SharedUtils in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package ranges;

public final class LongRanges {

    private LongRanges() {
    }

    public static long coerceIn(long value, long minimum, long maximum) {
        return Math.max(minimum, Math.min(maximum, value));
    }
}
