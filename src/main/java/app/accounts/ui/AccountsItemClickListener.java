/*
 * Click listener for account rows, where kind picks one of three reactions, using the Account and
 * GroupAdapter captured at construction. Kind 0 and any kind above 1 forward the Account to an
 * AccountsActionHandler read at click time from the adapter's activity or callback field, and do
 * nothing when that field is null. Kind 1 shows a snackbar that names the account as a disabled
 * option.
 */
package app.accounts.ui;

import android.view.View;

import app.supervisor.objects.GroupAdapter;
import app.work.AccountsUtil;

import com.norlerio.amb.R;
import com.norlerio.amb.accounts.subgroups_and_accounts.AccountsActivity;
import com.norlerio.amb.database.entities.accounts.Account;

import feedback.NullCheck;

import kotlin.jvm.internal.Intrinsics;

public final class AccountsItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Account account;
    public final GroupAdapter owner;

    public AccountsItemClickListener(GroupAdapter groupAdapter, Account account, int i) {
        this.kind = i;
        this.owner = groupAdapter;
        this.account = account;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GroupAdapter groupAdapter = this.owner;
                // The captured adapter is checked at click time and fails under the name this$0 if
                // the listener was built without one.
                Intrinsics.checkNotNullParameter(groupAdapter, "this$0");
                Account account = this.account;
                // The adapter's activity field is cast to AccountsActionHandler, so it must hold
                // such a handler or null; any other type throws ClassCastException on click.
                AccountsActionHandler accountsActionHandler = (AccountsActionHandler) groupAdapter.activity;
                if (accountsActionHandler != null) {
                    accountsActionHandler.invoke(account);
                    break;
                }
                break;
            case 1:
                GroupAdapter groupAdapter2 = this.owner;
                Intrinsics.checkNotNullParameter(groupAdapter2, "this$0");
                String accountLabel = AccountsUtil.getAccountLabel(this.account);
                // The adapter's source field is cast to AccountsActivity so its resources can
                // format the disabled-option message, with the account label as the argument.
                String string = ((AccountsActivity) groupAdapter2.source).getString(R.string.format_account_option_disabled, accountLabel);
                NullCheck.showSnackbar(NullCheck.toDuration(3), view, string);
                break;
            default:
                GroupAdapter groupAdapter3 = this.owner;
                Intrinsics.checkNotNullParameter(groupAdapter3, "this$0");
                Account account2 = this.account;
                // Forwards like kind 0 but through the adapter's callback field, so one adapter
                // can route two different row actions to two handlers.
                AccountsActionHandler accountsActionHandler2 = (AccountsActionHandler) groupAdapter3.callback;
                if (accountsActionHandler2 != null) {
                    accountsActionHandler2.invoke(account2);
                    break;
                }
                break;
        }
    }
}
