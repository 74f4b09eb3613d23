/*
 * Dashboard list widget that routes item taps back through itself. onUpdate gives each widget id a
 * list whose empty view is the closed panel, filled inline from AppData.getWidgetList on API 31
 * and above or through a remote adapter intent before that. Every list gets a broadcast template
 * aimed at DashboardWidget with action_dashboard_redirect, and onReceive hands such broadcasts to
 * handleRedirect before the normal AppWidgetProvider dispatch.
 */
package com.norlerio.amb.widgets;

import helpers.CurrencyFormatter;

import remote.RemoteCollectionHelper;

import kotlin.jvm.internal.Intrinsics;

import items.DashboardItem;

import widgetviews.NullCheck;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.norlerio.amb.R;

import java.util.List;

import app.session3.AppData;

public final class DashboardWidget extends AppWidgetProvider {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (Intrinsics.areEqual(intent.getAction(), "action_dashboard_redirect")) {
            CurrencyFormatter.handleRedirect(context, intent);
        }
        // Called for every action, redirect included, so the standard update and delete callbacks
        // still run.
        super.onReceive(context, intent);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        for (int i : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.activity_dashboard_widget);
            // An empty list shows widgetClosed in its place.
            remoteViews.setEmptyView(R.id.dashboardList, R.id.widgetClosed);
            remoteViews.setOnClickPendingIntent(R.id.widgetClosed, CurrencyFormatter.openAppPendingIntent());
            if (Build.VERSION.SDK_INT >= 31) {
                List<DashboardItem> widgetList = (List) AppData.getWidgetList();
                RemoteViews.RemoteCollectionItems.Builder createBuilder = RemoteCollectionHelper.createBuilder();
                // Positions count from 0 in list order, so the third dashboard item is added with
                // index 2.
                int index = 0;
                for (DashboardItem item : widgetList) {
                    RemoteCollectionHelper.addItem(createBuilder, index, NullCheck.createItemViews(context, item));
                    index++;
                }
                RemoteCollectionHelper.setHasStableIds(RemoteCollectionHelper.dashboardStableIds(createBuilder));
                RemoteCollectionHelper.setDashboardItems(remoteViews, createBuilder.build());
            } else {
                // Older platforms fetch rows through a remote adapter intent tagged "dashboard"
                // with this widget id.
                remoteViews.setRemoteAdapter(R.id.dashboardList, CurrencyFormatter.remoteAdapterIntent(i, context, "dashboard"));
            }
            Intent intent = new Intent(context, DashboardWidget.class);
            intent.setAction("action_dashboard_redirect");
            // Request code 0 for every widget id yields one shared PendingIntent that
            // FLAG_UPDATE_CURRENT refreshes; it must be mutable so each row's fill-in intent can
            // be merged into it.
            PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(\n        co…Intent.FLAG_MUTABLE\n    )");
            remoteViews.setPendingIntentTemplate(R.id.dashboardList, broadcast);
            appWidgetManager.updateAppWidget(i, remoteViews);
        }
    }
}
