/*
 * Click listener for VcoOrdersActivity whose action is picked by variant: 0 runs the screen's back
 * handling, and any other value smooth-scrolls the orders list back to position 0. The activity is
 * null-checked on every click before use.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final int variant;
    public final VcoOrdersActivity activity;

    public ClickHandler(VcoOrdersActivity vcoOrdersActivity, int variant) {
        this.variant = variant;
        this.activity = vcoOrdersActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                BaseActivity screen = this.activity;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.handleBack();
                return;
            }
            default: {
                VcoOrdersActivity screen = this.activity;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                ((RecyclerView) screen.getVcoOrdersBinding().startEntry).smoothScrollToPosition(0);
                return;
            }
        }
    }
}
