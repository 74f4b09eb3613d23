/*
 * Immutable holder for one BindingData reference, set once in the constructor.
 */
package app.adapters;

import app.binding.BindingData;

public final class ValueHolder {
    public final BindingData value;

    public ValueHolder(BindingData value) {
        this.value = value;
    }
}
