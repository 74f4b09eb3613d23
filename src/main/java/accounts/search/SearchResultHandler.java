/*
 * Passes a list of search results to the view model as a one-argument function, with kind choosing
 * the path. Kind 0 also updates the search bar state and stores the list as filteredAccounts, kind
 * 1 only shows the results, and any other kind hands the list to showAccounts.
 */
package accounts.search;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

import com.norlerio.amb.accounts.charts.search.SearchGroupsOrAccountsViewModel;

import java.util.List;

public final class SearchResultHandler extends Lambda implements Function1 {
    public final int kind;
    public final SearchGroupsOrAccountsViewModel viewModel;

    public SearchResultHandler(SearchGroupsOrAccountsViewModel searchGroupsOrAccountsViewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = searchGroupsOrAccountsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List searchedAccounts = (List) obj;
                // The search bar state becomes true only when more than three accounts come back:
                // 4 results show it and 3 hide it. The list is stored before showSearchResults is
                // called with it.
                SearchGroupsOrAccountsViewModel model = this.viewModel;

                ((MutableLiveData) model.showSearchBarState.a()).setValue(searchedAccounts.size() > 3);
                model.filteredAccounts = searchedAccounts;
                model.showSearchResults(searchedAccounts);
                return Unit.INSTANCE;
            case 1:
                List searchedAccounts2 = (List) obj;
                // A null list fails here, with a message that names searchedAccounts, before it
                // reaches the view model.
                Intrinsics.checkNotNullExpressionValue(searchedAccounts2, "searchedAccounts");
                this.viewModel.showSearchResults(searchedAccounts2);
                return Unit.INSTANCE;
            default:
                List searchedAccountsGroups = (List) obj;
                Intrinsics.checkNotNullExpressionValue(searchedAccountsGroups, "searchedAccountsGroups");
                this.viewModel.showAccounts(searchedAccountsGroups);
                return Unit.INSTANCE;
        }
    }
}
