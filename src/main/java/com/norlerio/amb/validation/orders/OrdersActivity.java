/*
 * Shows a scrollable list of orders for one of two selections passed in the launching intent: an
 * OrderByCurrency (a remittance, date, currency and optional sub-remittance key) or an
 * OrdersByAudit (a remittance and an audit color). initViews inflates the layout and stores the
 * binding, which createContentView, onActivityReady and updateHeader all read, so it has to run
 * before them. onActivityReady reads both extras and fills the header through updateHeader. It
 * then queries matching orders through the shared greenDAO session in OrderQueries, sorted by
 * amount descending, and hands them to an OrdersAdapter. Whenever orderByCurrency is non-null it
 * decides every branch, and ordersByAudit is consulted only otherwise.
 */
package com.norlerio.amb.validation.orders;

import app.audit.ui.IntentExtras;
import app.audit.ui.OrdersActivityClickListener;
import app.audit.ui.OrdersAdapter;

import app.format.CurrencyFormatter;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import app.remittance.OrderByCurrency;
import app.remittance.OrdersByAudit;

import app.binding.BarBinding;
import app.binding.EditEntryBinding;

import runtime.Intrinsics;

import views.ViewFinder;

import app.util2.AppUtils;

import app.backtotop.BackToTopAnimator;
import app.backtotop.ScrollVisibilityListener;

import app.repository.OrderQueries;

import dates.DateFormatter;

import app.di.AppContainer;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.validation.Order;
import com.norlerio.amb.database.entities.validation.OrderDao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.navigation.BaseActivity;

import app.screens.ValidationScreen;

public final class OrdersActivity extends BaseActivity implements ValidationScreen {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set from the "order_by_currency" extra in onActivityReady. It is null when that extra is
     * absent or of another type, and then ordersByAudit must be non-null or the later checkNotNull
     * calls throw.
     */
    public OrderByCurrency orderByCurrency;
    public OrdersByAudit ordersByAudit;
    /**
     * Assigned only by initViews; every reader throws an uninitialized-property exception if it is
     * still null.
     */
    public EditEntryBinding binding;

