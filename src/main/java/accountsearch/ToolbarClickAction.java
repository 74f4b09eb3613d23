package accountsearch;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import views.ViewFinder;

import com.norlerio.amb.accounts.charts.search.SearchGroupsOrAccountsActivity;
import com.norlerio.amb.accounts.charts.search.SearchGroupsOrAccountsViewModel;

/**
 * Toolbar clicks of the groups-or-accounts search screen, the accounts twin of
 * SearchClickListener: 0 goes back, 1 clears the search text, 2 opens the search field and any
 * other kind closes it and shows the whole list again.
 */
public final class ToolbarClickAction implements View.OnClickListener {
    public final SearchGroupsOrAccountsActivity activity;
    public final int kind;

    public ToolbarClickAction(SearchGroupsOrAccountsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SearchGroupsOrAccountsActivity activity = this.activity;
        SearchGroupsOrAccountsViewModel viewModel = activity.searchGroupsOrAccountsViewModel;
        switch (this.kind) {
            case 0:
                activity.handleBack();
                return;
            case 1:
                activity.bindingSearchGroupsOrAccounts.searchField.setText("");
                return;
            case 2:
                ((MutableLiveData) viewModel.showSearchBarState.get()).setValue(Boolean.FALSE);
                ((MutableLiveData) viewModel.errorState.get()).setValue(Boolean.TRUE);
                ViewFinder.showKeyboard(activity, activity.bindingSearchGroupsOrAccounts.searchField);
                return;
            default:
                ((MutableLiveData) viewModel.showSearchBarState.get()).setValue(Boolean.TRUE);
                ((MutableLiveData) viewModel.errorState.get()).setValue(Boolean.FALSE);
                // The list the screen shows is reset: groups when it lists groups, accounts
                // otherwise.
                if (!viewModel.groups.isEmpty()) {
                    viewModel.searchGroups("");
                } else {
                    viewModel.searchAccounts("");
                }
                return;
        }
    }
}
