/*
 * Handles every click on the transfer form, with the kind given at construction picking the
 * action: going back, the execution date picker, the account pickers, the currency list, or
 * validating the form and opening the preview. Account pickers are started through the activity's
 * result launcher so their answer returns to the result handler. The date and currency pickers are
 * shown as fragments that read their start values from arguments.
 */
package app.prinovex;

import app.work.AccountsUtil;

import androidx.activity.result.ActivityResultLauncher;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.norlerio.amb.R;
import com.norlerio.amb.database.entities.prinovex.PrinoVexAccount;
import com.norlerio.amb.prinovex.creditaccounts.CreditAccountsActivity;
import com.norlerio.amb.prinovex.debtoraccounts.DebtorAccountsActivity;
import com.norlerio.amb.prinovex.preview.PreviewPrinoVexActivity;
import com.norlerio.amb.prinovex.prinovex.PrinoVexActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Currency;

public final class PrinoVexClickListener implements View.OnClickListener {

    /**
     * Kinds 0 to 6 map to fixed actions below; any other value, such as 7, runs the form
     * submission.
     */
    public final int kind;
    public final PrinoVexActivity activity;

    public PrinoVexClickListener(PrinoVexActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        PrinoVexActivity activity = this.activity;

        switch (kind) {
            case 0:
                activity.handleBack();
                break;
            case 1:
                // Unboxing requires date to hold a value; the picker starts on that date.
                long date = (long) activity.viewModel.date.getValue();
                DatePickerFragment datePickerFragment = new DatePickerFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("bundle_date", date);
                datePickerFragment.setArguments(bundle);
                datePickerFragment.show(activity.getSupportFragmentManager(), "date_picker");
                break;
            case 2:
            case 4:
                // Kinds 2 and 4 both open the debtor account list.
                activity.resultLauncher.launch(new Intent(activity, DebtorAccountsActivity.class));
                break;
            case 3:
                ArrayList currencies = activity.viewModel.currencies;
                CurrencyListFragment currencyListFragment = new CurrencyListFragment();
                bundle = new Bundle();
                // The view model's list goes into the arguments, and the currency fragment reads
                // it back under the same key.
                bundle.putSerializable("bundle_currencies", currencies);
                currencyListFragment.setArguments(bundle);
                currencyListFragment.show(activity.getSupportFragmentManager(), "currencies");
                break;
            case 5:
            case 6:
                PrinoVexAccount account = (PrinoVexAccount) activity.viewModel.creditAccount.getValue();
                ActivityResultLauncher resultLauncher = activity.resultLauncher;
                Intent intent = new Intent(activity, CreditAccountsActivity.class);
                // The current credit account is passed along, and it is null if the LiveData holds
                // no value yet.
                intent.putExtra("extra_bank_account", account);
                resultLauncher.launch(intent);
                break;
            default:
                Editable amount = activity.binding.amountInput.getText();
                Editable reason = activity.binding.reasonInput.getText();
                // Checks run in order and stop at the first failure, each showing a short toast:
                // an empty amount, then an amount equal to zero such as 0.00, then a reason under
                // three characters once trimmed.
                if (amount == null || amount.toString().isEmpty())
                    AccountsUtil.showToast(activity, activity.getString(R.string.remittance_preview_validation_amount), 0);
                else if (Double.parseDouble(amount.toString()) == 0) {
                    AccountsUtil.showToast(activity, activity.getString(R.string.remittance_preview_validation_amount_equals_to_zero), 0);
                } else if (reason == null || reason.toString().trim().length() < 3)
                    AccountsUtil.showToast(activity, activity.getString(R.string.my_profil_name_to_validator), 0);
                else {
                    Intent previewIntent = new Intent(activity, PreviewPrinoVexActivity.class);
                    // The view model's credit account travels as extra_debtor_account and its
                    // debtor account as extra_credit_account, matching how the result handler
                    // stores picked accounts.
                    previewIntent.putExtra("extra_debtor_account", (Serializable) activity.viewModel.creditAccount.getValue());
                    previewIntent.putExtra("extra_credit_account", (Serializable) activity.viewModel.debtorAccount.getValue());
                    String amountString = amount.toString();
                    // A trailing decimal point is dropped, so an input of 12. is sent as 12.
                    if (amountString.endsWith(".")) {
                        amountString = amountString.replace(".", "");
                    }
                    previewIntent.putExtra("extra_amount", amountString);
                    previewIntent.putExtra("extra_currency", (Currency) activity.viewModel.currencyState.getValue());
                    previewIntent.putExtra("extra_execution_date", (Long) activity.viewModel.date.getValue());
                    // The reason is sent trimmed, the same form that passed the length check.
                    previewIntent.putExtra("extra_reason", reason.toString().trim());
                    previewIntent.putExtra("extra_unit_transfer_rights", activity.viewModel.rights);
                    activity.startActivity(previewIntent);
                }
        }
    }
}
