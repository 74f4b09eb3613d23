/*
 * Handles taps on the treasury search screen, with one listener class serving several views and
 * kind choosing the action: go back, clear the search text, switch to account search, or switch to
 * group search. Each branch reads the activity's view model or binding field afresh and stops with
 * an uninitialized-property exception if that field is still null, so the listener must only fire
 * after the activity has set them.
 */
package app.treasury.search;

import app.binding.ContentSearchBinding;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import views.ViewFinder;

import com.norlerio.amb.treasury.forecast_statements.search.SearchTreasuryActivity;
import com.norlerio.amb.treasury.forecast_statements.search.SearchTreasuryViewModel;

public final class SearchClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; 0, 1 and 2 pick their own branch and every other value takes the
     * group-search branch.
     */
    public final int kind;
    public final SearchTreasuryActivity activity;

    public SearchClickListener(SearchTreasuryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SearchTreasuryActivity activity = this.activity;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.handleBack();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                app.binding.ContentSearchBinding contentSearchBinding = activity.bindingSearchTreasury;
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached and only marks that this path ends.
                if (contentSearchBinding==null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingSearchTreasury");
                    throw null;
                }
                // Only the text is cleared; visibility flags and the view model are left
                // untouched.
                contentSearchBinding.searchField.setText("");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SearchTreasuryViewModel searchTreasuryViewModel = activity.searchTreasuryViewModel;
                if (searchTreasuryViewModel==null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchTreasuryViewModel");
                    throw null;
                }
                ((MutableLiveData) searchTreasuryViewModel.groupsSearchVisible.a()).setValue(Boolean.FALSE);
                // Group search is hidden first and account search shown second, so both flags have
                // changed before the keyboard is opened.
                SearchTreasuryViewModel searchTreasuryViewModel2 = activity.searchTreasuryViewModel;
                if (searchTreasuryViewModel2==null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchTreasuryViewModel");
                    throw null;
                }
                ((MutableLiveData) searchTreasuryViewModel2.accountsSearchVisible.a()).setValue(Boolean.TRUE);
                ContentSearchBinding contentSearchBinding2 = activity.bindingSearchTreasury;
                if (contentSearchBinding2==null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingSearchTreasury");
                    throw null;
                }
                // The keyboard is raised on the search field so an account query can be typed at
                // once.
                ViewFinder.showKeyboard(activity, contentSearchBinding2.searchField);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Mirror of the branch above: group search on, account search off, then the list
                // is reset with an empty query.
                SearchTreasuryViewModel searchTreasuryViewModel3 = activity.searchTreasuryViewModel;
                if (searchTreasuryViewModel3==null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchTreasuryViewModel");
                    throw null;
                }
                ((MutableLiveData) searchTreasuryViewModel3.groupsSearchVisible.a()).setValue(Boolean.TRUE);
                SearchTreasuryViewModel searchTreasuryViewModel4 = activity.searchTreasuryViewModel;
                if (searchTreasuryViewModel4==null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchTreasuryViewModel");
                    throw null;
                }
                ((MutableLiveData) searchTreasuryViewModel4.accountsSearchVisible.a()).setValue(Boolean.FALSE);
                SearchTreasuryViewModel searchTreasuryViewModel5 = activity.searchTreasuryViewModel;
                if (searchTreasuryViewModel5==null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchTreasuryViewModel");
                    throw null;
                }
                // An empty query resets the shown results; groups are filtered when any are
                // loaded, otherwise accounts, so with no groups the account list is refreshed
                // instead.
                if (!searchTreasuryViewModel5.treasuryGroups.isEmpty()) {
                    SearchTreasuryViewModel searchTreasuryViewModel6 = activity.searchTreasuryViewModel;
                    if (searchTreasuryViewModel6==null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchTreasuryViewModel");
                        throw null;
                    }
                    searchTreasuryViewModel6.filterGroups("");
                    return;
                }
                SearchTreasuryViewModel searchTreasuryViewModel7 = activity.searchTreasuryViewModel;
                if (searchTreasuryViewModel7==null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchTreasuryViewModel");
                    throw null;
                }
                searchTreasuryViewModel7.filterAccounts("");
                return;
        }
    }
}
