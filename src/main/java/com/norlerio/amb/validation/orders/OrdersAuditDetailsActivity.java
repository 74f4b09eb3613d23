/*
 * Pages through a list of audits passed in the launching intent, starting on a page chosen by a
 * second extra. initViews inflates the layout and stores the binding that createContentView,
 * onActivityReady and setCurrentPage read, so it has to run first. onActivityReady wires the bar
 * and the title, builds an AuditPagerAdapter from the list, and then selects the start page.
 */
package com.norlerio.amb.validation.orders;

import app.audit.ui.ViewClickListener;
import app.audit.ui.AuditPagerAdapter;
import app.audit.ui.IntentExtras;

import app.binding.BarBinding;
import app.binding.ViewPagerBinding;

import runtime.Intrinsics;

import views.ViewFinder;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.navigation.BaseActivity;

import app.screens.ValidationScreen;

public final class OrdersAuditDetailsActivity extends BaseActivity implements ValidationScreen {
    /**
     * This is the start page used when the intent has no "extra_order_audit_position".
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set only by initViews; every reader throws an uninitialized-property exception if it is
     * still null.
     */
    public ViewPagerBinding binding;

    @Override
    public final View createContentView() {
        ViewPagerBinding binding = this.binding;
        if (binding != null) {
            FrameLayout root = binding.rootView;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void initViews() {
        View inflate = getLayoutInflater().inflate(2131558456, null, false);
        // i tracks the id being looked up, so the exception names the first of the three required
        // children that was not found.
        int i = 2131362169;
        View find = ViewFinder.find(inflate, 2131362169);
        if (find != null) {
            BarBinding bind = BarBinding.bind(find);
            i = 2131362660;
            TextView textView = (TextView) ViewFinder.find(inflate, 2131362660);
            if (textView != null) {
                i = 2131363022;
                ViewPager2 viewPager2 = (ViewPager2) ViewFinder.find(inflate, 2131363022);
                if (viewPager2 != null) {
                    this.binding = new ViewPagerBinding((FrameLayout) inflate, bind, textView, viewPager2, 0);
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onActivityReady(Bundle savedInstanceState) {
        ViewPagerBinding binding = this.binding;
        if (binding != null) {
            bindMenuButtons(binding.header);
            // The title gets a ViewClickListener built with code 0 and this activity.
            binding.title.setOnClickListener(new ViewClickListener(0, this));
            Intent intent = getIntent();
            Serializable serializable;
            // On API 33 and above the list is read through IntentExtras. Below that,
            // getSerializableExtra is used, and anything other than an ArrayList becomes null.
            if (Build.VERSION.SDK_INT >= 33) {
                serializable = IntentExtras.getOrdersAudits(intent);
            } else {
                Serializable serializableExtra = intent.getSerializableExtra("extra_orders_audits");
                serializable = serializableExtra instanceof ArrayList ? (ArrayList) serializableExtra : null;
            }
            // The audits extra is required: a null from an absent or mistyped extra throws here,
            // before any adapter is built.
            Intrinsics.checkNotNull(serializable);
            List ordersAudits = (List) serializable;
            AuditPagerAdapter adapter = new AuditPagerAdapter(ordersAudits, this);
            ViewPagerBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.pager.setAdapter(adapter);
                // The adapter is set before the page is chosen. Without the extra the pager opens
                // at position 0, the first page, since pager positions start at 0.
                setCurrentPage(getIntent().getIntExtra("extra_order_audit_position", DEFAULT_VALUE));
                return;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Passing false to setCurrentItem jumps straight to the page without a smooth-scroll
     * animation.
     */
    public final void setCurrentPage(int position) {
        ViewPagerBinding binding = this.binding;
        if (binding != null) {
            binding.pager.setCurrentItem(position, false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
