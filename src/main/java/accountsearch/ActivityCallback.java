package accountsearch;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import accounts.search.AccountListAdapter;

import app.binding.ContentSearchBinding;
import app.util2.AppUtils;

import charting.BufferPolicy;

import views.ViewFinder;

import android.view.View;
import android.widget.LinearLayout;

import com.norlerio.amb.accounts.charts.search.SearchGroupsOrAccountsActivity;
import com.norlerio.amb.accounts.charts.search.SearchGroupsOrAccountsViewModel;
import com.norlerio.amb.database.entities.accounts.Account;
import com.norlerio.amb.database.entities.accounts.AccountsGroup;

import java.util.List;

/**
 * One-argument callback of the groups-or-accounts search screen, the accounts twin of
 * SearchTreasuryCallback. kind decides what the argument is: 0 a tapped group and 1 a tapped
 * account (both open their chart), 2 the groups list and 3 the accounts list, 4 whether the closed
 * search bar shows, 5 whether the no-data layout shows, and 6 whether the search field is open.
 */
public final class ActivityCallback extends Lambda implements Function1 {
    public final SearchGroupsOrAccountsActivity activity;
    public final int kind;

    public ActivityCallback(SearchGroupsOrAccountsActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchGroupsOrAccountsActivity activity = this.activity;
        Object unit = Unit.INSTANCE;
        SearchGroupsOrAccountsViewModel viewModel = activity.searchGroupsOrAccountsViewModel;
        ContentSearchBinding binding = activity.bindingSearchGroupsOrAccounts;
        switch (this.kind) {
            case 0: {
                AccountsGroup accountsGroup = (AccountsGroup) obj;
                Intrinsics.checkNotNullParameter(accountsGroup, "accountsGroup");
                // A tapped group opens its chart with the group only.
                BufferPolicy.launch(activity, viewModel.groupType, accountsGroup, null, null, 24);
                return unit;
            }
            case 1: {
                Account account = (Account) obj;
                Intrinsics.checkNotNullParameter(account, "account");
                // A tapped account opens its chart with the account and the group id.
                BufferPolicy.launch(activity, viewModel.groupType, null, account, viewModel.groupId, 4);
                return unit;
            }
            case 2: {
                List list = (List) obj;
                AccountListAdapter adapter = activity.filledAdapter;
                if (adapter != null) {
                    Intrinsics.checkNotNullExpressionValue(list, "accountsGroups");
                    adapter.items = list;
                    adapter.notifyDataSetChanged();
                }
                return unit;
            }
            case 3: {
                List list = (List) obj;
                AccountListAdapter adapter = activity.emptyAdapter;
                if (adapter != null) {
                    Intrinsics.checkNotNullExpressionValue(list, "accounts");
                    adapter.items = list;
                    adapter.notifyDataSetChanged();
                }
                return unit;
            }
            case 4: {
                Boolean visible = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(visible, "visible");
                if (visible) {
                    AppUtils.makeVisible(binding.toolbarLayout);
                } else {
                    AppUtils.makeGone(binding.toolbarLayout);
                }
                return unit;
            }
            case 5: {
                Boolean visible = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(visible, "visibility");
                if (visible) {
                    AppUtils.makeVisible(binding.chipsLayout);
                } else {
                    AppUtils.makeGone(binding.chipsLayout);
                }
                return unit;
            }
            default: {
                Boolean visible = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(visible, "visible");
                // An open search field hides the bottom bar; closing it clears the text and hides
                // the keyboard.
                if (visible) {
                    AppUtils.makeVisible(binding.emptyStateLayout);
                    ((LinearLayout) binding.header.root).setVisibility(View.GONE);
                } else {
                    AppUtils.makeGone(binding.emptyStateLayout);
                    ((LinearLayout) binding.header.root).setVisibility(View.VISIBLE);
                    binding.searchField.setText("");
                    ViewFinder.hideKeyboard(activity, binding.searchField);
                }
                return unit;
            }
        }
    }
}
