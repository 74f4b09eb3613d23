/*
 * Backs the forecast transactions RecyclerView with a flat list of ListItems: balance rows, the
 * transaction rows under each, and an optional trailing DividerItem footer. Each item's viewType
 * picks the holder in onCreateViewHolder: 1 for balance, 2 for transaction, 3 for footer. Colors,
 * drawables and formats are resolved once in the constructor and read by the view holders while
 * binding. items starts empty and StatementsObserver replaces it as a whole, refreshing
 * displayValueDate and calling notifyDataSetChanged. As a StickyHeaderCallback, only balance rows
 * are selectable, and createItemView builds a bound balance view for a given position.
 */
package app.treasury.forecast2;

import kotlin.collections.EmptyList;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import recycler.RecyclerAdapter;

import app.audit.ui.ViewClickListener;
import app.binding.BarBinding;
import app.binding.EditEntryBinding;
import app.binding.HeaderBinding;
import app.format.CurrencyFormatter;
import dates.DateFormatter;
import app.listitem.BalanceAdapterItem;
import app.listitem.DividerItem;
import app.listitem.ListItem;
import app.listitem.TransactionAdapterItem;
import app.remittance.details.DetailClickListener;
import app.session3.AppData;
import app.sticky.StickyHeaderCallback;
import scrolling.ScrollHelper;
import app.treasury.callbacks.TreasuryActionLambda;
import app.util.ColorResolver;
import app.util.DrawableResolver;
import app.util2.AppUtils;

import com.norlerio.amb.treasury.forecast_statements.transactions.ForecastTransactionsActivity;

import kotlin.jvm.internal.Intrinsics;


