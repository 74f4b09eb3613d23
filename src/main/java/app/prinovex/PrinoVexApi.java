package app.prinovex;

import H6.d_2;
import H6.e_2;
import H6.o_2;
import H6.s_2;

import com.norlerio.amb.database.entities.prinovex.PrinoVexAccount;
import com.norlerio.amb.network.model.RequestResponse;
import com.norlerio.amb.prinovex.preview.model.PrinoVex;
import com.norlerio.amb.prinovex.prinovex.model.PaymentResponse;

import java.util.Map;

/**
 * All five calls post to the same path and query, so the params map is the only thing that tells
 * the server which action to run.
 */
public interface PrinoVexApi {

    /**
     * The endpoint value replaces the path placeholder and is marked encoded, so callers pass it
     * already in its final form.
     */
    @o_2("{endpoint}?controller=transfer")
    @e_2
    m5.b_2<RequestResponse<PaymentResponse>> getPaymentAccounts(@s_2(value = "endpoint", encoded = true) String endpoint, @d_2 Map<String, Object> params);

    @o_2("{endpoint}?controller=transfer")
    @e_2
    m5.b_2<RequestResponse<PrinoVex>> submitPrinoVex(@s_2(value = "endpoint", encoded = true) String endpoint, @d_2 Map<String, Object> params);

    @o_2("{endpoint}?controller=transfer")
    @e_2
    m5.b_2<RequestResponse<PrinoVexAccount>> getAccount(@s_2(value = "endpoint", encoded = true) String endpoint, @d_2 Map<String, Object> params);

    @o_2("{endpoint}?controller=transfer")
    @e_2
    m5.b_2<RequestResponse<PrinoVex>> previewPrinoVex(@s_2(value = "endpoint", encoded = true) String endpoint, @d_2 Map<String, Object> params);

    @o_2("{endpoint}?controller=transfer")
    @e_2
    m5.b_2<RequestResponse<PrinoVex>> confirmPrinoVex(@s_2(value = "endpoint", encoded = true) String endpoint, @d_2 Map<String, Object> params);
}
