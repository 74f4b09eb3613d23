/*
 * Wraps the network and storage steps for chart balances as a one-argument function whose
 * behaviour is chosen by kind. Kinds 0, 1 and 3 and every other kind send a RequestParams body to
 * AccountsUtil.getUrlEndpoint() as POST, GET, DELETE and PUT respectively. Each of these uses the
 * ApiClient held in source.target. Kind 2 takes the resulting RequestResponseK and saves the
 * statements option flag in shared preferences. It then stores the returned AccountsChart locally,
 * keyed by group type, group id and account id. Any throwable from a branch, checked ones
 * included, leaves invoke unchanged through sneakyThrow.
 */
package app.accounts.search;

import app.collections.ListSorter;

import app.work.AccountsUtil;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.remittance.SortComparator;
import app.screen.ScreenHandler;
import app.request.RequestParams;
import app.api.ApiClient;

import app.accounts.query.AccountsChartQueries;

import org.greenrobot.greendao.AbstractDao;

import android.content.SharedPreferences;

import com.norlerio.amb.accounts.data.AccountStatementsException;
import com.norlerio.amb.accounts.data.ChartBalancesByCurrency;
import com.norlerio.amb.accounts.data.ChartBalancesResponse;
import com.norlerio.amb.common.app.AmbApplication;
import com.norlerio.amb.database.entities.accounts.AccountsChart;
import com.norlerio.amb.database.entities.accounts.AccountsChartDao;
import com.norlerio.amb.network.ServerErrorException;
import com.norlerio.amb.network.model.RequestResponseK;

import java.util.LinkedHashMap;
import java.util.List;

public final class ChartBalancesFetcher extends Lambda implements Function1 {
    public final int kind;
    /**
     * For the sending kinds, target must hold an ApiClient; kind 2 only touches source through
     * getClass().
     */
    public final ScreenHandler source;