import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class StatementsAdapter extends RecyclerAdapter implements StickyHeaderCallback {
    public final ForecastTransactionsActivity activity;
    public final int amountColor;
    public final String currency;
    public final int backgroundColor;
    public final SimpleDateFormat dateFormat;
    /**
     * Starts from AppData.treasuryPrefs and is re-read from "storage_treasury_prefs" each time
     * StatementsObserver sets new items. BalanceViewHolder uses it to show or hide the
     * value-balance panel.
     */
    public boolean displayValueDate;
    /**
     * Adapter positions index straight into this list. Both view holders look at its last element
     * to find the last data row.
     */
    public List items;
    public TreasuryActionLambda loader;
    public final NumberFormat numberFormat;
    public ScrollHelper scrollHelper;
    public final Drawable selectedBackground;
    public final int textColor;
    public final int transactionBackground;
    public final Drawable transactionSelectedBackground;

    public StatementsAdapter(ForecastTransactionsActivity activity, String currency) {
        this.activity = activity;
        this.currency = currency;
        this.items = EmptyList.INSTANCE;
        this.displayValueDate = AppData.treasuryPrefs.getBoolean("display_value_date", true);
        this.textColor = ColorResolver.getColor(activity, 2131100564);
        this.backgroundColor = ColorResolver.getColor(activity, 2131100575);
        this.amountColor = ColorResolver.getColor(activity, 2131100566);
        this.selectedBackground = DrawableResolver.getDrawable(activity, 2131230892);
        this.transactionBackground = ColorResolver.getColor(activity, 2131099704);
        this.transactionSelectedBackground = DrawableResolver.getDrawable(activity, 2131230875);
        this.dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        // The number format is chosen once from the currency passed in and is used for every
        // amount the adapter shows.
        this.numberFormat = CurrencyFormatter.forAccount(currency);
    }

    // Walks back to the nearest balance row at or before the position, or 0 if there is none
    @Override
    public final int findPreviousSelectable(int i) {
        // Worked example: for [balance, txn, txn, balance, txn], position 2 checks 2, then 1, then
        // 0 and returns 0, while position 4 returns 3. If the walk passes below 0, it returns 0
        // without checking that item.
        while (!isSelectable(i)) {
            if (--i < 0) {
                i = 0;
                break;
            }
        }
        return i;
    }

    @Override
    public final boolean isSelectable(int i) {
        boolean z = false;
        // Negative positions are never selectable; a position at or past the list size throws from
        // get.
        if (i >= 0 && (this.items.get(i) instanceof BalanceAdapterItem)) {
            z = true;
        }
        return z;
    }

    @Override
    public final View createItemView(RecyclerView parent, int i) {
        // A fresh balance view is inflated for each call. It is bound only when the item at i is a
        // balance; otherwise the unbound view is returned.
        BarBinding inflate = BarBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        BalanceViewHolder balanceViewHolder = new BalanceViewHolder(this, inflate);
        Object obj = this.items.get(i);
        if (obj instanceof BalanceAdapterItem) {
            balanceViewHolder.bind((BalanceAdapterItem) obj, i);
        }
        FrameLayout frameLayout = (FrameLayout) balanceViewHolder.binding.root;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "viewHolder.binding.root");
        return frameLayout;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Every element of items must be a ListItem, and its viewType must be 1, 2 or 3, or
        // onCreateViewHolder throws.
        return ((ListItem) this.items.get(i)).viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Binding branches on the item's class and casts the holder to match, which relies on each
        // item's viewType pointing to the matching holder type.
        Object obj = this.items.get(i);
        if (obj instanceof BalanceAdapterItem) {
            BalanceAdapterItem balance = (BalanceAdapterItem) obj;
            BalanceViewHolder balanceViewHolder = (BalanceViewHolder) holder;
            balanceViewHolder.bind(balance, i);
            return;
        }
        if (obj instanceof TransactionAdapterItem) {
            TransactionViewHolder transactionViewHolder = (TransactionViewHolder) holder;
            TransactionAdapterItem transaction = (TransactionAdapterItem) obj;
            Intrinsics.checkNotNullParameter(transaction, "transaction");
            StatementsAdapter statementsAdapter = transactionViewHolder.adapter;
            int lastIndex = statementsAdapter.items.size() - 1;
            // This is the same last-data-row rule as in BalanceViewHolder: a transaction at that
            // position gets the selected drawable, and its content view is hidden.
            int i2 = statementsAdapter.items.get(lastIndex) instanceof DividerItem ? lastIndex - 1 : lastIndex;
            EditEntryBinding editEntryBinding = transactionViewHolder.binding;
            if (i != i2) {
                ((LinearLayout) editEntryBinding.header).setBackgroundColor(statementsAdapter.transactionBackground);
                AppUtils.makeVisible((View) editEntryBinding.content);
            } else {
                ((LinearLayout) editEntryBinding.header).setBackground(statementsAdapter.transactionSelectedBackground);
                AppUtils.makeGone((View) editEntryBinding.content);
            }
            ((TextView) editEntryBinding.footer).setText(transaction.description);
            TextView textView = (TextView) editEntryBinding.amountView;
            textView.setTextColor(statementsAdapter.textColor);
            ((TextView) editEntryBinding.subtitleView).setTextColor(statementsAdapter.amountColor);
            // amountView shows the operation date in dd/MM/yyyy, and detailView shows the amount
            // in the account's number format.
            textView.setText(DateFormatter.formatDate(statementsAdapter.dateFormat, transaction.operationDate));
            Double d = transaction.amount;
            ((TextView) editEntryBinding.detailView).setText(CurrencyFormatter.formatAmount(statementsAdapter.numberFormat, d));
            LinearLayout linearLayout = (LinearLayout) editEntryBinding.header;
            // Each bind attaches a new click listener to the row header, carrying the adapter,
            // code 9 and this transaction.
            linearLayout.setOnClickListener(new DetailClickListener(statementsAdapter, 9, transaction));
            return;
        }
        if (obj instanceof DividerItem) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            HeaderBinding headerBinding = headerViewHolder.binding;
            StatementsAdapter statementsAdapter2 = headerViewHolder.adapter;
            // The footer's more view gets a listener built from code 29 and this adapter.
            headerBinding.moreView.setOnClickListener(new ViewClickListener(29, statementsAdapter2));
            int color = statementsAdapter2.textColor;
            TextView textView2 = headerBinding.labelView;
            textView2.setTextColor(color);
            int i3 = statementsAdapter2.textColor;
            TextView textView3 = headerBinding.messageView;
            textView3.setTextColor(i3);
            textView3.setText(2131886865);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        if (i == 1) {
            return new BalanceViewHolder(this, BarBinding.inflate(from, parent));
        }
        if (i == 2) {
            return new TransactionViewHolder(this, EditEntryBinding.inflateDetail(from, parent));
        }
        if (i != 3) {
            // Any view type other than 1, 2 or 3 throws, with the type number in the message.
            throw new IllegalStateException(util.TextUtils2.concat(i, "Unknown view type "));
        }
        return new HeaderViewHolder(this, HeaderBinding.inflate(from, parent));
    }
}
