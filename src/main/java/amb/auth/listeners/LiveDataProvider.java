/*
 * Shared zero-argument factories, each of which returns a brand-new MutableLiveData every time it
 * is invoked. The kind picks the starting value: kind 0 seeds 1 when biometrics are enabled in the
 * preferences and 2 otherwise, kind 2 seeds false, and the other kinds start empty. The six static
 * instances fix kinds 0 to 5, so callers share the factories but never the LiveData they produce.
 */
package amb.auth.listeners;

import androidx.lifecycle.MutableLiveData;

import app.session3.BiometricPrefs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveDataProvider extends Lambda implements Function0 {
    public static final LiveDataProvider BIOMETRIC_LIVE_DATA;
    public static final LiveDataProvider LIVE_DATA_EMPTY_A;
    public static final LiveDataProvider LIVE_DATA_EMPTY_B;
    public static final LiveDataProvider LIVE_DATA_EMPTY_C;
    public static final LiveDataProvider LIVE_DATA_FALSE;
    public static final LiveDataProvider LIVE_DATA_NULL;
    public final int kind;

    static {
        // The arity of 0 passed to Lambda matches Function0. Kinds 3, 4 and 5 all use the default
        // branch, so they behave the same as kind 1.
        BIOMETRIC_LIVE_DATA = new LiveDataProvider(0, 0);
        LIVE_DATA_NULL = new LiveDataProvider(0, 1);
        LIVE_DATA_FALSE = new LiveDataProvider(0, 2);
        LIVE_DATA_EMPTY_A = new LiveDataProvider(0, 3);
        LIVE_DATA_EMPTY_B = new LiveDataProvider(0, 4);
        LIVE_DATA_EMPTY_C = new LiveDataProvider(0, 5);
    }

    public LiveDataProvider(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The preference is read at each invoke, so the seed reflects the setting at
                // creation time. A seed of 1 is the value that AuthenticationObserver's kind 0
                // treats as the biometric layout.
                return new MutableLiveData(Integer.valueOf(BiometricPrefs.getApp().isBiometricEnabled() ? 1 : 2));
            case 1:
                return new MutableLiveData();
            case 2:
                return new MutableLiveData(Boolean.FALSE);
            default:
                return new MutableLiveData();
        }
    }
}
