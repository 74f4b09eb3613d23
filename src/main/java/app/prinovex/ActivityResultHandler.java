/*
 * Receives the result of the account picker screens started through the activity's result launcher
 * and writes the chosen account into the activity's view model, and onFinished reloads the account
 * lists. The extra name decides which slot changes: extra_debtor_account fills the view model's
 * credit account and extra_credit_account fills its debtor account, the same pairing the preview
 * launch uses in reverse.
 */
package app.prinovex;

import android.app.Activity;
import android.content.Intent;

import views.ViewFinder;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.backtotop.Callback;

import com.norlerio.amb.database.entities.prinovex.PrinoVexAccount;
import com.norlerio.amb.prinovex.prinovex.PrinoVexActivity;

public final class ActivityResultHandler implements ActivityResultCallback, Callback {

    public final PrinoVexActivity activity;

    public ActivityResultHandler(PrinoVexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {

        ActivityResult activityResult = (ActivityResult) result;
        PrinoVexActivity activity = this.activity;
        activity.getClass();
        Intent intent = activityResult.getData();
        // A cancelled result, or an OK result with no data, leaves both accounts unchanged.
        if (activityResult.getResultCode() == Activity.RESULT_OK && intent != null) {
            // Only one extra is read, so when both are present the debtor extra wins.
            if (intent.hasExtra("extra_debtor_account")) {
                PrinoVexAccount debtorAccount = ViewFinder.getSerializableExtra(intent, "extra_debtor_account", PrinoVexAccount.class);
                if (debtorAccount != null)
                    activity.viewModel.setCreditAccount(debtorAccount);
            } else if (intent.hasExtra("extra_credit_account")) {
                PrinoVexAccount creditAccount = ViewFinder.getSerializableExtra(intent, "extra_credit_account", PrinoVexAccount.class);
                if (creditAccount != null)
                    activity.viewModel.setDebtorAccount(creditAccount);
            }
        }
    }

    @Override
    public void onFinished() {
        activity.viewModel.loadAccounts();
    }
}
