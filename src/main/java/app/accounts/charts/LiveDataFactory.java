/*
 * Supplies fresh MutableLiveData objects through seven shared no-argument factories, each told
 * apart by kind. Every invoke builds a new object, so callers of the same constant do not share
 * state. Kinds 0 and 2 start with no value, 1 with true, 3 and 4 with false, 5 with an empty list,
 * and 6 with a chart period.
 */
package app.accounts.charts;

import androidx.lifecycle.MutableLiveData;

import app.accounts.query.ChartPeriod;
import container.AppContainer;

import com.norlerio.amb.database.entities.auth.User;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveDataFactory extends Lambda implements Function0 {
    public static final LiveDataFactory EmptyLiveData = new LiveDataFactory(0, 0);
    public static final LiveDataFactory TrueLiveData = new LiveDataFactory(0, 1);
    public static final LiveDataFactory EmptyLiveDataAlt = new LiveDataFactory(0, 2);
    public static final LiveDataFactory FalseLiveData = new LiveDataFactory(0, 3);
    public static final LiveDataFactory FalseLiveDataAlt = new LiveDataFactory(0, 4);
    public static final LiveDataFactory StatusLiveData = new LiveDataFactory(0, 5);
    public static final LiveDataFactory UserPeriodLiveData = new LiveDataFactory(0, 6);
    public final int kind;

    /**
     * Arity must be 0 to match Function0, and every shared instance passes 0.
     */
    public LiveDataFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            // No initial value here, so getValue() returns null until a value is set or posted.
            return new MutableLiveData();
        }
        if (kind == 1) {
            return new MutableLiveData(Boolean.TRUE);
        }
        if (kind == 2) {
            return new MutableLiveData();
        }
        if (kind == 3) {
            return new MutableLiveData(Boolean.FALSE);
        }
        if (kind == 4) {
            return new MutableLiveData(Boolean.FALSE);
        }
        if (kind == 5) {
            return new MutableLiveData(EmptyList.INSTANCE);
        }
        // The user's saved chart period, days when none is saved
        User currentUser = AppContainer.getInstance().getCurrentUser();
        // Any kind above 5 reaches this point; it needs a current user, since the returned user is
        // dereferenced without a check.
        ChartPeriod accountGraphicPeriod = currentUser.getAccountGraphicPeriod();
        if (accountGraphicPeriod == null) {
            accountGraphicPeriod = ChartPeriod.DAYS;
        }
        return new MutableLiveData(accountGraphicPeriod);
    }
}
