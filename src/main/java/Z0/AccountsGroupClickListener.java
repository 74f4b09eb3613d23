/*
 * Click handler for one AccountsGroup row of a GroupAdapter, which passes the tapped group to one
 * of the adapter's two function fields, chosen by kind.
 */
package Z0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import app.supervisor.objects.GroupAdapter;

import com.norlerio.amb.database.entities.accounts.AccountsGroup;

public final class AccountsGroupClickListener implements View.OnClickListener {
    public final GroupAdapter adapter;
    public final AccountsGroup accountsGroup;
    /**
     * 0 forwards the group to adapter.callback; any other value forwards it to adapter.activity.
     */
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                GroupAdapter groupAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(groupAdapter, "this$0");
                AccountsGroup accountsGroup = this.accountsGroup;
                Intrinsics.checkNotNullParameter(accountsGroup, "$accountsGroup");
                Lambda function1 = (Lambda) groupAdapter.callback;
                // A null callback means the click is ignored and nothing is invoked.
                if (function1 != null) {
                    ((Function1) function1).invoke(accountsGroup);
                }
                return;
            }
            default: {
                GroupAdapter groupAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(groupAdapter, "this$0");
                AccountsGroup accountsGroup = this.accountsGroup;
                // Same pattern as case 0, but this reads the activity field; when that field is
                // null, the click does nothing.
                Lambda function1 = (Lambda) groupAdapter.activity;
                if (function1 != null) {
                    ((Function1) function1).invoke(accountsGroup);
                }
                return;
            }
        }
    }

    public AccountsGroupClickListener(GroupAdapter groupAdapter, AccountsGroup accountsGroup, int n) {
        this.kind = n;
        this.adapter = groupAdapter;
        this.accountsGroup = accountsGroup;
    }
}
