/*
 * Supplies the rows of a widget list: onGetViewFactory creates a ListFactory for the list named by
 * the widget_list extra, and that factory rebuilds all its RemoteViews in onDataSetChanged, then
 * answers getCount and getViewAt from the cached rows. my_actions rows come from JSON in shared
 * preferences, supervisor rows from AppData.getSupervisorLabels, and any other name, including a
 * missing extra, gives dashboard rows from AppData.getWidgetList.
 */
package com.norlerio.amb.widgets;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import app.session3.AppData;
import app.session3.MyActionListType;
import app.util.ColorResolver;

import com.google.gson.Gson;
import com.norlerio.amb.R;
import com.norlerio.amb.common.app.AmbApplication;
import com.norlerio.amb.widgets.data.MyAction;

import items.DashboardItem;
import items.SupervisorItem;

import java.util.ArrayList;
import java.util.List;

import widgetviews.NullCheck;

/**
 * Fills the lists of the dashboard, my actions and supervisor widgets below Android 12, where the
 * widgets cannot hand their rows over in place (helpers.CurrencyFormatter.remoteAdapterIntent
 * names the list). The rows are those the widgets build from Android 12 on.
 */
public final class WidgetListService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new ListFactory(getApplicationContext(), intent.getStringExtra("widget_list"));
    }

    static final class ListFactory implements RemoteViewsFactory {
        private final Context context;
        private final String list;
        /**
         * Empty until the first onDataSetChanged, so getCount reports 0 before then.
         */
        private List<RemoteViews> rows = new ArrayList<>();

        ListFactory(Context context, String list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public void onCreate() {
        }

        /** The rows are built again from the stored widget data each time the widget is updated. */
        @Override
        public void onDataSetChanged() {
            // Rows go into a new list that replaces rows only at the end, so if building throws
            // midway the previous rows remain.
            List<RemoteViews> built = new ArrayList<>();
            if ("my_actions".equals(list)) {
                int color = ColorResolver.getColor(context, R.color.widget_my_actions);
                // Mode 0 is Context.MODE_PRIVATE; a missing key gives the empty default, which the
                // length check below turns into no rows.
                String json = AmbApplication.current.getSharedPreferences("storage_widgets_data", 0).getString("local_widget_my_actions", "");
                if (json.length() != 0) {
                    // MyActionListType supplies the generic list type Gson needs; the result is
                    // iterated as a raw list and each element cast to MyAction.
                    for (Object action : (List) new Gson().fromJson(json, new MyActionListType().type)) {
                        built.add(NullCheck.createItemViews(context, (MyAction) action, color));
                    }
                }
            } else if ("supervisor".equals(list)) {
                int color = ColorResolver.getColor(context, R.color.widget_supervisor);
                for (Object item : AppData.getSupervisorLabels()) {
                    built.add(NullCheck.createItemViews(context, (SupervisorItem) item, color));
                }
            } else {
                for (Object item : AppData.getWidgetList()) {
                    built.add(NullCheck.createItemViews(context, (DashboardItem) item));
                }
            }
            rows = built;
        }

        @Override
        public void onDestroy() {
        }

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public RemoteViews getViewAt(int position) {
            return rows.get(position);
        }

        @Override
        public RemoteViews getLoadingView() {
            // Returning null makes the widget use the system's default loading view.
            return null;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so after a rebuild an id names whichever row now sits there.
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }
    }
}
