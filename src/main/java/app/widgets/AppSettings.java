package app.widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;

import app.api.ApiConfig;

import container.AppContainer;

/**
 * What the widgets worker needs besides its request: the server it calls (the address stored on
 * the login screen) and the end of an update, when every home-screen widget of the app is drawn
 * again from the data just stored.
 */
public final class AppSettings {

    private AppSettings() {
    }

    public static String getUrlEndpoint() {
        return ApiConfig.getUrlEndpoint();
    }

    /** Sends each of the app's widget providers the update broadcast for its widgets. */
    public static void finishWidgetsUpdate() {
        Context context = AppContainer.context;
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        for (AppWidgetProviderInfo info : manager.getInstalledProvidersForPackage(context.getPackageName(), null)) {
            int[] ids = manager.getAppWidgetIds(info.provider);
            if (ids.length == 0) {
                continue;
            }
            Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            intent.setComponent(info.provider);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            context.sendBroadcast(intent);
        }
    }
}
