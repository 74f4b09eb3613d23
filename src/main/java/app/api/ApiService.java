/*
 * Declares the server calls that Retrofit implements; each ApiConfig.reset builds one
 * implementation and shares it under several static names. Each method's path is just the caller's
 * endpoint string with encoded=true, so a full URL passes through as written and replaces the base
 * URL, while the map becomes the form body. All methods but fetchWidgets return an m5.b_2 wrapping
 * an RxJava Observable of the parsed answer, and the generic answer type tells Gson which model to
 * build.
 */
package app.api;

import com.norlerio.amb.auth.data.AuthResponse;
import com.norlerio.amb.auth.data.PlayIntegrityResponse;
import com.norlerio.amb.auth.data.UniqueAppIdResponse;
import com.norlerio.amb.database.entities.auth.NewsMessage;
import com.norlerio.amb.home.data.AlertsResponse;
import com.norlerio.amb.network.model.RequestResponse;
import com.norlerio.amb.network.model.RequestResponseK;
import com.norlerio.amb.parameters.changepass.data.ChangePassResponse;
import com.norlerio.amb.parameters.pushnotifications.data.SaveCalriVoResponse;
import com.norlerio.amb.supervisor.data.SupervisorValidationResponse;
import com.norlerio.amb.treasury.analysisreport.data.AnalysisReportResponse;
import com.norlerio.amb.validation.remittances.data.LoadDataRemittancesResponse;
import com.norlerio.amb.supervisor.objectdetails.data.ObjectDetailsResponse;
import com.norlerio.amb.supervisor.objectlist.data.ObjectsResponse;
import com.norlerio.amb.widgets.data.WidgetResponse;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The server's calls, made by Retrofit. Every call posts the request's parameters as form fields
 * to the endpoint it is given (the server URL the app stores, see ApiConfig.getUrlEndpoint); the
 * "function" parameter names the call, and the JSON answer is parsed by Gson into the response
 * model. The method names are those the callers use.
 */
public interface ApiService extends app.settings.SettingsStore {

    /**
     * Retrofit rejects a null key or a null value in a field map with IllegalArgumentException, so
     * callers must leave unset parameters out of the map rather than map them to null; this holds
     * for every method here.
     */
    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponse<PlayIntegrityResponse>> verifyIntegrity(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponse<AuthResponse>> login(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponse<UniqueAppIdResponse>> fetchUniqueAppId(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    /**
     * registerDevice and getMessage share the List<NewsMessage> answer type, so Gson expects a
     * JSON array as the payload of both.
     */
    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponse<List<NewsMessage>>> registerDevice(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    /**
     * This is the only Rx call here whose answer is wrapped in RequestResponseK, as fetchWidgets'
     * is, so its caller reads that wrapper and not RequestResponse.
     */
    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponseK<AlertsResponse>> send(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    /** The widgets worker's call, made as a Kotlin suspend call (the last parameter). */
    @FormUrlEncoded
    @POST("{endpoint}")
    Object fetchWidgets(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params, Continuation<? super RequestResponseK<WidgetResponse>> continuation);

    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponse<List<NewsMessage>>> getMessage(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponse<ChangePassResponse>> fetchData(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponse<AnalysisReportResponse>> loadAnalysisReport(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    /**
     * submitValidation and fetchConfig are both parsed into the same SupervisorValidationResponse
     * model.
     */
    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponse<SupervisorValidationResponse>> submitValidation(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponse<SupervisorValidationResponse>> fetchConfig(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponse<LoadDataRemittancesResponse>> loadRemittances(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    /**
     * With Object as the payload type, Gson builds plain maps, lists, strings, numbers or
     * booleans, so callers cannot read a typed model from this answer.
     */
    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponse<Object>> saveBiometric(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponse<SaveCalriVoResponse>> request(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    /**
     * The payload is a list, so one call can return several ObjectDetailsResponse entries.
     */
    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponse<List<ObjectDetailsResponse>>> call(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("{endpoint}")
    m5.b_2<RequestResponse<ObjectsResponse>> loadObjectValidation(@Path(value = "endpoint", encoded = true) String endpoint, @FieldMap Map<String, Object> params);
}
