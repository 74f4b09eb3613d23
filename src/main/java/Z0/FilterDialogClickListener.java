/*
 * Handles the two buttons of AccountsFiltersDialog. Kind 0 applies the type selected in the
 * dialog's adapter to the shared view model; any other kind skips that step. Both paths end by
 * calling P(false, false) on the dialog.
 */
package Z0;

import app.accounts.charts.ChartPeriodsAdapter;

import android.view.View;

import com.norlerio.amb.accounts.data.GroupType;
import com.norlerio.amb.accounts.groups.GroupsOfAccountsViewModel;

import h0.k_2;

import kotlin.jvm.internal.Intrinsics;

public final class FilterDialogClickListener implements View.OnClickListener {
    public final AccountsFiltersDialog owner;
    /**
     * 0 selects the apply path; any other value selects the path that only calls P.
     */
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AccountsFiltersDialog accountsFiltersDialog = this.owner;
                Intrinsics.checkNotNullParameter(accountsFiltersDialog, "this$0");
                GroupsOfAccountsViewModel groupsOfAccountsViewModel = accountsFiltersDialog.viewModel;
                if (groupsOfAccountsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("groupsOfAccountsViewModel");
                    throw null;
                }
                ChartPeriodsAdapter chartPeriodsAdapter = accountsFiltersDialog.adapter;
                if (chartPeriodsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("groupTypesAdapter");
                    throw null;
                }
                // selectedItem is cast to GroupType; a null selection fails the check on the next
                // line, before the view model is touched.
                GroupType groupType = (GroupType) chartPeriodsAdapter.selectedItem;
                Intrinsics.checkNotNullParameter(groupType, "selectedGroupType");
                Object d2 = groupsOfAccountsViewModel.getSelectedType().getValue();
                Intrinsics.checkNotNull(d2);
                // The reload is skipped when the choice equals the current type. For example,
                // picking COMPANIES while COMPANIES is already selected only calls P.
                if (!groupType.equals(d2)) {
                    groupsOfAccountsViewModel.loadAccounts(groupType);
                }
                // Runs after the optional reload, whether or not the selection changed.
                accountsFiltersDialog.P(false, false);
                return;
            }
            default: {
                k_2 workerSession = this.owner;
                Intrinsics.checkNotNullParameter(workerSession, "this$0");
                workerSession.P(false, false);
                return;
            }
        }
    }

    public FilterDialogClickListener(AccountsFiltersDialog accountsFiltersDialog, int n) {
        this.kind = n;
        this.owner = accountsFiltersDialog;
    }
}
