/*
 * Supervisor list widget built on the same pattern as the dashboard widget. For each widget id the
 * closed panel is the list's empty view and gets a click intent from openAppPendingIntent. On API
 * 31 and above rows are built inline from AppData.getSupervisorLabels in the supervisor color;
 * otherwise a remote adapter intent tagged "supervisor" supplies them. Row taps come back as
 * action_widget_supervisor_redirect broadcasts, which onReceive hands to handleRedirect before the
 * standard dispatch.
 */
package com.norlerio.amb.widgets;

import helpers.CurrencyFormatter;

import remote.RemoteCollectionHelper;

import app.util.ColorResolver;

import kotlin.jvm.internal.Intrinsics;

import items.SupervisorItem;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.norlerio.amb.R;

import java.util.List;

import widgetviews.NullCheck;

import app.session3.AppData;

public final class SupervisorWidget extends AppWidgetProvider {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (Intrinsics.areEqual(intent.getAction(), "action_widget_supervisor_redirect")) {
            CurrencyFormatter.handleRedirect(context, intent);
        }
        // Reached for every action, so normal update and removal handling is kept.
        super.onReceive(context, intent);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        for (int i : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.activity_supervisor_widget);
            // With no rows, widgetClosed shows instead of the list.
            remoteViews.setEmptyView(R.id.supervisorList, R.id.widgetClosed);
            remoteViews.setOnClickPendingIntent(R.id.widgetClosed, CurrencyFormatter.openAppPendingIntent());
            if (Build.VERSION.SDK_INT >= 31) {
                // Resolved once per widget id and shared by every row.
                int itemColor = ColorResolver.getColor(context, R.color.widget_supervisor);
                List<SupervisorItem> supervisorWidgetData = (List) AppData.getSupervisorLabels();
                RemoteViews.RemoteCollectionItems.Builder createBuilder = RemoteCollectionHelper.createBuilder();
                // Rows are indexed from 0 in list order; with three labels the last is added as 2.
                int index = 0;
                for (SupervisorItem item : supervisorWidgetData) {
                    RemoteCollectionHelper.addItem(createBuilder, index, NullCheck.createItemViews(context, item, itemColor));
                    index++;
                }
                RemoteCollectionHelper.setHasStableIds(RemoteCollectionHelper.stableIds(createBuilder));
                RemoteCollectionHelper.setSupervisorItems(remoteViews, createBuilder.build());
            } else {
                // Before API 31 the list rows come from a remote adapter intent keyed by this
                // widget id.
                remoteViews.setRemoteAdapter(R.id.supervisorList, CurrencyFormatter.remoteAdapterIntent(i, context, "supervisor"));
            }
            Intent intent = new Intent(context, SupervisorWidget.class);
            intent.setAction("action_widget_supervisor_redirect");
            // Shared across widget ids through request code 0 and refreshed by
            // FLAG_UPDATE_CURRENT; FLAG_MUTABLE lets each row's fill-in intent be merged into the
            // template.
            PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(\n        co…Intent.FLAG_MUTABLE\n    )");
            remoteViews.setPendingIntentTemplate(R.id.supervisorList, broadcast);
            appWidgetManager.updateAppWidget(i, remoteViews);
        }
    }
}