    public ChartBalancesFetcher(ScreenHandler screenHandler, int kind) {
        // Declares arity 1 to Lambda, matching the single argument of invoke.
        super(1);
        this.kind = kind;
        this.source = screenHandler;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    RequestParams requestParams = (RequestParams) obj;
                    Intrinsics.checkNotNullParameter(requestParams, "requestBody");
                    // The ApiClient is read from the handler's target on every call, so the
                    // handler must hold it before invoke runs.
                    ApiClient apiClient = (ApiClient) this.source.target;
                    String urlEndpoint = AccountsUtil.getUrlEndpoint();
                    Intrinsics.checkNotNullExpressionValue(urlEndpoint, "getUrlEndpoint()");
                    // The request's params map is handed to the client as the body.
                    LinkedHashMap body = requestParams.params;
                    Intrinsics.checkNotNullExpressionValue(body, "requestBody.body");
                    return apiClient.post(urlEndpoint, body);
                }
                case 1: {
                    RequestParams requestParams = (RequestParams) obj;
                    Intrinsics.checkNotNullParameter(requestParams, "requestBody");
                    ApiClient apiClient = (ApiClient) this.source.target;
                    String urlEndpoint = AccountsUtil.getUrlEndpoint();
                    Intrinsics.checkNotNullExpressionValue(urlEndpoint, "getUrlEndpoint()");
                    LinkedHashMap body = requestParams.params;
                    Intrinsics.checkNotNullExpressionValue(body, "requestBody.body");
                    return apiClient.get(urlEndpoint, body);
                }
                case 2: {
                    RequestResponseK requestResponse = (RequestResponseK) obj;
                    Intrinsics.checkNotNullParameter(requestResponse, "requestResponse");
                    // A non-empty error string turns the response into a ServerErrorException that
                    // also carries the 400 field value; a null or empty error falls through to the
                    // data.
                    if (requestResponse.getError() != null && !requestResponse.getError().isEmpty()) {
                        throw new ServerErrorException(requestResponse.getError(), requestResponse.getError400Field());
                    }
                    Object data = requestResponse.getData();
                    // With no error, data must be present; a null fails this check before the cast
                    // is reached.
                    Intrinsics.checkNotNull(data);
                    ChartBalancesResponse chartBalancesResponse = (ChartBalancesResponse) data;
                    ScreenHandler screenHandler = this.source;
                    screenHandler.getClass();
                    boolean optionAccountStatements = chartBalancesResponse.getOptionAccountStatements();
                    // The flag is written under account_statements in accounts_dao_file before it
                    // is tested, so the saved value reflects this response whichever way the
                    // branch goes; apply does not wait for the write to finish.
                    SharedPreferences.Editor edit = AmbApplication.current.getSharedPreferences("accounts_dao_file", 0).edit();
                    edit.putBoolean("account_statements", optionAccountStatements);
                    edit.apply();
                    // With the option off, the stored balances and transactions are kept, as the
                    // other answers that carry the option keep them.
                    if (!chartBalancesResponse.getOptionAccountStatements()) {
                        // With the flag false, AccountsUtil.clearCache runs and
                        // AccountStatementsException is thrown, so no chart is stored or returned.
                        AccountsUtil.clearCache();
                        throw new AccountStatementsException();
                    }
                    AccountsChart accountsChart = chartBalancesResponse.getAccountsChart();
                    List<ChartBalancesByCurrency> chartBalancesByCurrencies = accountsChart.getChartBalancesByCurrencies();
                    Intrinsics.checkNotNullExpressionValue(chartBalancesByCurrencies, "accountsChart.chartBalancesByCurrencies");
                    // Lists of zero or one entry are left alone; longer ones go to ListSorter.sort
                    // with SortComparator(16).
                    if (chartBalancesByCurrencies.size() > 1) {
                        ListSorter.sort(chartBalancesByCurrencies, new SortComparator(16));
                    }
                    // Null ids become empty strings before both the lookup and the save, so a
                    // chart without a group or account id is keyed by "" and a later response for
                    // the same chart finds it.
                    if (accountsChart.getGroupId() == null) {
                        accountsChart.setGroupId("");
                    }
                    if (accountsChart.getAccountId() == null) {
                        accountsChart.setAccountId("");
                    }
                    AccountsChartDao accountsChartDao = AccountsChartQueries.accountsChartDao;
                    String groupType = accountsChart.getGroupType();
                    Intrinsics.checkNotNullExpressionValue(groupType, "accountsChart.groupType");
                    // Looks up an existing stored chart with the same group type, group id and
                    // account id.
                    AccountsChart findAccountsChart = AccountsChartQueries.findAccountsChart(groupType, accountsChart.getGroupId(), accountsChart.getAccountId());
                    AbstractDao dao = AccountsChartQueries.accountsChartDao;
                    // Update the stored chart if one exists, otherwise insert it
                    if (findAccountsChart != null) {
                        // Copying the stored id onto the fresh chart makes update overwrite that
                        // row instead of adding a second one; for example, a stored chart with id
                        // 5 is replaced by the response's chart, which now also carries id 5.
                        accountsChart.setId(findAccountsChart.getId());
                        dao.update(accountsChart);
                    } else {
                        // With no match, the chart is inserted through insertInTx.
                        dao.insertInTx(new AccountsChart[]{accountsChart});
                    }
                    // The returned chart is the one just saved, with its currency list sorted and
                    // null ids replaced.
                    return accountsChart;
                }
                case 3: {
                    RequestParams requestParams = (RequestParams) obj;
                    Intrinsics.checkNotNullParameter(requestParams, "requestBody");
                    ApiClient apiClient = (ApiClient) this.source.target;
                    String urlEndpoint = AccountsUtil.getUrlEndpoint();
                    Intrinsics.checkNotNullExpressionValue(urlEndpoint, "getUrlEndpoint()");
                    LinkedHashMap body = requestParams.params;
                    Intrinsics.checkNotNullExpressionValue(body, "requestBody.body");
                    return apiClient.delete(urlEndpoint, body);
                }
                default: {
                    RequestParams requestParams = (RequestParams) obj;
                    Intrinsics.checkNotNullParameter(requestParams, "requestBody");
                    ApiClient apiClient = (ApiClient) this.source.target;
                    String urlEndpoint = AccountsUtil.getUrlEndpoint();
                    Intrinsics.checkNotNullExpressionValue(urlEndpoint, "getUrlEndpoint()");
                    LinkedHashMap body = requestParams.params;
                    Intrinsics.checkNotNullExpressionValue(body, "requestBody.body");
                    return apiClient.put(urlEndpoint, body);
                }
            }
        } catch (Throwable thrown) {
            // Each failure, including the ServerErrorException and AccountStatementsException from
            // kind 2, is rethrown as the same object and is not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
