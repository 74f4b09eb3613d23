/*
 * One listener class serves two clicks of UNIFIOrdersActivity, with the kind chosen at
 * construction. The activity's binding must be set before the scroll click, or an
 * UninitializedPropertyAccessException is thrown.
 */
package Q2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.audit.AuditErrorBinding;
import com.norlerio.amb.validation.vco.unifi.UNIFIOrdersActivity;

/**
 * Kind 0 goes back, any other kind scrolls the orders list to the top.
 */
public final class UnifiOrdersClickListener implements View.OnClickListener {

    public final int kind;
    public final UNIFIOrdersActivity activity;

    public UnifiOrdersClickListener(UNIFIOrdersActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UNIFIOrdersActivity ordersActivity = this.activity;
        switch (kind) {
            case 0:
                final int i = UNIFIOrdersActivity.DEFAULT_POSITION;
                // Throws NullPointerException naming this$0 if the listener was built with a null
                // activity.
                Intrinsics.checkNotNullParameter(ordersActivity, "this$0");
                ordersActivity.handleBack();
                return;
            default:
                final int i2 = UNIFIOrdersActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(ordersActivity, "this$0");
                AuditErrorBinding auditErrorBinding = ordersActivity.binding;
                // The binding is read at click time. smoothScrollToPosition(0) animates the list
                // to the first row rather than jumping there.
                if (auditErrorBinding != null) {
                    ((RecyclerView) auditErrorBinding.recyclerView).smoothScrollToPosition(0);
                    return;
                } else {
                    // Throws for an unset binding; the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
