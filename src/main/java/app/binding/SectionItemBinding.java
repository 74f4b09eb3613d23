/*
 * Holds one section's name text and its list view under a LinearLayout root. The constructor
 * stores all four values as given, and kind is kept without any range check.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norlerio.amb.common.views.LinearLayoutWithAdapter;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 */
public final class SectionItemBinding implements ViewBinding {
    public final int kind;
    public final LinearLayout root;
    public final LinearLayoutWithAdapter listView;
    public final TextView sectionName;

    public SectionItemBinding(LinearLayout root, LinearLayoutWithAdapter listView, TextView sectionName, int kind) {
        this.kind = kind;
        this.root = root;
        this.listView = listView;
        this.sectionName = sectionName;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
