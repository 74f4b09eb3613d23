/*
 * One click listener serving several screens. The action code chosen at construction decides both
 * the type the stored target is cast to and the handler run on it. Codes 0, 5 and 6 call
 * handleBack on three different activities, and codes 1 to 3 act on dialog fragments. Code 4
 * scrolls a list to the top, and any other code dismisses a popup window. The cast happens only
 * when the view is clicked, so a code paired with a target of another type fails with
 * ClassCastException at that moment, not when the listener is built.
 */
package app.transactiondetails;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.treasury.forecast_statements.transactionsdetails.ForecastTransactionsDetailsActivity;
import com.norlerio.amb.prinovex.creditaccounts.CreditAccountsActivity;
import com.norlerio.amb.prinovex.file.PrinoVexFileActivity;

import app.creditaccounts.CreditAccountsFragment;

import app.dialog.MessageFragment;

import app.ui.SettingsDialogFragment;

import app.dialog.DialogCallback;

public final class ClickDispatcher implements View.OnClickListener {
    // selects which click handler this instance runs on its target
    public final int action;
    /**
     * Its runtime type must match what onClick casts it to for the chosen action.
     */
    public final Object target;

    public ClickDispatcher(int action, Object obj) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.action) {
            case 0:
                ForecastTransactionsDetailsActivity forecastTransactionsDetailsActivity = (ForecastTransactionsDetailsActivity) obj;
                Intrinsics.checkNotNullParameter(forecastTransactionsDetailsActivity, "this$0");
                forecastTransactionsDetailsActivity.handleBack();
                return;
            case 1:
                MessageFragment messageFragment = (MessageFragment) obj;
                messageFragment.P(false, false);
                return;
            // Builds an ACTION_VIEW intent for a store page URL and passes it to O, then calls P
            // as case 1 does.
            case 2:
                MessageFragment messageFragment2 = (MessageFragment) obj;
                messageFragment2.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
                messageFragment2.O(intent);
                messageFragment2.P(false, false);
                return;
            // Runs the callback held in primaryBinding before calling P on the dialog.
            case 3:
                SettingsDialogFragment settingsDialogFragment = (SettingsDialogFragment) obj;
                ((DialogCallback) settingsDialogFragment.primaryBinding).onAction();
                settingsDialogFragment.P(false, false);
                return;
            // Animates the fragment's list back to its first item.
            case 4:
                ((RecyclerView) ((CreditAccountsFragment) obj).binding.recyclerView).smoothScrollToPosition(0);
                return;
            case 5:
                CreditAccountsActivity creditAccountsActivity = (CreditAccountsActivity) obj;
                creditAccountsActivity.handleBack();
                return;
            case 6:
                PrinoVexFileActivity prinoVexFileActivity = (PrinoVexFileActivity) obj;
                prinoVexFileActivity.handleBack();
                return;
            // Every code outside 0 to 6, negative ones included, lands here, so the target must
            // then be a PopupWindow.
            default:
                ((PopupWindow) obj).dismiss();
                return;
        }
    }
}
