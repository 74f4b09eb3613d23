/*
 * Walks an arithmetic sequence of ints from first toward last by step, giving primitive values
 * from nextInt and boxed ones from next. Whether any value remains is decided once in the
 * constructor and is cleared only after the value equal to end has been returned.
 */
package app.range;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntProgressionIterator implements Iterator {
    public final int step;
    public final int end;
    public boolean hasNext;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean hasNext = false;
        // A positive step needs first <= last and a non-positive step needs first >= last. For
        // first=1, last=0, step=1 nothing is produced and next is parked at last.
        if (step > 0 ? first <= last : first >= last) {
            hasNext = true;
        }
        this.hasNext = hasNext;
        this.next = hasNext ? first : last;
    }

    public final int nextInt() {
        int value = this.next;
        // Reaching end returns it once and clears hasNext; a further call on that same end value
        // throws instead.
        if (value == this.end) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
            return value;
        }
        this.next = value + this.step;
        return value;
    }

    public final boolean hasNext() {
        return this.hasNext;
    }

    public final Object next() {
        return Integer.valueOf(nextInt());
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
