/*
 * Supplies fresh MutableLiveData holders on demand as a zero-argument Kotlin function, with twelve
 * shared instances that differ only in the kind value passed to the constructor.
 */
package ui.validation.dialog;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveDataFactory extends Lambda implements Function0 {
    /**
     * Selects a branch in invoke; the preset constants use 0 through 11, and any value outside 0
     * to 10 reaches the default branch.
     */
    public final int kind;
    public static final LiveDataFactory REMITTANCE_STATE = new LiveDataFactory(0, 0);
    public static final LiveDataFactory AMOUNT_STATE = new LiveDataFactory(0, 1);
    public static final LiveDataFactory CURRENCY_STATE = new LiveDataFactory(0, 2);
    public static final LiveDataFactory BENEFICIARY_STATE = new LiveDataFactory(0, 3);
    public static final LiveDataFactory DATE_STATE = new LiveDataFactory(0, 4);
    public static final LiveDataFactory BANK_STATE = new LiveDataFactory(0, 5);
    public static final LiveDataFactory STATUS_STATE = new LiveDataFactory(0, 6);
    public static final LiveDataFactory NAME_STATE = new LiveDataFactory(0, 7);
    public static final LiveDataFactory IBAN_STATE = new LiveDataFactory(0, 8);
    public static final LiveDataFactory REFERENCE_STATE = new LiveDataFactory(0, 9);
    public static final LiveDataFactory ERROR_STATE = new LiveDataFactory(0, 10);
    public static final LiveDataFactory VALUE_STATE = new LiveDataFactory(0, 11);

    public LiveDataFactory(int i, int i1) {
        // The first argument goes to Lambda as the function arity; every constant passes 0,
        // matching Function0.
        super(i);
        this.kind = i1;
    }

    @Override
    public final Object invoke() {
        // Every branch builds a new MutableLiveData with no value set, so each call returns a
        // distinct holder, and two calls on the same constant never share one.
        switch (kind) {
            case 0: return new MutableLiveData();
            case 1: return new MutableLiveData();
            case 2: return new MutableLiveData();
            case 3: return new MutableLiveData();
            case 4: return new MutableLiveData();
            case 5: return new MutableLiveData();
            case 6: return new MutableLiveData();
            case 7: return new MutableLiveData();
            case 8: return new MutableLiveData();
            case 9: return new MutableLiveData();
            case 10: return new MutableLiveData();
            default: return new MutableLiveData();
        }
    }
}
