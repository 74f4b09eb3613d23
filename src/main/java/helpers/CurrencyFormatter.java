package helpers;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import com.norlerio.amb.auth.authentication.AuthenticationActivity;
import com.norlerio.amb.auth.initialisation.LoginActivity;
import com.norlerio.amb.auth.splash.SplashScreenActivity;
import com.norlerio.amb.widgets.WidgetListService;

import container.AppContainer;

/**
 * What the home-screen widgets share: the screens their clicks open and their counters. A click
 * on a section or a list item opens AuthenticationActivity with "extra_redirect_module", which it
 * reads after the user has authenticated to open that module.
 */
public final class CurrencyFormatter {

    private CurrencyFormatter() {
    }

    /** The launcher's splash screen, which goes on to authentication or login. */
    public static PendingIntent openAppPendingIntent() {
        return activityPendingIntent(0, new Intent(AppContainer.context, SplashScreenActivity.class));
    }

    /** The screen the splash screen would open: authentication when logged in, login otherwise. */
    public static PendingIntent loginPendingIntent(boolean loggedIn) {
        Class<?> target = loggedIn ? AuthenticationActivity.class : LoginActivity.class;
        return activityPendingIntent(0, new Intent(AppContainer.context, target));
    }

    /** Each section gets its own request code, so that their intents' extras stay apart. */
    public static PendingIntent sectionPendingIntent(int requestCode, String module) {
        Intent intent = new Intent(AppContainer.context, AuthenticationActivity.class);
        intent.putExtra("extra_redirect_module", module);
        return activityPendingIntent(requestCode, intent);
    }

    /** A list item's click: its fill-in intent carries the module to open. */
    public static void handleRedirect(Context context, Intent intent) {
        Intent redirect = new Intent(context, AuthenticationActivity.class);
        redirect.putExtra("extra_redirect_module", intent.getStringExtra("extra_redirect_module"));
        redirect.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(redirect);
    }

    /**
     * The counter's text is the count (0 when missing) before the string, in the widget's colour;
     * the counter shows, as an update without data hid it on the widget's views.
     */
    public static void bindCounter(Context context, RemoteViews remoteViews, Integer count, int color, int viewId, int stringRes) {
        remoteViews.setViewVisibility(viewId, View.VISIBLE);
        remoteViews.setTextViewText(viewId, (count != null ? count : 0) + " " + context.getString(stringRes));
        remoteViews.setTextColor(viewId, color);
    }

    /**
     * Below Android 12, a widget list is filled by WidgetListService; list names the list
     * ("dashboard", "my_actions" or "supervisor"). The data keeps each widget's intent apart.
     */
    public static Intent remoteAdapterIntent(int appWidgetId, Context context, String list) {
        Intent intent = new Intent(context, WidgetListService.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        intent.putExtra("widget_list", list);
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        return intent;
    }

    private static PendingIntent activityPendingIntent(int requestCode, Intent intent) {
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return PendingIntent.getActivity(AppContainer.context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
