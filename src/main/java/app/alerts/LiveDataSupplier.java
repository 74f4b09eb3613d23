/*
 * Zero-argument factories for MutableLiveData, one shared instance per variant; each invoke builds
 * a new LiveData, so callers never share state through a factory. The first constructor argument
 * is the Lambda arity, 0 for every shared instance.
 */
package app.alerts;

import androidx.lifecycle.MutableLiveData;

import app.stats.RemittanceCount;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveDataSupplier extends Lambda implements Function0 {
    public static final LiveDataSupplier stateFactory = new LiveDataSupplier(0, 0);
    public static final LiveDataSupplier eventFactory = new LiveDataSupplier(0, 1);
    public static final LiveDataSupplier errorFactory = new LiveDataSupplier(0, 2);
    public static final LiveDataSupplier countFactory = new LiveDataSupplier(0, 3);
    public static final LiveDataSupplier indexFactory = new LiveDataSupplier(0, 4);
    /**
     * Picks the initial value in invoke; any value above 3 behaves like 3.
     */
    public final int variant;

    public LiveDataSupplier(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 starts with RemittanceCount(0, 0), so observers get a value as soon as they
                // attach. Variants 1 and 2 start with no value. Variants 3 and above start at 0.
                return new MutableLiveData(new RemittanceCount(0, 0));
            case 1:
                return new MutableLiveData();
            case 2:
                return new MutableLiveData();
            case 3:
                return new MutableLiveData(0);
            default:
                return new MutableLiveData(0);
        }
    }
}
