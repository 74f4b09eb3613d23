/*
 * Renders the alerts widget from JSON cached in shared preferences. For each widget id the closed
 * panel gets a click intent from loginPendingIntent, given the current logged-in state. With
 * parsed data it hides that panel, makes the logo open section 2 ("ALERTS") and binds three
 * counters in the alerts color; without data it shows the panel and hides the counters.
 */
package com.norlerio.amb.widgets;

import android.view.View;
import helpers.CurrencyFormatter;

import kotlin.jvm.internal.Intrinsics;

import container.AppContainer;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.norlerio.amb.R;
import com.norlerio.amb.common.app.AmbApplication;
import com.norlerio.amb.widgets.data.AlertsWidgetData;

import util.TextUtils2;

public final class AlertsWidget extends AppWidgetProvider {
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        // Every widget id gets a freshly built RemoteViews, which Android applies onto the views
        // an earlier update left, hidden ones included.
        for (int i : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.activity_alerts_widget);
            // Set before the branch, so the closed panel stays clickable whether or not data
            // exists.
            remoteViews.setOnClickPendingIntent(R.id.widgetClosed, CurrencyFormatter.loginPendingIntent(AppContainer.getInstance().isLoggedIn()));
            // An empty string, the default when the key is absent, means nothing is cached and
            // yields null data below.
            String string = AmbApplication.current.getSharedPreferences("storage_widgets_data", 0).getString("local_widget_alerts", "");
            Intrinsics.checkNotNullExpressionValue(string, "alertsWidgetJson");
            AlertsWidgetData alertsWidgetData = (string.length() == 0 ? null : TextUtils2.fromJson(AlertsWidgetData.class, string));
            if (alertsWidgetData != null) {
                remoteViews.setOnClickPendingIntent(R.id.widgetLogo, CurrencyFormatter.sectionPendingIntent(2, "ALERTS"));
                remoteViews.setViewVisibility(R.id.widgetClosed, View.GONE);
                int color = context.getColor(R.color.widget_alerts);
                // The color is resolved once and shared by all three bindCounter calls; only the
                // count, view id and label differ.
                CurrencyFormatter.bindCounter(context, remoteViews, alertsWidgetData.getNbOnBalance(), color, R.id.a_balanceCount, R.string.widget_alerts_on_balance);
                CurrencyFormatter.bindCounter(context, remoteViews, alertsWidgetData.getNbOnTransaction(), color, R.id.a_transactionCount, R.string.widget_alerts_on_transaction);
                CurrencyFormatter.bindCounter(context, remoteViews, alertsWidgetData.getNbPsrAra(), color, R.id.a_deadlineCount, R.string.widget_alerts_psr_ara);
            } else {
                // Without data the closed panel is the only visible part; its click target was
                // already set before the branch.
                remoteViews.setViewVisibility(R.id.widgetClosed, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.a_balanceCount, View.GONE);
                remoteViews.setViewVisibility(R.id.a_transactionCount, View.GONE);
                remoteViews.setViewVisibility(R.id.a_deadlineCount, View.GONE);
            }
            appWidgetManager.updateAppWidget(i, remoteViews);
        }
    }
}
