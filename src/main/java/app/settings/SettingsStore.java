package app.settings;

import app.network.HttpResponse;

import com.norlerio.amb.auth.logout.LogoutResponse;
import com.norlerio.amb.network.model.RequestResponse;
import com.norlerio.amb.supervisor.objectlist.data.ObjectsResponse;
import com.norlerio.amb.validation.remittancedetails.data.RemittanceOrders;
import com.norlerio.amb.validation.remittances.data.LoadDataRemittancesResponse;
import com.norlerio.amb.validation.remittances.data.ValidateRemittancesResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The server calls of the home menu and the remittances (see app.api.ApiService), under the name
 * their callers give the service.
 */
public interface SettingsStore {

    /** loadDataRemittances, for the menu's counts (MenuRequestFunction kind 1). */
    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponse<LoadDataRemittancesResponse>> postRequest(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponse<ObjectsResponse>> postObjectsRequest(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    /** closeSession, the menu's logout (MenuRequestFunction's default kind); ResponseHandler reads its answer as a LogoutResponse. */
    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponse<LogoutResponse>> postValidation(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<HttpResponse> requestRemittanceList(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    /** loadDataOrders, the orders of a remittance (RemittanceViewMapper kind 5). */
    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponse<RemittanceOrders>> requestRemittanceDetails(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    /** remittancesSubmission from a remittance's screen (RemittanceViewMapper kind 6). */
    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponse<ValidateRemittancesResponse>> requestRemittanceOrders(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);
}
