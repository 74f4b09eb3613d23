/*
 * Hands out its value once: consume returns it the first time, then null while consumed stays set.
 */
package app.common.ui;

public final class OneShotValue<T> {
    public boolean consumed;
    public final T value;

    public OneShotValue(T value) {
        this.value = value;
    }

    public final T consume() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.value;
    }
}
