package app.util2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold. The
 * kind tells which layout the views came from: 4 is a layout that is only a loader frame (root and
 * loaderLayout are the same view), 6 the group balance row.
 */
public final class ContainerBinding implements ViewBinding {
    public final int kind;
    public final View root;
    public final View currencyView;
    public final View dateView;
    public final View loaderLayout;
    public final View operationView;
    public final View valueView;

    public ContainerBinding(View root, int kind, View loaderLayout) {
        this.kind = kind;
        this.root = root;
        this.currencyView = null;
        this.dateView = null;
        this.loaderLayout = loaderLayout;
        this.operationView = null;
        this.valueView = null;
    }

    public ContainerBinding(LinearLayout root, TextView currencyView, TextView dateView, TextView operationView, TextView valueView, int kind) {
        this.kind = kind;
        this.root = root;
        this.currencyView = currencyView;
        this.dateView = dateView;
        this.loaderLayout = null;
        this.operationView = operationView;
        this.valueView = valueView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
