package app.api;

import android.text.TextUtils;

import app.session3.BiometricPrefs;

import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.network.HttpResponse;
import okhttp3.HttpUrl;
import okhttp3.ResponseBody;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import views.ViewFinder;

/**
 * Holds the server's clients, made by Retrofit for the server URL the user stored on the login
 * screen ("other_url"). reset() makes them again after that setting changes; until a URL that
 * parses is stored there are none. ApiService, apiService, service, alternateInstance and
 * defaults are the names callers give the one ApiService client; INSTANCE, Companion, instance
 * and config the names they give this holder.
 */
public final class ApiConfig {
    public static final ApiConfig INSTANCE = new ApiConfig();
    public static final ApiConfig Companion = INSTANCE;
    public static final ApiConfig instance = INSTANCE;
    public static final ApiConfig config = INSTANCE;

    public static ApiService ApiService;
    public static ApiService apiService;
    public static ApiService service;
    public static ApiService alternateInstance;
    public static ApiService defaults;
    public static ApiClient defaultInstance;
    public static api.ApiClient authClient;
    public static Retrofit retrofit;

    static {
        reset();
    }

    private ApiConfig() {
    }

    /**
     * The stored server URL, to which every call is posted. A URL typed without a scheme is taken
     * as https.
     */
    public static String getUrlEndpoint() {
        BiometricPrefs prefs = ViewFinder.isNetCashBuild() ? BiometricPrefs.getNetCash() : BiometricPrefs.getEndpoints();
        String url = prefs.store.getString("other_url");
        if (TextUtils.isEmpty(url) || url.contains("://")) {
            return url;
        }
        return "https://" + url;
    }

    public static synchronized void reset() {
        String url = getUrlEndpoint();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            return;
        }
        // Each call names its full URL, so the base only has to be a URL of the same server.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(parsed.resolve("/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new SourceCallAdapterFactory())
                .build();
        ApiConfig.retrofit = retrofit;
        ApiService client = retrofit.create(ApiService.class);
        ApiService = client;
        apiService = client;
        service = client;
        alternateInstance = client;
        defaults = client;
        defaultInstance = retrofit.create(ApiClient.class);
        authClient = retrofit.create(api.ApiClient.class);
    }

    /** Makes Retrofit's calls into the m5.b_2 sources the code subscribes to. */
    private static final class SourceCallAdapterFactory extends CallAdapter.Factory {
        private final RxJava2CallAdapterFactory rxFactory = RxJava2CallAdapterFactory.create();

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != m5.b_2.class) {
                return null;
            }
            Type valueType = getParameterUpperBound(0, (ParameterizedType) returnType);
            // A file answer comes as its body (buffered), as the file's mapper reads it.
            boolean file = valueType == HttpResponse.class;
            Type emitted = file ? TypeToken.getParameterized(Response.class, ResponseBody.class).getType() : valueType;
            Type observableType = TypeToken.getParameterized(Observable.class, emitted).getType();
            CallAdapter<Object, Object> observableAdapter = (CallAdapter<Object, Object>) rxFactory.get(observableType, annotations, retrofit);
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return observableAdapter.responseType();
                }

                @Override
                public Object adapt(retrofit2.Call<Object> call) {
                    Observable observable = (Observable) observableAdapter.adapt(call);
                    if (file) {
                        observable = ((Observable<Response<ResponseBody>>) observable).map(response -> new HttpResponse(response.body()));
                    }
                    return new m5.b_2(observable);
                }
            };
        }
    }
}
