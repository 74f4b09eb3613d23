/*
 * Supplies initial MutableLiveData values through shared factory instances. Each invoke creates a
 * fresh MutableLiveData seeded with false, true, today's forecast date, the companies forecast
 * type, or no value at all.
 */
package app.forecast.ui;

import androidx.lifecycle.MutableLiveData;

import com.norlerio.amb.treasury.forecast_statements.CompaniesForecastType;
import com.norlerio.amb.treasury.forecast_statements.TodayForecastDate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument factories for initial MutableLiveData values, one shared instance per classId. The 0 passed to
 * super is the arity that Function0 requires.
 */
public final class LiveDataFactory extends Lambda implements Function0 {
    /**
     * newFalseState, newFalseVisibility and newDefaultState all yield false; the last does so
     * because classId 6 has no case of its own and lands on default.
     */
    public static final LiveDataFactory newFalseState;
    public static final LiveDataFactory newEmptyState;
    public static final LiveDataFactory newFalseVisibility;
    public static final LiveDataFactory newTypeAState;
    public static final LiveDataFactory newTypeCState;
    public static final LiveDataFactory newTrueState;
    public static final LiveDataFactory newDefaultState;
    // Selects which initial live data value invoke creates
    public final int classId;

    static {
        int i = 0;
        newFalseState = new LiveDataFactory(i, 0);
        newEmptyState = new LiveDataFactory(i, 1);
        newFalseVisibility = new LiveDataFactory(i, 2);
        newTypeAState = new LiveDataFactory(i, 3);
        newTypeCState = new LiveDataFactory(i, 4);
        newTrueState = new LiveDataFactory(i, 5);
        newDefaultState = new LiveDataFactory(i, 6);
    }

    public LiveDataFactory(int i, int i2) {
        super(i);
        this.classId = i2;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new MutableLiveData, so two holders that call the same shared factory
        // never share live data state.
        switch (this.classId) {
            case 0:
            case 2:
            default:
                return new MutableLiveData(Boolean.FALSE);
            case 1:
                // Created with no value, so getValue returns null until something is set or
                // posted.
                return new MutableLiveData();
            case 3:
                return new MutableLiveData(TodayForecastDate.INSTANCE);
            case 4:
                return new MutableLiveData(CompaniesForecastType.INSTANCE);
            case 5:
                return new MutableLiveData(Boolean.TRUE);
        }
    }
}
