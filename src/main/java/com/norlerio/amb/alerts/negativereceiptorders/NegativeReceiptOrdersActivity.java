/*
 * Shows the orders that belong to one negative receipt, chosen by the long "receipt_id" intent
 * extra. initViews inflates the layout and builds the binding. createContentView, onActivityReady
 * and onResume all throw if that binding is still unset. onActivityReady sets up the bar, the two
 * click listeners and the list's scrolling, then loads the receipt through NegativeReceiptQueries'
 * shared NegativeReceiptDao. It fills in each order's display amount and stores the receipt.
 * onResume hands that receipt's orders to a new ReceiptOrdersAdapter, so it relies on
 * onActivityReady having stored the receipt first.
 */
package com.norlerio.amb.alerts.negativereceiptorders;

import app.format.CurrencyFormatter;

import org.greenrobot.greendao.query.QueryBuilder;

import app.audit.AuditErrorBinding;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.ui.NegativeReceiptQueries;
import app.backtotop.BackToTopAnimator;
import app.backtotop.ScrollVisibilityListener;
import app.binding.BarBinding;
import app.navigation.BaseActivity;

import com.norlerio.amb.alerts.negativereceipts.data.ReceiptOrder;
import com.norlerio.amb.database.entities.alerts.NegativeReceipt;
import com.norlerio.amb.database.entities.alerts.NegativeReceiptDao;

import orders.ClickListener;
import orders.ReceiptOrdersAdapter;

import java.util.List;

import app.screens.ActivityContract;

public final class NegativeReceiptOrdersActivity extends BaseActivity implements ActivityContract {
    public static final int DEFAULT_VALUE;
    /**
     * Set by onActivityReady only after every order's display amount is filled in; onResume reads
     * it and throws while it is still null.
     */
    public NegativeReceipt negativeReceipt;
    /**
     * Null until initViews finds every required view; each reader checks it and throws
     * UninitializedPropertyAccessException while it is null.
     */
    public AuditErrorBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onResume() {
        super.onResume();
        AuditErrorBinding auditErrorBinding = this.binding;
        if (auditErrorBinding == null) {
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // never runs.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        NegativeReceipt negativeReceipt = this.negativeReceipt;
        if (negativeReceipt != null) {
            List<ReceiptOrder> receiptOrders = negativeReceipt.getReceiptOrders();
            Intrinsics.checkNotNullExpressionValue(receiptOrders, "negativeReceipt.receiptOrders");
            // A new adapter is built on every resume from the receipt's current order list, so its
            // orders carry the display amounts set in onActivityReady.
            ReceiptOrdersAdapter adapter = new ReceiptOrdersAdapter(this, receiptOrders);
            ((RecyclerView) auditErrorBinding.recyclerView).setAdapter(adapter);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("negativeReceipt");
        throw null;
    }

    @Override
    public final View createContentView() {
        AuditErrorBinding auditErrorBinding = this.binding;
        if (auditErrorBinding != null) {
            FrameLayout root = (FrameLayout) auditErrorBinding.root;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void initViews() {
        // Inflated with no parent and attachToRoot false; createContentView later returns this
        // view as the root.
        View inflate = getLayoutInflater().inflate(2131558451, null, false);
        // Each required view is looked up in turn; the last ID tried names the missing one.
        int missingId = 2131361896;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, 2131361896);
        if (imageButton != null) {
            missingId = 2131362169;
            View barView = ViewBindings.findChildViewById(inflate, 2131362169);
            if (barView != null) {
                BarBinding bind = BarBinding.bind(barView);
                missingId = 2131362487;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362487);
                if (recyclerView != null) {
                    missingId = 2131362660;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362660);
                    if (textView != null) {
                        missingId = 2131362902;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362902);
                        if (textView2 != null) {
                            missingId = 2131362929;
                            // This view must exist, but it is not passed into the binding.
                            if ((TextView) ViewBindings.findChildViewById(inflate, 2131362929) != null) {
                                this.binding = new AuditErrorBinding((FrameLayout) inflate, imageButton, bind, recyclerView, textView, textView2, 5);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; missingId still holds that lookup's ID, so the
        // message carries its resource name.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityReady(Bundle bundle) {
        AuditErrorBinding auditErrorBinding = this.binding;
        if (auditErrorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bindMenuButtons(auditErrorBinding.bar);
        AuditErrorBinding auditErrorBinding2 = this.binding;
        if (auditErrorBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Clicks on actionText and backButton both go to ClickListener on this activity, told
        // apart by the selector 0 or 1.
        auditErrorBinding2.actionText.setOnClickListener(new ClickListener(this, 0));
        AuditErrorBinding auditErrorBinding3 = this.binding;
        if (auditErrorBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        auditErrorBinding3.backButton.setOnClickListener(new ClickListener(this, 1));
        NegativeReceiptDao negativeReceiptDao = NegativeReceiptQueries.negativeReceiptDao;
        // A missing extra gives 0, which goes through the same query as any other id.
        long longExtra = getIntent().getLongExtra("receipt_id", 0L);
        QueryBuilder queryBuilder = NegativeReceiptQueries.negativeReceiptDao.queryBuilder();
        queryBuilder.where(NegativeReceiptDao.Properties.Id.eq(longExtra));
        // greenDAO's unique returns null when no row matches and throws when more than one row
        // does.
        NegativeReceipt negativeReceipt = (NegativeReceipt) queryBuilder.unique();
        if (negativeReceipt != null) {
            for (ReceiptOrder receiptOrder : negativeReceipt.getReceiptOrders()) {
                // An amount of exactly "-" is copied as is. With a blank currency, the amount is
                // parsed as a double, so "12.5" gives 12.5 for formatNumber, and text that is not
                // a number makes parseDouble throw NumberFormatException. Otherwise formatAmount
                // gets the raw amount string and the currency.
                if (Intrinsics.areEqual(receiptOrder.getAmount(), "-")) {
                    receiptOrder.setDisplayAmount(receiptOrder.getAmount());
                } else if (CurrencyFormatter.isBlank(receiptOrder.getCurrency())) {
                    String amount = receiptOrder.getAmount();
                    Intrinsics.checkNotNullExpressionValue(amount, "receiptOrder.amount");
                    receiptOrder.setDisplayAmount(CurrencyFormatter.formatNumber(Double.parseDouble(amount)));
                } else {
                    receiptOrder.setDisplayAmount(CurrencyFormatter.formatAmount(receiptOrder.getAmount(), receiptOrder.getCurrency()));
                }
            }
        }
        // The loop above is skipped on null, so a receipt that is not found fails here with a
        // NullPointerException before anything is stored.
        Intrinsics.checkNotNull(negativeReceipt);
        this.negativeReceipt = negativeReceipt;
        AuditErrorBinding auditErrorBinding4 = this.binding;
        if (auditErrorBinding4 != null) {
            String remittanceName = negativeReceipt.getRemittanceName();
            auditErrorBinding4.titleText.setText(remittanceName);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Orientation 1 is RecyclerView.VERTICAL and false means not reversed. The same instance
        // is set on the list and given to the scroll listener.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(null, 1, false);
        AuditErrorBinding auditErrorBinding5 = this.binding;
        if (auditErrorBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) auditErrorBinding5.recyclerView).setLayoutManager(linearLayoutManager);
        AuditErrorBinding auditErrorBinding6 = this.binding;
        if (auditErrorBinding6 != null) {
            ((RecyclerView) auditErrorBinding6.recyclerView).addOnScrollListener(new ScrollVisibilityListener(new BackToTopAnimator(auditErrorBinding6.backButton, 1.0f), linearLayoutManager));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
