package app.util2;

import android.view.View;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlerio.amb.R;

/**
 * Two things under one name. The view binding of a remittance screen's content layout as the
 * base screen reads it: its root and the view-orders button (txtViewOrders). And, made with no
 * views, the holder of an EditText and its emoji text watcher (ScreenHandler kind 21).
 */
public final class DocumentDao implements ViewBinding {
    public View root;
    public View txtViewOrders;
    public EditText editText;
    public Object watcher;

    public DocumentDao() {
    }

    public DocumentDao(View root, View txtViewOrders) {
        this.root = root;
        this.txtViewOrders = txtViewOrders;
    }

    public static DocumentDao bind(View rootView) {
        View txtViewOrders = ViewBindings.findChildViewById(rootView, R.id.view_orders_button);
        if (txtViewOrders == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.view_orders_button)));
        }
        return new DocumentDao(rootView, txtViewOrders);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
