// Stand-in for kotlin.time.Duration's companion, named by app.treasury.util.SharedUtils in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package duration;

public final class Durations {
    public static final int MARKER = 0;

    private Durations() {
    }

    public static long convertDuration(long value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit);
    }
}
