/*
 * Routes a chosen account into the view model's pending value from two sources: a row tap in the
 * third-party list and the result returned by the add-account screen. ThirdPartyAccountsFragment
 * creates one instance as its adapter's callback and a separate one as its activity result
 * callback, and both write to that fragment's view model.
 */
package app.creditaccounts;

import android.content.Intent;

import com.norlerio.amb.database.entities.prinovex.PrinoVexAccount;
import com.norlerio.amb.prinovex.creditaccounts.CreditAccountsViewModel;

import transferlist.TransferListContext;
import views.ViewFinder;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class AccountSelectionHandler implements TransferListContext, ActivityResultCallback<ActivityResult> {
    public final ThirdPartyAccountsFragment fragment;

    public AccountSelectionHandler(ThirdPartyAccountsFragment thirdPartyAccountsFragment) {
        this.fragment = thirdPartyAccountsFragment;
    }

    @Override // app.transfers.TransferListContext
    public void onAccountSelected(PrinoVexAccount prinoVexAccount) {
        this.fragment.viewModel.pending.setValue(prinoVexAccount);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(ActivityResult activityResult) {
        ThirdPartyAccountsFragment thirdPartyAccountsFragment = this.fragment;
        thirdPartyAccountsFragment.getClass();
        Intent intent = activityResult.getData();
        // Only result code -1 (Activity.RESULT_OK) with data updates pending, read from the
        // "EXTRA_THIRD_PARTY_ACCOUNT" extra; a cancelled result or one without data leaves the
        // current selection as it was.
        if (activityResult.getResultCode() == -1 && intent != null) {
            CreditAccountsViewModel creditAccountsViewModel = thirdPartyAccountsFragment.viewModel;
            creditAccountsViewModel.pending.setValue(ViewFinder.getParcelableExtra(intent, "EXTRA_THIRD_PARTY_ACCOUNT", PrinoVexAccount.class));
        }
    }
}
