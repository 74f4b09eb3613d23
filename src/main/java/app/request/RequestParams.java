/*
 * Builds an insertion-ordered map of named request parameters. Each instance starts with the
 * function name and then the app version, and further add methods put their values in call order.
 * A repeated key replaces the value but keeps its first position, as LinkedHashMap does.
 * createRegisterRequest assembles the full device registration request from these pieces.
 */
package app.request;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import container.AppContainer;
import app.treasury.search.SearchTreasuryExtrasKt;
import app.util2.AppUtils;
import com.norlerio.amb.common.app.AmbApplication;
import com.norlerio.amb.database.entities.auth.User;
import java.util.LinkedHashMap;
import java.util.Locale;

public final class RequestParams {
    public LinkedHashMap<String, Object> params;

    public RequestParams(String function) {
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        // addParam takes the value first and the key second, so this stores the argument under
        // "function".
        addParam(function, "function");
        addAppVersion();
    }

    public static RequestParams createRegisterRequest(
            String deviceToken, String deviceId, String appId
    ) {
        String manufacturer = Build.MANUFACTURER, model = Build.MODEL;

        RequestParams registerParams = new RequestParams("register");
        registerParams.addParam("NetCash", "appname");
        registerParams.addParam(deviceToken, "devicetoken");
        registerParams.addParam(manufacturer, "devicename");
        registerParams.addParam("Android", "devicemodel");
        registerParams.addParam(Build.VERSION.RELEASE, "deviceversion");
        registerParams.addParam(deviceId, "deviceuniqueid");
        // devicetype joins manufacturer and model with a space, so "A" and "B" give "A B".
        registerParams.addParam(manufacturer + " " + model, "devicetype");
        registerParams.addParam(appId, "unique_app_id");
        registerParams.addSessionId();
        registerParams.addClientType();
        return registerParams;
    }

    public void addUniqueAppId() {
        String uniqueAppId = AppContainer.getInstance().getUniqueAppId();
        addParam(uniqueAppId, "unique_app_id");
    }

    public void addAppVersion() {
        final Context context = AmbApplication.current;
        String version = "0";
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            PackageInfo packageInfo;
            // From API 33 the flags variant of getPackageInfo is used, with the flags supplied by
            // a helper.
            if (Build.VERSION.SDK_INT >= 33)
                packageInfo = packageManager.getPackageInfo(
                        packageName, SearchTreasuryExtrasKt.packageInfoFlags()
                );
            else packageInfo = packageManager.getPackageInfo(packageName, 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // When the package lookup fails, the error is recorded and version keeps its initial
            // "0".
            AppUtils.recordException(e);
        }

        addParam(version, "appversion");
    }

    public void addClientType() {
        addParam("8", "type_client");
    }

    public void addDeviceId() {
        String deviceId = AppUtils.getDeviceUniqueId();
        addParam(deviceId, "unique_device_id");
    }

    public void addLanguage() {
        String lang;
        // Only a French default locale gives "fr"; any other language, German for example, falls
        // back to "en".
        if (!Locale.getDefault().getLanguage().equals(new Locale("fr").getLanguage())) {
            lang = "en";
        } else lang = "fr";
        addParam(lang, "langue");
    }

    public void addSessionId() {
        User user = AppContainer.getInstance().getCurrentUser();
        // A user without a session id sends an empty string rather than omitting the key.
        String session = user.getSessionId() != null ? user.getSessionId() : "";
        addParam(session, "session_id");
    }

    public void addParam(final Object value, final String key) {
        params.put(key, value);
    }
}
