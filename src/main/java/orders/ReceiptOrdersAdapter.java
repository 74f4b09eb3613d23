/*
 * Binds a list of receipt orders to RecyclerView rows. onCreateViewHolder inflates a row, and
 * RowHolder finds its four texts once, so onBindViewHolder only sets text when a row is recycled
 * for another position. The list is kept by reference and not copied, so after changing it the
 * caller must notify the adapter.
 */
package orders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.alerts.negativereceipts.data.ReceiptOrder;
import com.norlerio.amb.alerts.negativereceiptorders.NegativeReceiptOrdersActivity;

import dates.DateFormatter;

import java.util.List;

/**
 * The orders of a negative receipt, one order row each (the order row layout of the validation
 * screens): the rejection reason, the amount, the beneficiary and the date.
 */
public final class ReceiptOrdersAdapter extends RecyclerView.Adapter<ReceiptOrdersAdapter.RowHolder> {
    public final NegativeReceiptOrdersActivity activity;
    public final List<ReceiptOrder> receiptOrders;

    public ReceiptOrdersAdapter(NegativeReceiptOrdersActivity activity, List<ReceiptOrder> receiptOrders) {
        this.activity = activity;
        this.receiptOrders = receiptOrders;
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows and no bind calls.
        return this.receiptOrders.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves the attaching to RecyclerView; parent is still passed so the row
        // gets its layout params.
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(2131558572, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        ReceiptOrder receiptOrder = this.receiptOrders.get(position);
        holder.reasonText.setText(receiptOrder.getRejectReason());
        holder.amountText.setText(receiptOrder.getDisplayAmount());
        holder.beneficiaryText.setText(receiptOrder.getBeneficiary());
        // A null date sets an empty string, so a recycled row drops the previous order's date
        // instead of keeping it.
        holder.dateText.setText(receiptOrder.getDate() != null ? DateFormatter.formatDate(receiptOrder.getDate()) : "");
    }

    /** One order row's texts. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView reasonText;
        public final TextView amountText;
        public final TextView beneficiaryText;
        public final TextView dateText;

        /**
         * Each lookup runs once per holder, not once per bind.
         */
        public RowHolder(View view) {
            super(view);
            this.reasonText = view.findViewById(2131362626);
            this.amountText = view.findViewById(2131362642);
            this.beneficiaryText = view.findViewById(2131362668);
            this.dateText = view.findViewById(2131362718);
        }
    }
}
