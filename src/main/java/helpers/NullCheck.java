package helpers;

import android.content.Context;
import android.content.Intent;

import com.norlerio.amb.accounts.data.GroupType;
import com.norlerio.amb.accounts.subgroups_and_accounts.AccountsActivity;

import java.io.Serializable;
import java.util.List;

/**
 * Opens the accounts of a group (AccountsActivity), with the extras GroupsOrAccountsViewModel
 * reads.
 */
public final class NullCheck {

    private NullCheck() {
    }

    public static void openAccounts(Context context, GroupType groupType, String groupId, List accountsIds) {
        Intent intent = new Intent(context, AccountsActivity.class);
        intent.putExtra("extra_group_type", groupType);
        intent.putExtra("extra_group_id", groupId);
        // The list must be Serializable, as in SharedUtils.startSubGroupsActivity.
        intent.putExtra("extra_accounts_ids", (Serializable) accountsIds);
        context.startActivity(intent);
    }
}
