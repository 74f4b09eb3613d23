/*
 * Fills one balance row of the forecast statements list from a BalanceAdapterItem. Colors,
 * drawables, currency, number and date formats, and the value-date flag all come from the owning
 * StatementsAdapter. StatementsAdapter calls bind both for list rows and for its sticky-header
 * view, passing the adapter position.
 */
package app.treasury.forecast2;

import app.binding.BarBinding;
import app.format.CurrencyFormatter;
import dates.DateFormatter;
import app.listitem.BalanceAdapterItem;
import app.listitem.DividerItem;
import app.util2.AppUtils;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class BalanceViewHolder extends RecyclerView.ViewHolder {
    public final StatementsAdapter adapter;
    public final BarBinding binding;

    public BalanceViewHolder(StatementsAdapter adapter, BarBinding barBinding) {
        super((FrameLayout) barBinding.root);
        this.adapter = adapter;
        this.binding = barBinding;
    }

    /**
     * Uses the adapter's current items, so items must be non-empty whenever this runs.
     */
    public final void bind(BalanceAdapterItem balance, int i) {
        BarBinding barBinding;
        Intrinsics.checkNotNullParameter(balance, "balance");
        StatementsAdapter statementsAdapter = this.adapter;
        // Worked example: with 5 items and a DividerItem last, lastIndex is 4 and i2 is 3, so the
        // row at 3 gets the selected drawable and its listView is hidden. Without a divider, i2 is
        // 4.
        int lastIndex = statementsAdapter.items.size() - 1;
        // Last data row, not counting a trailing footer
        int i2 = statementsAdapter.items.get(lastIndex) instanceof DividerItem ? lastIndex - 1 : lastIndex;
        BarBinding barBinding2 = this.binding;
        if (i != i2) {
            ((LinearLayout) barBinding2.container).setBackgroundColor(statementsAdapter.backgroundColor);
            AppUtils.makeVisible(barBinding2.listView);
        } else {
            ((LinearLayout) barBinding2.container).setBackground(statementsAdapter.selectedBackground);
            AppUtils.makeGone(barBinding2.listView);
        }
        TextView textView = barBinding2.bankNameView;
        barBinding = barBinding2;
        int i3 = statementsAdapter.textColor;
        textView.setTextColor(i3);
        textView.setText(balance.bankName);
        TextView textView2 = barBinding.currencyView;
        textView2.setTextColor(i3);
        textView2.setText(statementsAdapter.currency);
        String formatAmount = CurrencyFormatter.formatAmount(statementsAdapter.numberFormat, balance.operation);
        TextView textView3 = barBinding.valueView;
        textView3.setText(formatAmount);
        // The value-balance panel is hidden when the flag is off or the item has no value, even if
        // the other one allows it. When shown, the value uses the same number format as the
        // operation balance.
        boolean z = statementsAdapter.displayValueDate;
        LinearLayout linearLayout = (LinearLayout) barBinding.panel;
        Double d = balance.value;
        if (!z || d == null) {
            AppUtils.makeGone(linearLayout);
        } else {
            AppUtils.makeVisible(linearLayout);
            String formatAmount2 = CurrencyFormatter.formatAmount(statementsAdapter.numberFormat, d);
            ((TextView) barBinding.valueBalanceView).setText(formatAmount2);
        }
        TextView textView4 = barBinding.dateView;
        textView4.setTextColor(i3);
        // The date uses the adapter's dd/MM/yyyy format and is passed as the only format argument
        // of a string resource.
        String formatDate = DateFormatter.formatDate(statementsAdapter.dateFormat, balance.balanceDate);
        Object[] objArr = {formatDate};
        String string = statementsAdapter.activity.getString(2131886137, objArr);
        textView4.setText(string);
    }
}
