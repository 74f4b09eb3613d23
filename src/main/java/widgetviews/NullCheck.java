/*
 * Builds one RemoteViews row for a home-screen widget list from a count, a label and a colour, and
 * attaches a fill-in intent that names the module the row opens. The dashboard overload picks the
 * count, label, colour and module name from the item's class, and its treasury case adds up four
 * nullable day totals. The my actions and supervisor overloads take their colour from the caller.
 * All three end in row, which inflates the same list-item layout.
 */
package widgetviews;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import app.session3.AppData;
import app.util.ColorResolver;
import app.widgetlist.AlertItem;
import app.widgetlist.SupervisorItem;
import app.widgetlist.TreasuryItem;

import com.norlerio.amb.R;
import com.norlerio.amb.widgets.data.MyAction;
import com.norlerio.amb.widgets.data.TreasuryWidgetData;

import items.DashboardItem;

/**
 * The rows of the home-screen widgets' lists: a count and what it counts, in the widget's colour.
 * A click on a row opens, after authentication, the module its fill-in intent names in
 * "extra_redirect_module" (see helpers.CurrencyFormatter.handleRedirect).
 */
public final class NullCheck {

    private NullCheck() {
    }

    /** A row of the dashboard widget: remittances to validate, supervisor objects, alerts or treasury. */
    public static RemoteViews createItemViews(Context context, DashboardItem item) {
        // The instanceof checks run in this order, and any item that matches none of the three
        // classes falls through to the validation row.
        if (item instanceof SupervisorItem) {
            return row(context, AppData.getSupervisorCount(), context.getString(R.string.PUSH_NOTIFICATION_SUPERVISOR),
                    ColorResolver.getColor(context, R.color.widget_supervisor), "SUPERVISOR");
        }
        if (item instanceof AlertItem) {
            return row(context, AppData.getAlertsCount(), context.getString(R.string.PUSH_NOTIFICATION_ALERTS),
                    ColorResolver.getColor(context, R.color.widget_alerts), "ALERTS");
        }
        if (item instanceof TreasuryItem) {
            TreasuryWidgetData data = ((TreasuryItem) item).data;
            // Counts accounts above and below their threshold for today and tomorrow. A missing
            // total counts as zero, so 2, null, 1, null gives 3.
            int count = valueOf(data.getNbTodayAccountsSup()) + valueOf(data.getNbTodayAccountsInf())
                    + valueOf(data.getNbTomorrowAccountsSup()) + valueOf(data.getNbTomorrowAccountsInf());
            return row(context, count, context.getString(R.string.widget_treasury_label),
                    ColorResolver.getColor(context, R.color.widget_treasury), "TREASURY");
        }
        return row(context, AppData.getValidationCount(), context.getString(R.string.PUSH_NOTIFICATION_REMITTANCES),
                ColorResolver.getColor(context, R.color.widget_validation), "VALIDATION");
    }

    /** A row of the my actions widget. */
    public static RemoteViews createItemViews(Context context, MyAction action, int color) {
        return row(context, action.getValue(), action.getMessage(), color, action.getModule());
    }

    /** A row of the supervisor widget. */
    public static RemoteViews createItemViews(Context context, items.SupervisorItem item, int color) {
        return row(context, item.count, context.getString(item.labelRes), color, "SUPERVISOR");
    }

    /**
     * Unboxing a null Integer would throw, so null maps to 0.
     */
    private static int valueOf(Integer count) {
        return count != null ? count : 0;
    }

    private static RemoteViews row(Context context, int count, String label, int color, String module) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_list_item);
        remoteViews.setTextViewText(R.id.widget_item_count, String.valueOf(count));
        remoteViews.setTextColor(R.id.widget_item_count, color);
        remoteViews.setTextViewText(R.id.widget_item_label, label);
        // Only the extras are set here. Android merges this fill-in intent into the list's pending
        // intent template, so a click carries the module string.
        Intent fillInIntent = new Intent();
        fillInIntent.putExtra("extra_redirect_module", module);
        remoteViews.setOnClickFillInIntent(R.id.widget_item, fillInIntent);
        return remoteViews;
    }
}
