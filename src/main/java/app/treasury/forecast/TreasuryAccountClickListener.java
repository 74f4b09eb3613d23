/*
 * Handles the three buttons on one treasury account row. Each listener is tied to its adapter and
 * to the account it was built for. Kind 0 passes the account and the adapter's forecastDate to
 * accountListener. Kind 1 shows a message built from the account's display name. Any other kind
 * hands the account to accountSelectedHandler. The handler fields are read at click time, so one
 * set after binding is still used, and a null handler makes the click do nothing.
 */
package app.treasury.forecast;

import android.view.View;

import com.norlerio.amb.treasury.forecast_statements.data.TreasuryAccount;

import app.util2.AppUtils;

import app.treasury.callbacks.TreasuryActionLambda;

import kotlin.jvm.internal.Intrinsics;

import feedback.NullCheck;

public final class TreasuryAccountClickListener implements View.OnClickListener {
    public final int kind;
    public final TreasuryAccountsAdapter owner;
    /**
     * Captured when the row is bound, so a click acts on that account even if the adapter's list
     * is replaced later.
     */
    public final TreasuryAccount account;

    public TreasuryAccountClickListener(TreasuryAccountsAdapter adapter, TreasuryAccount treasuryAccount, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.account = treasuryAccount;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
            {
                TreasuryAccountsAdapter this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                TreasuryActionLambda treasuryActionLambda = this$0.accountListener;
                if (treasuryActionLambda != null) {
                    treasuryActionLambda.invoke(this.account, this$0.forecastDate);
                    return;
                }
                return;
            }
            case 1:
            {
                TreasuryAccountsAdapter this$02 = this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The display name is the only format argument passed with the string resource.
                Object[] objArr = new Object[1];
                objArr[0] = AppUtils.accountDisplayName(this.account);
                String string = this$02.activity.getString(2131886107, objArr);
                // The formatted text is shown against the clicked view; nothing is copied or
                // changed in the adapter.
                NullCheck.showMessage(NullCheck.toDuration(5), view, string);
                return;
            }
            default:
            {
                TreasuryAccountsAdapter this$03 = this.owner;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                TreasuryAccountsHandler treasuryAccountsHandler = this$03.accountSelectedHandler;
                if (treasuryAccountsHandler != null) {
                    treasuryAccountsHandler.invoke(this.account);
                    return;
                }
                return;
            }
        }
    }
}
