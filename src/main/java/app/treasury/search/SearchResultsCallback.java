package app.treasury.search;

import D5.h_2;

import P5.l_2;

import Q5.i;
import Q5.j;

import androidx.lifecycle.MutableLiveData;

import com.norlerio.amb.treasury.forecast_statements.search.SearchTreasuryViewModel;

import java.util.List;

/**
 * kind 0 handles account results, and any other kind handles group results.
 */
public final class SearchResultsCallback extends j implements l_2 {

    public final int kind;
    public final SearchTreasuryViewModel model;

    public SearchResultsCallback(SearchTreasuryViewModel searchTreasuryViewModel, int kind) {
        super(1);
        this.kind = kind;
        this.model = searchTreasuryViewModel;
    }

    @Override
    public final Object h(Object o) {
        switch (kind) {
            case 0:
                List searchedTreasuryAccounts = (List) o;
                i.d(searchedTreasuryAccounts, "searchedTreasuryAccounts");
                // The list is published first, then the empty flag derived from it. For example, 0
                // matches sets emptyState to true.
                SearchTreasuryViewModel searchTreasuryViewModel = this.model;
                ((MutableLiveData) searchTreasuryViewModel.accountsState.a()).setValue(searchedTreasuryAccounts);
                ((MutableLiveData) searchTreasuryViewModel.emptyState.a()).setValue(searchedTreasuryAccounts.isEmpty());
                return h_2.a;
            default:
                List searchedTreasuryGroups = (List) o;
                i.d(searchedTreasuryGroups, "searchedTreasuryGroups");
                // Both branches write the same emptyState, so whichever search reported last
                // decides it.
                SearchTreasuryViewModel searchTreasuryViewModel2 = this.model;
                ((MutableLiveData) searchTreasuryViewModel2.groupsState.a()).setValue(searchedTreasuryGroups);
                ((MutableLiveData) searchTreasuryViewModel2.emptyState.a()).setValue(searchedTreasuryGroups.isEmpty());
                return h_2.a;
        }
    }
}
