package app.util2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for the generated view bindings of the layouts that hold a root and three views of
 * interest: the server list (kind 4), the server URL form (kind 5), the message dialog (kind 6)
 * and the collapsible remittance group row (kind 7). button, list, title and urlInput are the
 * names some callers give the same three views.
 *
 * Kind 11 is the dropped-event counts builder of the merged datatransport code in
 * SessionTaskDispatcher: it holds no views, only period, entries, totals and label.
 */
public final class ComponentProvider implements ViewBinding {
    public final int kind;
    public final View root;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View button;
    public final View list;
    public final View title;
    public final View urlInput;

    public Object period;
    public Object entries;
    public Object totals;
    public Object label;

    public ComponentProvider(View root, View firstView, View secondView, View thirdView, int kind) {
        this.kind = kind;
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.button = firstView;
        this.list = secondView;
        this.title = thirdView;
        this.urlInput = firstView;
    }

    public ComponentProvider(int kind, boolean unused) {
        this(null, null, null, null, kind);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
