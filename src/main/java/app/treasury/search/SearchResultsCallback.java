/*
 * Receives a searched list and publishes it to the view model: kind 0 treats it as accounts and
 * writes accountsState, any other kind treats it as groups and writes groupsState. Both paths also
 * set emptyState to whether the list is empty, so the latest result of either kind decides it.
 */
package app.treasury.search;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

import com.norlerio.amb.treasury.forecast_statements.search.SearchTreasuryViewModel;

import java.util.List;

public final class SearchResultsCallback extends Lambda implements Function1 {

    public final int kind;
    public final SearchTreasuryViewModel model;

    public SearchResultsCallback(SearchTreasuryViewModel searchTreasuryViewModel, int kind) {
        super(1);
        this.kind = kind;
        this.model = searchTreasuryViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                List searchedTreasuryAccounts = (List) o;
                // A null list fails here with a NullPointerException before any state is written.
                Intrinsics.checkNotNullExpressionValue(searchedTreasuryAccounts, "searchedTreasuryAccounts");
                SearchTreasuryViewModel searchTreasuryViewModel = this.model;
                ((MutableLiveData) searchTreasuryViewModel.accountsState.a()).setValue(searchedTreasuryAccounts);
                ((MutableLiveData) searchTreasuryViewModel.emptyState.a()).setValue(searchedTreasuryAccounts.isEmpty());
                // Unit is returned to satisfy Function1; the result carries no data.
                return Unit.INSTANCE;
            default:
                // For example an empty group list sets groupsState to an empty list and emptyState
                // to true.
                List searchedTreasuryGroups = (List) o;
                Intrinsics.checkNotNullExpressionValue(searchedTreasuryGroups, "searchedTreasuryGroups");
                SearchTreasuryViewModel searchTreasuryViewModel2 = this.model;
                ((MutableLiveData) searchTreasuryViewModel2.groupsState.a()).setValue(searchedTreasuryGroups);
                ((MutableLiveData) searchTreasuryViewModel2.emptyState.a()).setValue(searchedTreasuryGroups.isEmpty());
                return Unit.INSTANCE;
        }
    }
}
