/*
 * Supplies a fresh MutableLiveData holder on each invoke, with the starting value picked by kind
 * through the shared constants; each constant passes arity 0 since invoke takes no argument.
 */
package app.treasury.search;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataFactory extends Lambda implements Function0 {

    public static final LiveDataFactory SECOND_EMPTY_LIVE_DATA = new LiveDataFactory(0, 4);
    public static final LiveDataFactory TRUE_LIVE_DATA = new LiveDataFactory(0,0);
    public static final LiveDataFactory EMPTY_LIVE_DATA = new LiveDataFactory(0, 3);
    public static final LiveDataFactory SECOND_FALSE_LIVE_DATA = new LiveDataFactory(0, 2);
    public static final LiveDataFactory FALSE_LIVE_DATA = new LiveDataFactory(0, 1);

    public final int kind;

    public LiveDataFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 1 and 2 both yield false, while kind 3, kind 4 and any other number fall to
        // default and get a holder with no value set yet.
        switch (kind) {
            case 0: return new MutableLiveData(Boolean.TRUE);
            case 1:
            case 2: return new MutableLiveData(Boolean.FALSE);
            case 3:
            default: return new MutableLiveData();
        }
    }
}
