/*
 * Ascending closed int range from first to last. It reuses the progression's fields and adds
 * membership testing, emptiness, and value equality in which every empty range counts as equal.
 */
package app.range;

public final class IntRange extends IntProgression {
    /**
     * first=1 > last=0, so isEmpty is true for this shared instance.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public final boolean equals(Object other) {
        if (!(other instanceof IntRange)) {
            return false;
        }
        // Any two empty ranges are equal whatever their bounds, so 5..3 equals 1..0; hashCode
        // returns -1 for every empty range to stay consistent.
        if (isEmpty() && ((IntRange) other).isEmpty()) {
            return true;
        }
        IntRange other2 = (IntRange) other;
        if (this.first != other2.first) {
            return false;
        }
        if (this.last != ((IntRange) other).last) {
            return false;
        }
        return true;
    }

    public final boolean contains(int value) {
        // Inclusive on both ends, and it ignores step.
        return this.first <= value && value <= this.last;
    }

    public final int hashCode() {
        return isEmpty() ? -1 : (this.first * 31) + this.last;
    }

    public final boolean isEmpty() {
        return this.first > this.last;
    }

    public final String toString() {
        return this.first + ".." + this.last;
    }

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }
}