    @Override
    public final View createContentView() {
        EditEntryBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The cast holds because initViews built the binding from the inflated root cast to
        // FrameLayout.
        FrameLayout root = (FrameLayout) binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void initViews() {
        // The layout is inflated without a parent, and each required child is then looked up in
        // turn. i always holds the id being looked up, so the exception below can name the first
        // one not found; for example, if the RecyclerView lookup returns null, i has just been set
        // to 2131362486 and that resource's name goes into the message.
        View inflate = getLayoutInflater().inflate(2131558457, null, false);
        int i = 2131361896;
        ImageButton imageButton = (ImageButton) ViewFinder.find(inflate, 2131361896);
        if (imageButton != null) {
            i = 2131362169;
            View find = ViewFinder.find(inflate, 2131362169);
            if (find != null) {
                // The bar child is wrapped in its own BarBinding, which onActivityReady later
                // passes to bindMenuButtons.
                BarBinding bind = BarBinding.bind(find);
                i = 2131362486;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.find(inflate, 2131362486);
                if (recyclerView != null) {
                    i = 2131362642;
                    TextView textView = (TextView) ViewFinder.find(inflate, 2131362642);
                    if (textView != null) {
                        i = 2131362660;
                        TextView textView2 = (TextView) ViewFinder.find(inflate, 2131362660);
                        if (textView2 != null) {
                            i = 2131362719;
                            TextView textView3 = (TextView) ViewFinder.find(inflate, 2131362719);
                            if (textView3 != null) {
                                i = 2131362861;
                                TextView textView4 = (TextView) ViewFinder.find(inflate, 2131362861);
                                if (textView4 != null) {
                                    // The binding is built only when all seven lookups succeeded,
                                    // and returning here skips the throw.
                                    this.binding = new EditEntryBinding((FrameLayout) inflate, imageButton, bind, recyclerView, textView, textView2, textView3, textView4);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup, with the resource name of id i at the end of the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onActivityReady(Bundle savedInstanceState) {
        EditEntryBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bindMenuButtons((BarBinding) binding.content);
        Intent intent = getIntent();
        int sdkInt = Build.VERSION.SDK_INT;
        Serializable currencyExtra;
        // On API 33 and above the extra is read through the IntentExtras helper. Below that, the
        // untyped getSerializableExtra is used, and an instanceof check turns a value of the wrong
        // type into null instead of a ClassCastException at the cast below.
        if (sdkInt >= 33) {
            currencyExtra = IntentExtras.getOrderByCurrency(intent);
        } else {
            Serializable serializableExtra = intent.getSerializableExtra("order_by_currency");
            currencyExtra = serializableExtra instanceof OrderByCurrency ? (OrderByCurrency) serializableExtra : null;
        }
        this.orderByCurrency = (OrderByCurrency) currencyExtra;
        Intent intent2 = getIntent();
        Serializable auditExtra;
        // The audit extra is read the same two ways, reusing the SDK level read once above.
        if (sdkInt >= 33) {
            auditExtra = IntentExtras.getOrdersByAudit(intent2);
        } else {
            Serializable serializableExtra = intent2.getSerializableExtra("orders_by_audit");
            auditExtra = serializableExtra instanceof OrdersByAudit ? (OrdersByAudit) serializableExtra : null;
        }
        this.ordersByAudit = (OrdersByAudit) auditExtra;
        OrderByCurrency orderByCurrency2 = this.orderByCurrency;
        // With a currency selection, amountView shows its date formatted by DateFormatter;
        // otherwise it shows a fixed string resource.
        if (orderByCurrency2 != null) {
            EditEntryBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) binding2.amountView).setText(DateFormatter.formatDate(orderByCurrency2.date));
        } else {
            EditEntryBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) binding3.amountView).setText(2131886207);
        }
        EditEntryBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding4.subtitleView).setOnClickListener(new OrdersActivityClickListener(this, 0));
        EditEntryBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageButton) binding5.footer).setOnClickListener(new OrdersActivityClickListener(this, 1));
        // The header is filled before the list is loaded, because it uses only the counts and
        // totals stored in the extras, not the query result.
        updateHeader();
        // Defaults to 1 when the intent carries no "validation_mode", and the value is passed to
        // the adapter unchanged.
        int validationMode = getIntent().getIntExtra("validation_mode", 1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(null, 1, false);
        EditEntryBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) binding6.detailView).setLayoutManager(linearLayoutManager);
        EditEntryBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The footer button has two roles: click handler 1 above, and a BackToTopAnimator driven
        // by scroll events. Its scroll listener is built with the same layout manager the list
        // uses.
        ImageButton imageButton = (ImageButton) binding7.footer;
        BackToTopAnimator backToTopAnimator = new BackToTopAnimator(imageButton, 1.0f);
        ScrollVisibilityListener scrollVisibilityListener = new ScrollVisibilityListener(backToTopAnimator, linearLayoutManager);
        ((RecyclerView) binding7.detailView).addOnScrollListener(scrollVisibilityListener);
        List<Order> orders;
        OrderByCurrency orderByCurrency3 = this.orderByCurrency;
        if (orderByCurrency3 != null) {
            // Without a sub-remittance key the query matches remittance, date and currency, and
            // with a key it adds that as a fourth condition. greenDAO's where joins the first
            // condition and the array with AND, so an order must match every field.
            if (orderByCurrency3.subRemittanceKey == null) {
                DaoSession daoSession = OrderQueries.daoSession;
                QueryBuilder queryBuilder = daoSession.getOrderDao().queryBuilder();
                WhereCondition[] conditions = new WhereCondition[2];
                WhereCondition remittanceCondition = OrderDao.Properties.RemittanceId.eq(orderByCurrency3.remittanceId);
                conditions[0] = OrderDao.Properties.Date.eq(orderByCurrency3.date);
                conditions[1] = OrderDao.Properties.Currency.eq(orderByCurrency3.currency);
                queryBuilder.where(remittanceCondition, conditions);
                // Sorting descending by amount puts the largest order first in the list.
                queryBuilder.orderDesc(OrderDao.Properties.Amount);
                orders = queryBuilder.list();
            } else {
                String subRemittanceKey = orderByCurrency3.subRemittanceKey;
                // This re-checks the key read into a local, which the enclosing else already
                // guarantees is non-null.
                Intrinsics.checkNotNull(subRemittanceKey);
                DaoSession daoSession = OrderQueries.daoSession;
                QueryBuilder queryBuilder = daoSession.getOrderDao().queryBuilder();
                WhereCondition[] conditions = new WhereCondition[3];
                WhereCondition remittanceCondition = OrderDao.Properties.RemittanceId.eq(orderByCurrency3.remittanceId);
                conditions[0] = OrderDao.Properties.Date.eq(orderByCurrency3.date);
                conditions[1] = OrderDao.Properties.Currency.eq(orderByCurrency3.currency);
                conditions[2] = OrderDao.Properties.SubRemittanceKey.eq(subRemittanceKey);
                queryBuilder.where(remittanceCondition, conditions);
                queryBuilder.orderDesc(OrderDao.Properties.Amount);
                orders = queryBuilder.list();
            }
        } else {
            OrdersByAudit ordersByAudit3 = this.ordersByAudit;
            // Reached only when orderByCurrency is null, so the audit extra is required here, and
            // this throws if both extras were absent.
            Intrinsics.checkNotNull(ordersByAudit3);
            DaoSession daoSession = OrderQueries.daoSession;
            QueryBuilder queryBuilder = daoSession.getOrderDao().queryBuilder();
            // The audit path queries by remittance only and then filters by color in memory, which
            // keeps the descending amount order.
            queryBuilder.where(OrderDao.Properties.RemittanceId.eq(ordersByAudit3.remittanceId));
            queryBuilder.orderDesc(OrderDao.Properties.Amount);
            List<Order> remittanceOrders = queryBuilder.list();
            String color = ordersByAudit3.auditColor;
            // Keep only the orders whose audit has the requested color
            ArrayList<Order> filteredOrders = new ArrayList<>();
            for (Order order : remittanceOrders) {
                // Orders with no audit, or with an audit that has no color, are dropped. Since
                // areEqual compares a non-null color, a null requested color keeps no orders. For
                // example, with requested color "red" and audits colored "red", null and "blue",
                // only the first order is kept.
                if (order.getAudit() != null && order.getAudit().getColor() != null
                        && Intrinsics.areEqual(order.getAudit().getColor(), color)) {
                    filteredOrders.add(order);
                }
            }
            orders = filteredOrders;
        }
        for (Order order : orders) {
            // Every order's display amount is set before the list reaches the adapter.
            order.setDisplayAmount();
        }
        EditEntryBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Edit rights come from the currency selection's editable flag, or, for an audit
        // selection, from its canDeleteOrder flag.
        boolean editable;
        OrderByCurrency orderByCurrency4 = this.orderByCurrency;
        if (orderByCurrency4 != null) {
            editable = orderByCurrency4.editable;
        } else {
            OrdersByAudit ordersByAudit4 = this.ordersByAudit;
            Intrinsics.checkNotNull(ordersByAudit4);
            editable = ordersByAudit4.canDeleteOrder;
        }
        AppContainer appContainer = new AppContainer(1, this);
        OrdersAdapter ordersAdapter = new OrdersAdapter(this, orders, editable, validationMode, appContainer);
        ((RecyclerView) binding9.detailView).setAdapter(ordersAdapter);
    }

    /**
     * Writes the header count and the title amount from the stored extras alone. With a currency
     * selection, the header uses the one-argument string with ordersCount when detailsCount is 0,
     * and the two-argument string otherwise. For example, ordersCount 5 with detailsCount 0 gives
     * the first string formatted with 5, while detailsCount 3 gives the second string with 5 and
     * 3.
     */
    public final void updateHeader() {
        OrderByCurrency orderByCurrency2 = this.orderByCurrency;
        if (orderByCurrency2 != null) {
            EditEntryBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The amount is turned to text with String.valueOf, so CurrencyFormatter receives its
            // plain string form together with the currency.
            String amountTotal = String.valueOf(orderByCurrency2.amount);
            String formatAmount = CurrencyFormatter.formatAmount(amountTotal, orderByCurrency2.currency);
            ((TextView) binding.titleView).setText(formatAmount);
            if (orderByCurrency2.detailsCount == 0) {
                EditEntryBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Object[] objArr = new Object[1];
                objArr[0] = orderByCurrency2.ordersCount;
                String string = getString(2131886725, objArr);
                ((TextView) binding2.header).setText(string);
            } else {
                EditEntryBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Object[] objArr = new Object[2];
                objArr[0] = orderByCurrency2.ordersCount;
                objArr[1] = orderByCurrency2.detailsCount;
                String string = getString(2131886726, objArr);
                ((TextView) binding2.header).setText(string);
            }
        } else {
            OrdersByAudit ordersByAudit2 = this.ordersByAudit;
            Intrinsics.checkNotNull(ordersByAudit2);
            // The audit selection uses the same two header strings, with selectedIndex in the role
            // detailsCount has above, so 0 picks the one-argument string.
            if (ordersByAudit2.selectedIndex == 0) {
                EditEntryBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Object[] objArr = new Object[1];
                objArr[0] = ordersByAudit2.numberOfOrders;
                String string = getString(2131886725, objArr);
                ((TextView) binding.header).setText(string);
            } else {
                EditEntryBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Object[] objArr = new Object[2];
                objArr[0] = ordersByAudit2.numberOfOrders;
                objArr[1] = ordersByAudit2.selectedIndex;
                String string = getString(2131886726, objArr);
                ((TextView) binding.header).setText(string);
            }
            // The title is shown only when the audit selection has a currency, and then holds
            // sumAmount formatted for it. Otherwise the title view goes to makeGone instead of
            // makeVisible, so no amount is shown without a currency.
            if (ordersByAudit2.currency != null) {
                EditEntryBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = (TextView) binding.titleView;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.titleView");
                AppUtils.makeVisible(textView);
                EditEntryBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String amountTotal = String.valueOf(ordersByAudit2.sumAmount);
                String formatAmount = CurrencyFormatter.formatAmount(amountTotal, ordersByAudit2.currency);
                ((TextView) binding2.titleView).setText(formatAmount);
            } else {
                EditEntryBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = (TextView) binding.titleView;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.titleView");
                AppUtils.makeGone(textView);
            }
        }
    }
}
