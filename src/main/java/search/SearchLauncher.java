package search;

import android.content.Context;
import android.content.Intent;

import com.norlerio.amb.accounts.charts.search.SearchGroupsOrAccountsActivity;
import com.norlerio.amb.accounts.data.GroupType;

import java.io.Serializable;
import java.util.List;

/**
 * Opens the search over a group's sub-groups or over its accounts
 * (SearchGroupsOrAccountsActivity). SearchGroupsOrAccountsViewModel picks its mode from which of
 * the two list extras is present, so only the list given is put.
 */
public final class SearchLauncher {

    private SearchLauncher() {
    }

    /**
     * mask is the Kotlin default-arguments mask the callers pass; the values it covers arrive as
     * null.
     */
    public static void launch(Context context, GroupType groupType, List accountsGroups, List accountsIds, String groupId, int mask) {
        Intent intent = new Intent(context, SearchGroupsOrAccountsActivity.class);
        intent.putExtra("extra_group_type", groupType);
        if (accountsGroups != null) {
            intent.putExtra("extra_accounts_groups", (Serializable) accountsGroups);
        }
        if (accountsIds != null) {
            intent.putExtra("extra_accounts_ids", (Serializable) accountsIds);
            intent.putExtra("extra_group_id", groupId);
        }
        context.startActivity(intent);
    }
}
