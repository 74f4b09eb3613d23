/*
 * Supplies fresh MutableLiveData objects for a view model, and every invoke call on a static
 * instance builds a new one. Kinds 0, 2 and 5 start at false, 4 starts at true, 3 starts at
 * CompaniesGroupType.COMPANIES, and 1 starts with no value, so its getValue returns null until
 * something is set.
 */
package Z0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.MutableLiveData;

import com.norlerio.amb.accounts.data.CompaniesGroupType;

/**
 * Initial values for view model state. Each static instance creates one MutableLiveData with a fixed start
 * value, chosen by kind.
 */
public final class LiveDataFactory extends Lambda implements Function0 {
    /**
     * The six shared instances differ only in kind; the first constructor argument, 0 for all of
     * them, goes to Lambda as its arity, matching the no-argument Function0.
     */
    public static final LiveDataFactory visibleFilter = new LiveDataFactory(0, 0);
    public static final LiveDataFactory emptyState = new LiveDataFactory(0, 1);
    public static final LiveDataFactory hiddenSearch = new LiveDataFactory(0, 2);
    public static final LiveDataFactory selectedType = new LiveDataFactory(0, 3);
    public static final LiveDataFactory shownSearch = new LiveDataFactory(0, 4);
    public static final LiveDataFactory defaultState = new LiveDataFactory(0, 5);
    /**
     * Picks the start value; kind 5 and any value above 4 fall to the default branch, which starts
     * at false.
     */
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return new MutableLiveData(false);
            }
            case 1: {
                return new MutableLiveData();
            }
            case 2: {
                return new MutableLiveData(false);
            }
            case 3: {
                // The group type starts at COMPANIES, so code that reads the selected type right
                // after creation gets a non-null value.
                return new MutableLiveData(CompaniesGroupType.COMPANIES);
            }
            case 4: {
                return new MutableLiveData(Boolean.TRUE);
            }
            default: {
                return new MutableLiveData(Boolean.FALSE);
            }
        }
    }

    public LiveDataFactory(int n, int n2) {
        super(n);
        this.kind = n2;
    }
}
