package api;

import com.norlerio.amb.auth.data.AuthResponse;
import com.norlerio.amb.database.entities.auth.NewsMessage;
import com.norlerio.amb.network.model.RequestResponseK;
import com.norlerio.amb.parameters.changepass.data.ChangePassResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The authentication screen's server calls (see app.api.ApiService for how a call is made). The
 * callers name them after HTTP verbs, but every one is a form POST to the endpoint: the
 * "function" parameter tells the server which call it is. reset() rebuilds the clients after the
 * server setting changes.
 */
public interface ApiClient {

    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponseK<ChangePassResponse>> post(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponseK<Object>> get(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponseK<Object>> put(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponseK<List<NewsMessage>>> patch(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponseK<AuthResponse>> delete(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponseK<Object>> options(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    static void reset() {
        app.api.ApiConfig.reset();
    }
}
