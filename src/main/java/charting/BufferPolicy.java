package charting;

import android.content.Context;
import android.content.Intent;

import com.norlerio.amb.accounts.charts.AccountsChartActivity;
import com.norlerio.amb.accounts.data.GroupType;
import com.norlerio.amb.database.entities.accounts.Account;
import com.norlerio.amb.database.entities.accounts.AccountsGroup;

/**
 * Opens the balance chart of a group or of one account (AccountsChartActivity). The extras are
 * those AccountsChartsViewModel reads.
 */
public final class BufferPolicy {

    private BufferPolicy() {
    }

    /**
     * mask is the Kotlin default-arguments mask the callers pass; the values it covers arrive as
     * null.
     */
    public static void launch(Context context, GroupType groupType, AccountsGroup accountsGroup, Account account, String groupId, int mask) {
        Intent intent = new Intent(context, AccountsChartActivity.class);
        intent.putExtra("extra_group_type", groupType);
        intent.putExtra("extra_accounts_group", accountsGroup);
        intent.putExtra("extra_account", account);
        intent.putExtra("extra_group_id", groupId);
        context.startActivity(intent);
    }
}
