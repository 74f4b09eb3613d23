/*
 * Zero-argument factory that returns a fresh, empty MutableLiveData on every call; both shared
 * instances and both branches build the same thing, so each caller gets its own LiveData with no
 * initial value.
 */
package app.adapters;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyLiveDataSupplier extends Lambda implements Function0 {
    public static final EmptyLiveDataSupplier firstFactory = new EmptyLiveDataSupplier(0, 0);
    public static final EmptyLiveDataSupplier secondFactory = new EmptyLiveDataSupplier(0, 1);
    public final int variant;

    public EmptyLiveDataSupplier(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new MutableLiveData();
            default:
                return new MutableLiveData();
        }
    }
}
