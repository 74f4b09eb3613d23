/*
 * Lets alert rows be swiped left or right to flip their read flag. getSwipeDirs turns swiping off
 * for date headers, and onMove refuses drags. onSwiped flips the flag on the model object in the
 * adapter's list, reports that alert to AlertsActivity and rebinds the row in place.
 */
package app.alerts.ui;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import alerts.model.BalanceAlertData;
import alerts.model.HeaderDate;
import alerts.model.NegativeReceiptData;
import alerts.model.TransactionAlertData;

import com.norlerio.amb.alerts.alertshome.AlertsActivity;

/**
 * Swiping an alert sideways turns it read or unread again; date headers do not move.
 */
public final class SwipeCallback extends ItemTouchHelper.SimpleCallback {
    public final AlertsActivity activity;
    public final AlertsAdapter adapter;

    public SwipeCallback(AlertsActivity activity, AlertsAdapter adapter) {
        // Drag directions 0 turn dragging off; both sideways swipes are allowed.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getAdapterPosition();
        // A holder with no adapter position (-1) gets no swipe, and this check comes first so
        // items.get is never called with a negative index.
        if (position < 0 || this.adapter.items.get(position) instanceof HeaderDate) {
            return 0;
        }
        return super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false tells ItemTouchHelper that no move happened.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        Object item = this.adapter.items.get(position);
        // The flag is flipped before the activity call, so the activity receives the alert in its
        // new state; for example, a read alert is passed on as unread. Rows of any other type
        // change nothing but are still rebound.
        if (item instanceof BalanceAlertData) {
            ((BalanceAlertData) item).balanceAlert.setIsRead(!((BalanceAlertData) item).balanceAlert.getIsRead());
            this.activity.markBalanceAlertRead(((BalanceAlertData) item).balanceAlert);
        } else if (item instanceof TransactionAlertData) {
            ((TransactionAlertData) item).transactionAlert.setIsRead(!((TransactionAlertData) item).transactionAlert.getIsRead());
            this.activity.markTransactionAlertRead(((TransactionAlertData) item).transactionAlert);
        } else if (item instanceof NegativeReceiptData) {
            ((NegativeReceiptData) item).negativeReceipt.setIsRead(!((NegativeReceiptData) item).negativeReceipt.getIsRead());
            this.activity.markNegativeReceiptRead(((NegativeReceiptData) item).negativeReceipt);
        }
        // Rebinds the swiped row so it shows its new read state in place, since nothing is removed
        // from the list.
        this.adapter.notifyItemChanged(position);
    }
}
