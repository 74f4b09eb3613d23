/*
 * Supplies the initial LiveData for the list screen's state flags through six shared static
 * factories, each a named instance paired with a kind.
 */
package app.accounts.ui;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Each call builds a new MutableLiveData. Kinds 0 and 5 start with FALSE, kind 2 with TRUE, and kinds 1, 3 and
 * 4 with no value.
 */
public final class ViewStateFactory extends Lambda implements Function0 {
    /**
     * The first constructor argument is the Lambda arity, 0 for Function0. The second is the kind,
     * which follows the order of these fields from 0 to 5.
     */
    public static final ViewStateFactory closedSearchState = new ViewStateFactory(0, 0);
    public static final ViewStateFactory searchState = new ViewStateFactory(0, 1);
    public static final ViewStateFactory visibleState = new ViewStateFactory(0, 2);
    public static final ViewStateFactory emptyState = new ViewStateFactory(0, 3);
    public static final ViewStateFactory progressState = new ViewStateFactory(0, 4);
    public static final ViewStateFactory errorState = new ViewStateFactory(0, 5);
    public final int kind;

    public ViewStateFactory(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new MutableLiveData(Boolean.FALSE);
            case 1:
                return new MutableLiveData();
            case 2:
                return new MutableLiveData(Boolean.TRUE);
            case 3:
                return new MutableLiveData();
            case 4:
                return new MutableLiveData();
            // Kind 5, errorState, and any higher kind land here.
            default:
                return new MutableLiveData(Boolean.FALSE);
        }
    }
}
