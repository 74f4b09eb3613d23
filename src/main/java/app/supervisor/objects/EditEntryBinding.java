/*
 * Binds a row layout by finding seven required child views under a root and keeping them, with the
 * root, in final fields; bind is the entry point and fails rather than return a partial binding.
 */
package app.supervisor.objects;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlerio.amb.R;

/**
 * Stand-in for the generated view binding of a supervisor object row (layout edit_entry): name,
 * change, date, select text, the row's clickable part (footer) and the audit line.
 */
public final class EditEntryBinding implements ViewBinding {
    public final View root;
    public final TextView nameTextView;
    public final TextView subtitleTextView;
    public final TextView detailTextView;
    public final TextView titleTextView;
    public final View footer;
    public final LinearLayout auditLayout;
    public final TextView amountTextView;

    public EditEntryBinding(View root, TextView nameTextView, TextView subtitleTextView, TextView detailTextView, TextView titleTextView, View footer, LinearLayout auditLayout, TextView amountTextView) {
        this.root = root;
        this.nameTextView = nameTextView;
        this.subtitleTextView = subtitleTextView;
        this.detailTextView = detailTextView;
        this.titleTextView = titleTextView;
        this.footer = footer;
        this.auditLayout = auditLayout;
        this.amountTextView = amountTextView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static EditEntryBinding bind(View rootView) {
        // The ids follow the constructor's parameter order, so views[i] matches the cast at index
        // i below; a new view needs its id here and its index there.
        int[] ids = {R.id.name_text_view, R.id.subtitle_text_view, R.id.detail_text_view, R.id.title_text_view, R.id.footer, R.id.audit_layout, R.id.amount_text_view};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // Binding stops at the first absent id, reporting that id's resource name.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Index 4 (footer) stays a plain View and index 5 must be a LinearLayout; the other
        // indices must be TextViews, or the cast throws ClassCastException.
        return new EditEntryBinding(rootView, (TextView) views[0], (TextView) views[1], (TextView) views[2], (TextView) views[3], views[4], (LinearLayout) views[5], (TextView) views[6]);
    }
}
