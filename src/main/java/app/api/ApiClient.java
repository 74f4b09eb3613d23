package app.api;

import com.norlerio.amb.accounts.data.AccountStatementsResponse;
import com.norlerio.amb.accounts.data.BalanceTransactionsResponse;
import com.norlerio.amb.accounts.data.ChartBalancesResponse;
import com.norlerio.amb.accounts.data.GroupsOfAccountsResponse;
import com.norlerio.amb.network.model.RequestResponseK;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The accounts screens' server calls (see app.api.ApiService for how a call is made); the callers
 * name them after HTTP verbs, but each is a form POST to the endpoint. Each verb serves one call, and
 * its answer type is the one its caller reads: post getLastBalancesWithTransactions (SyncTask mode
 * 3), get getChartBalances, put getLastBalancesByGroup (SyncTask mode 4), delete
 * getBalanceTransactions (CallbackHandler kind 10).
 */
public interface ApiClient {

    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponseK<AccountStatementsResponse>> post(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponseK<ChartBalancesResponse>> get(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponseK<GroupsOfAccountsResponse>> put(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponseK<BalanceTransactionsResponse>> delete(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);
}
