/*
 * Holds the views of an already inflated audit-details footer: bind looks up footer_text,
 * progress_bar and footer in that order under the given root and throws NullPointerException
 * naming the first one not found.
 */
package com.norlerio.amb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlerio.amb.R;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 * Its layout and ids are named after its fields (see the resource list).
 */
public final class ListItemObjectsAuditDetailsFooterBinding implements ViewBinding {
    public final View root;
    public final View footer;
    public final TextView footerText;
    public final View progressBar;

    /**
     * Parameters come in lookup order, which differs from field order; bind passes them by
     * position, so a swap here puts views in the wrong fields.
     */
    public ListItemObjectsAuditDetailsFooterBinding(View root, TextView footerText, View progressBar, View footer) {
        this.root = root;
        this.footer = footer;
        this.footerText = footerText;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ListItemObjectsAuditDetailsFooterBinding bind(View rootView) {
        int id;
        // id always holds the id being looked up, so after break missingId the message names the
        // exact missing view; if footer_text and progress_bar are found but footer is not, it
        // names footer.
        missingId: {
            id = R.id.footer_text;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            View progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.footer;
            View footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }
            return new ListItemObjectsAuditDetailsFooterBinding(rootView, footerText, progressBar, footer);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
