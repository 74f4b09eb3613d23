/*
 * My-actions list widget built like the dashboard widget but fed from cached JSON. On API 31 and
 * above onUpdate parses the stored list with Gson and adds one item per action, colored with
 * widget_my_actions; older platforms load rows through a remote adapter intent tagged
 * "my_actions". Row taps arrive as action_widget_my_actions_redirect broadcasts, which onReceive
 * passes to handleRedirect before the standard dispatch.
 */
package com.norlerio.amb.widgets;

import helpers.CurrencyFormatter;

import remote.RemoteCollectionHelper;

import app.util.ColorResolver;

import app.collections.EmptyListHolder;

import kotlin.jvm.internal.Intrinsics;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.norlerio.amb.R;
import com.norlerio.amb.common.app.AmbApplication;
import com.norlerio.amb.widgets.data.MyAction;
import com.google.gson.Gson;

import java.util.List;

import widgetviews.NullCheck;

import app.session3.MyActionListType;

public final class MyActionsWidget extends AppWidgetProvider {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (Intrinsics.areEqual(intent.getAction(), "action_widget_my_actions_redirect")) {
            CurrencyFormatter.handleRedirect(context, intent);
        }
        // Runs for every action, so the standard widget callbacks still fire after a redirect.
        super.onReceive(context, intent);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        for (int i : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.activity_my_actions_widget);
            // An empty collection shows widgetClosed instead of the list.
            remoteViews.setEmptyView(R.id.myActionsList, R.id.widgetClosed);
            remoteViews.setOnClickPendingIntent(R.id.widgetClosed, CurrencyFormatter.openAppPendingIntent());
            if (Build.VERSION.SDK_INT >= 31) {
                // Resolved once per widget id and passed to every row.
                int itemColor = ColorResolver.getColor(context, R.color.widget_my_actions);
                // The empty default marks absent data.
                String string = AmbApplication.current.getSharedPreferences("storage_widgets_data", Context.MODE_PRIVATE).getString("local_widget_my_actions", "");
                Intrinsics.checkNotNullExpressionValue(string, "myActionsJson");
                // Empty JSON becomes EmptyListHolder.EMPTY, so the loop adds nothing and the
                // closed panel shows; non-empty text is parsed to a list through the generic type
                // from MyActionListType, and malformed JSON makes Gson throw.
                List list = string.length() == 0 ? EmptyListHolder.EMPTY : (List) new Gson().fromJson(string, new MyActionListType().type);
                RemoteViews.RemoteCollectionItems.Builder createBuilder = RemoteCollectionHelper.createBuilder();
                int index = 0;
                for (Object next : list) {
                    // Indices follow list order from 0, so two cached actions are added as 0 and
                    // 1.
                    RemoteCollectionHelper.addItem(createBuilder, index, NullCheck.createItemViews(context, (MyAction) next, itemColor));
                    index++;
                }
                RemoteCollectionHelper.setHasStableIds(RemoteCollectionHelper.stableIds(createBuilder));
                RemoteCollectionHelper.setMyActionsItems(remoteViews, createBuilder.build());
            } else {
                remoteViews.setRemoteAdapter(R.id.myActionsList, CurrencyFormatter.remoteAdapterIntent(i, context, "my_actions"));
            }
            Intent intent = new Intent(context, MyActionsWidget.class);
            intent.setAction("action_widget_my_actions_redirect");
            // One PendingIntent is shared across widget ids through request code 0 and refreshed
            // by FLAG_UPDATE_CURRENT; FLAG_MUTABLE lets each row's fill-in intent be merged in.
            PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(\n        co…Intent.FLAG_MUTABLE\n    )");
            remoteViews.setPendingIntentTemplate(R.id.myActionsList, broadcast);
            appWidgetManager.updateAppWidget(i, remoteViews);
        }
    }
}
