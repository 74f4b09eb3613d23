/*
 * Binds the header layout's views in one of two ways: by inflating the layout and looking up three
 * required children, or by wrapping an existing root without looking anything up. inflate fills
 * all three view fields and marks the result kind 0, while bind keeps only the root and marks it
 * kind 1. Callers must check kind, or null, before touching the children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlerio.amb.R;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 * Its layout and ids are named after its fields (see the resource list).
 */
public final class HeaderBinding implements ViewBinding {
    public final int kind;
    public final View root;
    public final TextView labelView;
    public final TextView messageView;
    public final View moreView;

    public HeaderBinding(View root, View moreView, TextView labelView, TextView messageView, int kind) {
        this.kind = kind;
        this.root = root;
        this.labelView = labelView;
        this.messageView = messageView;
        this.moreView = moreView;
    }

    /**
     * Used by bind: only the root is kept, so labelView, messageView and moreView read as null.
     */
    public HeaderBinding(View root, int kind) {
        this.kind = kind;
        this.root = root;
        this.labelView = null;
        this.messageView = null;
        this.moreView = null;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The layout is inflated without attaching it to parent (false), so the caller must add the
     * root itself. The labelled block tries more_view, label_view and message_view in that order,
     * and the first lookup that returns null breaks out with id still holding that id. For
     * example, if label_view is absent, id is R.id.label_view and the thrown message ends with its
     * resource name.
     */
    public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.header, parent, false);
        int id;
        missingId: {
            id = R.id.more_view;
            View moreView = ViewBindings.findChildViewById(rootView, id);
            if (moreView == null) {
                break missingId;
            }
            id = R.id.label_view;
            TextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }
            id = R.id.message_view;
            TextView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }
            return new HeaderBinding(rootView, moreView, labelView, messageView, 0);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    /**
     * Does no lookups, so it never fails on a root that lacks the header children.
     */
    public static HeaderBinding bind(View rootView) {
        return new HeaderBinding(rootView, 1);
    }
}
