/*
 * Click handler for controls of GroupsOfAccountsActivity, with one action per kind: scroll the
 * list to the top, call handleBack, show AccountsFiltersDialog, clear the search input, or switch
 * the view model's header and footer flags. Kind 4 and the default are opposites. Kind 4 sets
 * showFooter false and showHeader true and shows the keyboard. The default sets showFooter true
 * and showHeader false, then runs searchAccounts with an empty string. The activity's binding or
 * viewModel, whichever a branch uses, must be set before the click, or that branch throws.
 */
package Z0;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.binding.ListScreenBinding;

import views.ViewFinder;

import com.norlerio.amb.accounts.groups.GroupsOfAccountsActivity;
import com.norlerio.amb.accounts.groups.GroupsOfAccountsViewModel;

import h0.G_2;

public final class GroupsOfAccountsClickListener implements View.OnClickListener {
    public final GroupsOfAccountsActivity activity;
    /**
     * 0 to 4 pick a branch; any other value runs the default.
     */
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ListScreenBinding listScreenBinding = this.activity.binding;
                if (listScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Smooth scroll on a user tap, whereas GroupsOfAccountsCallback kind 7 jumps to
                // the top without animation after new data.
                listScreenBinding.recycler.smoothScrollToPosition(0);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.handleBack();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // A fresh dialog is made on each click; it fetches the view model itself in t, so
                // nothing is passed in.
                AccountsFiltersDialog accountsFiltersDialog = new AccountsFiltersDialog();
                GroupsOfAccountsActivity groupsOfAccountsActivity = this.activity;
                G_2 fragmentManager = groupsOfAccountsActivity.m();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                accountsFiltersDialog.T(fragmentManager, "accounts_filters");
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ListScreenBinding listScreenBinding = this.activity.binding;
                if (listScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only the input text is cleared here; the view model is not called from this
                // branch.
                listScreenBinding.input.setText("");
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                GroupsOfAccountsViewModel groupsOfAccountsViewModel = this.activity.viewModel;
                if (groupsOfAccountsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("groupsOfAccountsViewModel");
                    throw null;
                }
                ((MutableLiveData) groupsOfAccountsViewModel.showFooter.getValue()).setValue(false);
                groupsOfAccountsViewModel = this.activity.viewModel;
                if (groupsOfAccountsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("groupsOfAccountsViewModel");
                    throw null;
                }
                ((MutableLiveData) groupsOfAccountsViewModel.showHeader.getValue()).setValue(true);
                ListScreenBinding listScreenBinding = this.activity.binding;
                if (listScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The keyboard is shown for input after both flags are set.
                ViewFinder.showKeyboard(this.activity, listScreenBinding.input);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                GroupsOfAccountsViewModel groupsOfAccountsViewModel = this.activity.viewModel;
                if (groupsOfAccountsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("groupsOfAccountsViewModel");
                    throw null;
                }
                ((MutableLiveData) groupsOfAccountsViewModel.showFooter.getValue()).setValue(true);
                groupsOfAccountsViewModel = this.activity.viewModel;
                if (groupsOfAccountsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("groupsOfAccountsViewModel");
                    throw null;
                }
                ((MutableLiveData) groupsOfAccountsViewModel.showHeader.getValue()).setValue(false);
                groupsOfAccountsViewModel = this.activity.viewModel;
                if (groupsOfAccountsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("groupsOfAccountsViewModel");
                    throw null;
                }
                // Queries with an empty string regardless of what was typed. For example, closing
                // the search with "abc" in the field still searches with "", not "abc".
                groupsOfAccountsViewModel.searchAccounts("");
                return;
            }
        }
    }

    public GroupsOfAccountsClickListener(GroupsOfAccountsActivity groupsOfAccountsActivity, int n) {
        this.kind = n;
        this.activity = groupsOfAccountsActivity;
    }
}
