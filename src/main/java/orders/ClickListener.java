package orders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.alerts.negativereceiptorders.NegativeReceiptOrdersActivity;

/**
 * The receipt orders screen's controls, by kind: 0 goes back, 1 scrolls the list to the top.
 */
public final class ClickListener implements View.OnClickListener {
    public final NegativeReceiptOrdersActivity activity;
    public final int kind;

    public ClickListener(NegativeReceiptOrdersActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 0) {
            this.activity.handleBack();
        } else {
            ((RecyclerView) this.activity.binding.recyclerView).smoothScrollToPosition(0);
        }
    }
}
