package app.settings;

import com.norlerio.amb.network.model.RequestResponse;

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

    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponse<Object>> postRequest(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponse<Object>> postObjectsRequest(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponse<Object>> postValidation(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponse<Object>> requestRemittanceList(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponse<Object>> requestRemittanceDetails(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponse<Object>> requestRemittanceOrders(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);
}
