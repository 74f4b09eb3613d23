/*
 * Prepares a chart-balance lookup in one of two ways, chosen by kind when the object is built.
 * Kind 0 builds an unsent getChartBalances RequestParams for the given group type, group id and
 * account id. Any other kind reads the matching stored AccountsChart through AccountsChartQueries.
 * Both paths key on the same three values, so a request and a local lookup for one chart start
 * from the same inputs.
 */
package app.accounts.search;

import app.request.RequestParams;
import app.work.AccountsUtil;

import kotlin.jvm.internal.Intrinsics;

import app.accounts.query.AccountsChartQueries;

import com.norlerio.amb.accounts.data.GroupType;
import com.norlerio.amb.database.entities.accounts.AccountsChart;
import com.norlerio.amb.database.entities.accounts.AccountsChartDao;

import java.util.concurrent.Callable;

public final class ChartBalanceLoader implements Callable {
    public final int kind;
    public final GroupType groupType;
    public final String groupId;
    public final String accountId;

    public ChartBalanceLoader(GroupType groupType, String groupId, String accountId, int kind) {
        this.kind = kind;
        this.groupType = groupType;
        this.groupId = groupId;
        this.accountId = accountId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.kind;
        String accountId = this.accountId;
        String groupId = this.groupId;
        GroupType groupType = this.groupType;
        switch (kind) {
            case 0:
                String value = groupType.getValue();
                Intrinsics.checkNotNullParameter(value, "groupType");
                RequestParams requestParams = new RequestParams("getChartBalances");
                requestParams.addParam(value, "group_type");
                // A null group id or account id is sent as an empty string rather than left out,
                // so the request always carries group_id and account_id; for example, a
                // group-level query with accountId null sends account_id as "".
                // ChartBalancesFetcher stores charts with null ids replaced by "" in the same way.
                if (groupId == null) {
                    groupId = "";
                }
                requestParams.addParam(groupId, "group_id");
                if (accountId == null) {
                    accountId = "";
                }
                requestParams.addParam(accountId, "account_id");
                AccountsUtil.addCommonParams(requestParams);
                return requestParams;
            default:
                AccountsChartDao accountsChartDao = AccountsChartQueries.accountsChartDao;
                // Unlike the request branch, null ids are passed to the lookup unchanged here.
                AccountsChart findAccountsChart = AccountsChartQueries.findAccountsChart(groupType.getValue(), groupId, accountId);
                // When no stored chart matches, a new empty AccountsChart is returned in place of
                // null, so callers always get a non-null result.
                return findAccountsChart == null ? new AccountsChart() : findAccountsChart;
        }
    }
}
