/*
 * Writes a count and a phrase into a label of the small dashboard widget, one method for accounts
 * below their threshold and one for accounts above it. Both go through bind. bind colours the
 * label red or in the positive-amount colour, but only when the count is above zero.
 */
package widgetviews;

import android.content.Context;
import android.widget.RemoteViews;

import app.util.ColorResolver;

import com.norlerio.amb.R;

/**
 * The treasury indicators of the small dashboard widget: how many accounts are below (inferior)
 * or above (superior) their threshold on a day.
 */
public final class ErrorDialogHelper {

    private ErrorDialogHelper() {
    }

    public static void bindInferiorIndicator(Context context, RemoteViews remoteViews, int layoutId, int labelId, int count) {
        bind(context, remoteViews, labelId, count, R.string.starred_treasury_solde_inferior, R.color.red);
    }

    public static void bindSuperiorIndicator(Context context, RemoteViews remoteViews, int layoutId, int labelId, int count) {
        bind(context, remoteViews, labelId, count, R.string.starred_treasury_solde_superior, R.color.amount_positive);
    }

    private static void bind(Context context, RemoteViews remoteViews, int labelId, int count, int labelRes, int colorRes) {
        remoteViews.setTextViewText(labelId, count + " " + context.getString(labelRes));
        // At zero the label keeps the layout's own colour. A count of 3 on the inferior side gives
        // "3 " plus the phrase, drawn in red.
        if (count > 0) {
            remoteViews.setTextColor(labelId, ColorResolver.getColor(context, colorRes));
        }
    }
}
