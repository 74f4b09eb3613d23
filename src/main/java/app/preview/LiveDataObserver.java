/*
 * Binds the transfer preview's LiveData values to its views and to navigation with one observer
 * class. Each instance's kind is fixed at construction, so one onChanged serves every value.
 * Display kinds write into the binding taken from the activity, kind 4 starts the next screen and
 * kind 3 hands the error to BalanceFormatter. The creditor and debtor values both go through one
 * helper, so the two account rows follow the same visibility rules.
 */
package app.preview;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.norlerio.amb.R;
import com.norlerio.amb.database.entities.prinovex.PrinoVexAccount;
import com.norlerio.amb.prinovex.confirmation.ConfirmPrinoVexActivity;
import com.norlerio.amb.prinovex.file.PrinoVexFileActivity;
import com.norlerio.amb.prinovex.preview.PreviewPrinoVexActivity;
import com.norlerio.amb.prinovex.preview.model.PrinoVex;

import app.binding.PreviewPrinoVexBinding;
import app.format.CurrencyFormatter;
import dates.DateFormatter;
import errors.BalanceFormatter;

/**
 * One observer for the preview's values; kind picks the value and the view: 0 transfer type, 1
 * loading, 2 execution date, 3 error, 4 the ordered transfer, 5 creditor account, 6 debtor
 * account, 7 amount.
 */
public final class LiveDataObserver implements Observer<Object> {
    public final PreviewPrinoVexActivity activity;
    public final int kind;

    public LiveDataObserver(PreviewPrinoVexActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        PreviewPrinoVexActivity activity = this.activity;
        PreviewPrinoVexBinding binding = activity.binding;
        switch (this.kind) {
            case 0:
                // 0 domestic, 2 SEPA, anything else international, as the view model decides.
                Integer type = (Integer) value;
                // A null type leaves the previous label shown. Type 1, for example, is neither 0
                // nor 2 and gets the international label.
                if (type != null) {
                    int label = type == 0 ? R.string.prinovex_type_domestic
                            : type == 2 ? R.string.prinovex_type_sepa : R.string.prinovex_type_international;
                    binding.transferTypeText.setText(label);
                }
                return;
            case 1:
                // Comparing with Boolean.TRUE counts a null value as not loading, so the loader is
                // hidden rather than the unboxing failing.
                boolean loading = Boolean.TRUE.equals(value);
                ((FrameLayout) binding.loader.secondary).setVisibility(loading ? View.VISIBLE : View.GONE);
                return;
            case 2:
                binding.executionDateText.setText(DateFormatter.formatDate((Long) value));
                return;
            case 3:
                BalanceFormatter.showError(activity, (Throwable) value);
                return;
            case 4:
                // With the right to send its file, the transfer goes on to the file screen;
                // otherwise it is confirmed as ordered.
                PrinoVex transfer = (PrinoVex) value;
                if (transfer.isRightToSend()) {
                    Intent intent = new Intent(activity, PrinoVexFileActivity.class);
                    intent.putExtra("EXTRA_UNIT_TRANSFER", transfer);
                    activity.startActivity(intent);
                } else {
                    ConfirmPrinoVexActivity.start(activity, transfer, 1);
                }
                return;
            case 5:
                showAccount((PrinoVexAccount) value, binding.creditorName, binding.creditorNumber,
                        binding.creditorNumberMissing, binding.creditorBalance);
                return;
            case 6:
                showAccount((PrinoVexAccount) value, binding.debtorName, binding.debtorNumber,
                        binding.debtorNumberMissing, binding.debtorBalance);
                return;
            // The default branch covers kind 7 and any unlisted kind. The amount string is
            // formatted with the view model's current currency code, not with one carried by the
            // value.
            default:
                binding.amountText.setText(CurrencyFormatter.formatAmount((String) value,
                        activity.viewModel.currency.getCurrencyCode()));
                return;
        }
    }

    /**
     * As on the form: the number shows when both number and type are known, otherwise its
     * "missing" text does; the balance shows when there is one.
     */
    private static void showAccount(PrinoVexAccount account, TextView name, TextView number,
            TextView numberMissing, TextView balance) {
        // A null account leaves the row's earlier texts and visibilities untouched.
        if (account == null) {
            return;
        }
        name.setText(account.getAccountName());
        // The number is formatted together with its type, so a missing type hides the number just
        // as a missing number does.
        if (account.getAccountNumber() != null && account.getAccountNumberType() != null) {
            number.setText(CurrencyFormatter.formatAccountNumber(account.getAccountNumber(), account.getAccountNumberType()));
            number.setVisibility(View.VISIBLE);
            numberMissing.setVisibility(View.GONE);
        } else {
            number.setVisibility(View.GONE);
            numberMissing.setVisibility(View.VISIBLE);
        }
        // An empty balance string is treated like a null one and hides the view, so no blank
        // amount is formatted.
        if (account.getAccountBalance() != null && !account.getAccountBalance().isEmpty()) {
            balance.setVisibility(View.VISIBLE);
            balance.setText(CurrencyFormatter.formatAmount(account.getAccountBalance(), account.getCurrency()));
        } else {
            balance.setVisibility(View.GONE);
        }
    }
}
