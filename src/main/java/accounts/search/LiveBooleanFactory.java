/*
 * Supplies a new MutableLiveData holder each time it is invoked as a Function0, with one shared
 * instance for each initial state. Kinds 0 and 2 start at FALSE, kind 1 starts at TRUE, and kind 3
 * and any other kind start with no value.
 */
package accounts.search;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.MutableLiveData;

// Each instance creates a new holder; kind selects the initial value.
public final class LiveBooleanFactory extends Lambda implements Function0 {

    public static final LiveBooleanFactory initialFalse = new LiveBooleanFactory(0, 0);

    public static final LiveBooleanFactory initialTrue = new LiveBooleanFactory(0, 1);

    public static final LiveBooleanFactory secondFalse = new LiveBooleanFactory(0, 2);

    public static final LiveBooleanFactory emptyState = new LiveBooleanFactory(0, 3);

    public static final LiveBooleanFactory defaultState = new LiveBooleanFactory(0, 4);
    public final int kind;

    public LiveBooleanFactory(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new MutableLiveData(Boolean.FALSE);
            case 1:
                return new MutableLiveData(Boolean.TRUE);
            case 2:
                return new MutableLiveData(Boolean.FALSE);
            case 3:
                // The no-argument MutableLiveData constructor sets no value, so getValue returns
                // null until a value is set.
                return new MutableLiveData();
            default:
                return new MutableLiveData();
        }
    }
}
