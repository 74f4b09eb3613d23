/*
 * Pushes view model values onto the transfer screen's views, with one observer instance per
 * observed value and the kind chosen at construction saying which value it is. Most kinds are
 * Boolean flags that show or hide one view, with null treated like false. Others write the
 * execution date, the currency code, an error, or an account's name, number and balance into the
 * debtor or creditor rows. The currency flag also wires or removes the click that opens the
 * currency list.
 */
package app.prinovex;

import app.format.CurrencyFormatter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.norlerio.amb.database.entities.prinovex.PrinoVexAccount;
import com.norlerio.amb.prinovex.prinovex.PrinoVexActivity;

import com.google.android.material.textfield.TextInputLayout;

import dates.DateFormatter;

import java.util.Currency;

import errors.BalanceFormatter;

public final class PrinoVexObserver implements Observer {

    /**
     * Values 0 to 12 select the cases below; any other value treats the argument as the account
     * for the creditor row.
     */
    public final int kind;
    public final PrinoVexActivity activity;

    public PrinoVexObserver(PrinoVexActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object arg) {

        // Each case casts arg to the type of its value, so an observer must be attached only to
        // the value matching its kind.
        switch (kind) {
            case 0:
                Boolean isDebtAccountsEmpty = (Boolean) arg;
                activity.getClass();
                // Boolean.TRUE.equals keeps a null flag from unboxing and makes it hide the views.
                if (Boolean.TRUE.equals(isDebtAccountsEmpty)) {
                    activity.binding.debtorEmptyView.setVisibility(View.VISIBLE);
                    // The debtor side has both an empty view and a hint to toggle, while the
                    // creditor side has only one view.
                    activity.binding.debtorEmptyHint.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.debtorEmptyView.setVisibility(View.GONE);
                    activity.binding.debtorEmptyHint.setVisibility(View.GONE);
                }
                break;
            case 1:
                Boolean isCreditAccountsEmpty = (Boolean) arg;
                activity.getClass();
                if (Boolean.TRUE.equals(isCreditAccountsEmpty)) {
                    activity.binding.creditorEmptyView.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.creditorEmptyView.setVisibility(View.GONE);
                }
                break;
            case 2:
                Long dateObserver = (Long) arg;
                // The date arrives as a Long, and DateFormatter turns it into display text.
                activity.binding.executionDateText.setText(DateFormatter.formatDate(dateObserver));
                break;
            case 3:
                Currency currency = (Currency) arg;
                if (currency != null) {
                    activity.getClass();
                    // Only the ISO code is shown, for example EUR, and a null currency clears the
                    // field.
                    activity.binding.currencyInput.setText(currency.getCurrencyCode());
                } else {
                    activity.binding.currencyInput.setText("");
                }
                break;
            case 4:
                Boolean currencyPickable = (Boolean) arg;
                activity.getClass();
                if (Boolean.TRUE.equals(currencyPickable)) {
                    // Mode -1 is TextInputLayout.END_ICON_CUSTOM, and clicking the field then
                    // opens the currency list through click kind 3.
                    activity.binding.currencyLayout.setEndIconMode(-1);
                    activity.binding.currencyInput.setOnClickListener(new PrinoVexClickListener(activity, 3));
                } else {
                    activity.binding.currencyLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
                    // Clearing the listener makes the field inert while picking a currency is not
                    // allowed.
                    activity.binding.currencyInput.setOnClickListener(null);
                }
                break;
            case 5:
                Boolean isInFocusModeObserved = (Boolean) arg;
                activity.getClass();
                if (Boolean.TRUE.equals(isInFocusModeObserved)) {
                    activity.binding.focusModeView.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.focusModeView.setVisibility(View.GONE);
                }
                break;
            case 6:
                Throwable errorObserver = (Throwable) arg;
                activity.getClass();
                // The error is passed straight to BalanceFormatter.showError together with the
                // activity.
                BalanceFormatter.showError(activity, errorObserver);
                break;
            case 7:
                Boolean shouldShowGenericErrorObserver = (Boolean) arg;
                activity.getClass();
                if (Boolean.TRUE.equals(shouldShowGenericErrorObserver)) {
                    activity.binding.genericErrorView.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.genericErrorView.setVisibility(View.GONE);
                }
                break;
            case 8:
                Boolean shouldShowWarningCardObserved = (Boolean) arg;
                activity.getClass();
                if (Boolean.TRUE.equals(shouldShowWarningCardObserved)) {
                    activity.binding.warningCard.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.warningCard.setVisibility(View.GONE);
                }
                break;
            case 9:
                PrinoVexAccount accountFrom = (PrinoVexAccount) arg;
                // Fills the debtor row; a null account leaves whatever the row showed before.
                if (accountFrom != null) {
                    activity.binding.debtorName.setText(accountFrom.getAccountName());
                    // Formatting needs both the number and its type, so if either is null the row
                    // shows the missing-number view instead.
                    if (accountFrom.getAccountNumber() != null && accountFrom.getAccountNumberType() != null) {
                        activity.binding.debtorNumber.setText(CurrencyFormatter.formatAccountNumber(accountFrom.getAccountNumber(), accountFrom.getAccountNumberType()));
                        activity.binding.debtorNumber.setVisibility(View.VISIBLE);
                        activity.binding.debtorNumberMissing.setVisibility(View.GONE);
                    } else {
                        activity.binding.debtorNumber.setVisibility(View.GONE);
                        activity.binding.debtorNumberMissing.setVisibility(View.VISIBLE);
                    }
                    // The balance is hidden when it is null or empty and is otherwise formatted
                    // with the account's currency.
                    if (accountFrom.getAccountBalance() != null && !accountFrom.getAccountBalance().isEmpty()) {
                        activity.binding.debtorBalance.setVisibility(View.VISIBLE);
                        activity.binding.debtorBalance.setText(CurrencyFormatter.formatAmount(accountFrom.getAccountBalance(), accountFrom.getCurrency()));
                    } else
                        activity.binding.debtorBalance.setVisibility(View.GONE);
                } else {
                    activity.getClass();
                }
                break;
            case 10:
                Boolean shouldShowRightsFonctionnalityObserved = (Boolean) arg;
                activity.getClass();
                if (Boolean.TRUE.equals(shouldShowRightsFonctionnalityObserved)) {
                    activity.binding.rightsView.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.rightsView.setVisibility(View.GONE);
                }
                break;
            case 11:
                Boolean isProgressBarVisibleObserved = (Boolean) arg;
                activity.getClass();
                if (Boolean.TRUE.equals(isProgressBarVisibleObserved)) {
                    activity.binding.progressBar.setVisibility(View.VISIBLE);
                } else {
                    // The progress bar becomes INVISIBLE rather than GONE, so it keeps its space
                    // in the layout.
                    activity.binding.progressBar.setVisibility(View.INVISIBLE);
                }
                break;
            case 12:
                Boolean loaderVisibilityObserver = (Boolean) arg;
                activity.getClass();
                // The loader's secondary view is cast to FrameLayout before its visibility
                // changes.
                if (Boolean.TRUE.equals(loaderVisibilityObserver)) {
                    ((FrameLayout) activity.binding.loader.secondary).setVisibility(View.VISIBLE);
                } else {
                    ((FrameLayout) activity.binding.loader.secondary).setVisibility(View.GONE);
                }
                break;
            default:
                PrinoVexAccount accountTo = (PrinoVexAccount) arg;
                // Applies the same rules as the debtor row in case 9 to the creditor row's views.
                if (accountTo != null) {
                    activity.binding.creditorName.setText(accountTo.getAccountName());
                    if (accountTo.getAccountNumber() != null && accountTo.getAccountNumberType() != null) {
                        activity.binding.creditorNumber.setText(CurrencyFormatter.formatAccountNumber(accountTo.getAccountNumber(), accountTo.getAccountNumberType()));
                        activity.binding.creditorNumber.setVisibility(View.VISIBLE);
                        activity.binding.creditorNumberMissing.setVisibility(View.GONE);
                    } else {
                        activity.binding.creditorNumber.setVisibility(View.GONE);
                        activity.binding.creditorNumberMissing.setVisibility(View.VISIBLE);
                    }
                    if (accountTo.getAccountBalance() != null && !accountTo.getAccountBalance().isEmpty()) {
                        activity.binding.creditorBalance.setVisibility(View.VISIBLE);
                        activity.binding.creditorBalance.setText(CurrencyFormatter.formatAmount(accountTo.getAccountBalance(), accountTo.getCurrency()));
                    } else
                        activity.binding.creditorBalance.setVisibility(View.GONE);
                } else {
                    activity.getClass();
                }
        }
    }
}
