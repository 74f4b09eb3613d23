package app.prinovex;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

import com.norlerio.amb.database.entities.prinovex.PrinoVexAccount;
import com.norlerio.amb.network.model.RequestResponse;
import com.norlerio.amb.prinovex.preview.model.PrinoVex;
import com.norlerio.amb.prinovex.prinovex.model.PaymentResponse;

import java.util.Map;

/**
 * Declares the Retrofit calls of the transfer feature, each posting form fields to a caller-given
 * endpoint path with the controller query fixed to transfer. Because the path value is encoded,
 * the endpoint string is inserted as given and may contain slashes. Each call returns an m5.b_2
 * wrapping a RequestResponse, and the calls differ only in the model type they decode.
 */
public interface PrinoVexApi {

    @POST("{endpoint}?controller=transfer")
    @FormUrlEncoded
    m5.b_2<RequestResponse<PaymentResponse>> getPaymentAccounts(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    @POST("{endpoint}?controller=transfer")
    @FormUrlEncoded
    m5.b_2<RequestResponse<PrinoVex>> submitPrinoVex(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    @POST("{endpoint}?controller=transfer")
    @FormUrlEncoded
    m5.b_2<RequestResponse<PrinoVexAccount>> getAccount(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    @POST("{endpoint}?controller=transfer")
    @FormUrlEncoded
    m5.b_2<RequestResponse<PrinoVex>> previewPrinoVex(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    @POST("{endpoint}?controller=transfer")
    @FormUrlEncoded
    m5.b_2<RequestResponse<PrinoVex>> confirmPrinoVex(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);
}
