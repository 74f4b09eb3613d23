package remote;

import android.widget.RemoteViews;

import com.norlerio.amb.R;

/**
 * The Android 12 (API 31) calls through which the home-screen widgets fill their lists in place,
 * with RemoteViews.RemoteCollectionItems, instead of through a remote adapter service. Each list
 * uses its item positions as stable ids.
 */
public final class RemoteCollectionHelper {

    private RemoteCollectionHelper() {
    }

    public static RemoteViews.RemoteCollectionItems.Builder createBuilder() {
        return new RemoteViews.RemoteCollectionItems.Builder();
    }

    public static void addItem(RemoteViews.RemoteCollectionItems.Builder builder, long id, RemoteViews itemViews) {
        builder.addItem(id, itemViews);
    }

    public static RemoteViews.RemoteCollectionItems.Builder stableIds(RemoteViews.RemoteCollectionItems.Builder builder) {
        return builder.setHasStableIds(true);
    }

    public static RemoteViews.RemoteCollectionItems.Builder dashboardStableIds(RemoteViews.RemoteCollectionItems.Builder builder) {
        return stableIds(builder);
    }

    public static void setHasStableIds(RemoteViews.RemoteCollectionItems.Builder builder) {
        builder.setHasStableIds(true);
    }

    public static void setDashboardItems(RemoteViews remoteViews, RemoteViews.RemoteCollectionItems items) {
        remoteViews.setRemoteAdapter(R.id.dashboardList, items);
    }

    public static void setMyActionsItems(RemoteViews remoteViews, RemoteViews.RemoteCollectionItems items) {
        remoteViews.setRemoteAdapter(R.id.myActionsList, items);
    }

    public static void setSupervisorItems(RemoteViews remoteViews, RemoteViews.RemoteCollectionItems items) {
        remoteViews.setRemoteAdapter(R.id.supervisorList, items);
    }
}
