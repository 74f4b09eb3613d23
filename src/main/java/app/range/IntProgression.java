package app.range;

/**
 * kotlin.ranges.IntProgression as the copied IntRange extends it: its first and last values and
 * its step. last is kept as given (IntRange's step is 1).
 */
public class IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
