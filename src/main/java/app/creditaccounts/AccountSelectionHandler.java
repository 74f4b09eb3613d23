package app.creditaccounts;

import android.content.Intent;

import com.norlerio.amb.database.entities.prinovex.PrinoVexAccount;
import com.norlerio.amb.prinovex.creditaccounts.CreditAccountsViewModel;

import transferlist.TransferListContext;
import views.ViewFinder;
import app.activityresult.a_2;
import app.activityresult.b_2;

/**
 * Used both as the list's row callback and as the result callback for the add screen. Both paths
 * end by setting viewModel.pending.
 */
public final class AccountSelectionHandler implements TransferListContext, b_2 {
    public final ThirdPartyAccountsFragment fragment;

    public AccountSelectionHandler(ThirdPartyAccountsFragment thirdPartyAccountsFragment) {
        this.fragment = thirdPartyAccountsFragment;
    }

    @Override // app.transfers.TransferListContext
    public void onAccountSelected(PrinoVexAccount prinoVexAccount) {
        this.fragment.viewModel.pending.g(prinoVexAccount);
    }

    @Override // e.b_2
    public void d(Object obj) {
        a_2 activityResult = (a_2) obj;
        ThirdPartyAccountsFragment thirdPartyAccountsFragment = this.fragment;
        thirdPartyAccountsFragment.getClass();
        Intent intent = activityResult.f;
        // Only result code -1 (RESULT_OK) with a non-null intent counts. A cancel or a missing
        // intent leaves pending unchanged.
        if (activityResult.e == -1 && intent != null) {
            CreditAccountsViewModel creditAccountsViewModel = thirdPartyAccountsFragment.viewModel;
            creditAccountsViewModel.pending.g((PrinoVexAccount) ViewFinder.getParcelableExtra(intent, "EXTRA_THIRD_PARTY_ACCOUNT", PrinoVexAccount.class));
        }
    }
}
