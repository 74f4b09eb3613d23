/*
 * Zero-argument Kotlin function whose invoke returns a new MutableLiveData on every call, with the
 * starting value chosen by type. The static constants are shared ready-made instances.
 */
package app.treasury.forecast;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Класс, экземпляры которого возвращают свежесозданные MutableLiveData
public final class LiveDataSupplier extends Lambda implements Function0 {

    public static final LiveDataSupplier LIVE_EMPTY_1 = new LiveDataSupplier(0, 1);
    public static final LiveDataSupplier LIVE_EMPTY_2 = new LiveDataSupplier(0, 2);
    public static final LiveDataSupplier LIVE_EMPTY_3 = new LiveDataSupplier(0, 3);
    public static final LiveDataSupplier LIVE_FALSE_1 = new LiveDataSupplier(0, 4);
    public static final LiveDataSupplier LIVE_FALSE_2 = new LiveDataSupplier(0, 5);
    public static final LiveDataSupplier LIVE_TRUE = new LiveDataSupplier(0, 0);

    public final int type;

    public LiveDataSupplier(int i, int i2) {
        // The first argument goes to Lambda as the function's arity; every constant passes 0.
        super(i);
        this.type = i2;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Type 0 starts TRUE and types 1 to 3 start with no value set. Type 4 or any other value,
        // including LIVE_FALSE_2's 5, starts FALSE.
        switch (type) {
            case 0:
                return new MutableLiveData(Boolean.TRUE);
            case 1:
                return new MutableLiveData();
            case 2:
                return new MutableLiveData();
            case 3:
                return new MutableLiveData();
            case 4:
            default:
                return new MutableLiveData(Boolean.FALSE);
        }
    }
}
