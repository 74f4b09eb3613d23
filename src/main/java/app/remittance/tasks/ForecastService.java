/*
 * Declares three Retrofit form POST calls that share one shape and differ only in the response
 * model the body is converted into.
 */
package app.remittance.tasks;

import com.norlerio.amb.network.model.RequestResponse;
import com.norlerio.amb.network.model.RequestResponseK;
import com.norlerio.amb.treasury.forecast_statements.chart.data.TreasuryChartResponse;
import com.norlerio.amb.treasury.forecast_statements.data.ForecastBalancesResponse;
import com.norlerio.amb.treasury.forecast_statements.data.TreasuryGroupsResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The treasury forecast calls (see app.api.ApiService): the forecast groups, the forecast chart
 * totals and an account's forecast balances. The request's "function" parameter names the call.
 */
public interface ForecastService {

    /**
     * With encoded = true, endpoint goes into the URL unescaped, so it may carry slashes. Each map
     * entry becomes one form field, and Retrofit rejects a null key or value.
     */
    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponse<TreasuryGroupsResponse>> send(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponse<TreasuryChartResponse>> sendTotal(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    /**
     * Unlike the other two calls, this one's body is read as RequestResponseK.
     */
    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponseK<ForecastBalancesResponse>> sendAmount(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);
}
