/*
 * Renders the remittances widget from validation counts cached as JSON in shared preferences. For
 * each widget id the closed panel gets a click intent from loginPendingIntent, given the current
 * logged-in state. When data parses, the panel is hidden, the logo opens section 1 ("VALIDATION")
 * and four counters are bound in the validation color; otherwise the panel is shown and the four
 * counters are hidden.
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
import com.norlerio.amb.widgets.data.ValidationWidget;

import util.TextUtils2;

public final class RemittancesWidget extends AppWidgetProvider {
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        for (int i : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.activity_remittances_widget);
            // An empty string, the default for a missing key, leaves the data null.
            String string = AmbApplication.current.getSharedPreferences("storage_widgets_data", 0).getString("local_widget_validation", "");
            Intrinsics.checkNotNullExpressionValue(string, "validationWidgetJson");
            ValidationWidget validationWidget = (string.length() == 0 ? null : TextUtils2.fromJson(ValidationWidget.class, string));
            // Set before the branch, so the closed panel is clickable in both states.
            remoteViews.setOnClickPendingIntent(R.id.widgetClosed, CurrencyFormatter.loginPendingIntent(AppContainer.getInstance().isLoggedIn()));
            if (validationWidget != null) {
                remoteViews.setOnClickPendingIntent(R.id.widgetLogo, CurrencyFormatter.sectionPendingIntent(1, "VALIDATION"));
                remoteViews.setViewVisibility(R.id.widgetClosed, View.GONE);
                int color = context.getColor(R.color.widget_validation);
                // All four bindCounter calls share the color read once above; only the count, view
                // id and label change.
                CurrencyFormatter.bindCounter(context, remoteViews, validationWidget.getNbDirectClickRemittances(), color, R.id.r_directClickCount, R.string.widget_direct_click_remittances);
                CurrencyFormatter.bindCounter(context, remoteViews, validationWidget.getNbDirectSignRemittances(), color, R.id.r_directSignCount, R.string.widget_direct_sign_remittances);
                CurrencyFormatter.bindCounter(context, remoteViews, validationWidget.getNbIndirectClickRemittances(), color, R.id.r_indirectClickCount, R.string.widget_indirect_click_remittances);
                CurrencyFormatter.bindCounter(context, remoteViews, validationWidget.getNbIndirectSignRemittances(), color, R.id.r_indirectSignCount, R.string.widget_indirect_sign_remittances);
            } else {
                // With no data, the closed panel replaces the counters.
                remoteViews.setViewVisibility(R.id.widgetClosed, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.r_directClickCount, View.GONE);
                remoteViews.setViewVisibility(R.id.r_directSignCount, View.GONE);
                remoteViews.setViewVisibility(R.id.r_indirectClickCount, View.GONE);
                remoteViews.setViewVisibility(R.id.r_indirectSignCount, View.GONE);
            }
            appWidgetManager.updateAppWidget(i, remoteViews);
        }
    }
}
