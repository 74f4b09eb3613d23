/*
 * Pager screen over forecast transactions. onActivityReady reads the selected position, currency
 * and transaction list from intent extras, using typed helpers on API 33 and later and
 * getSerializableExtra before that. onResume builds a TransactionPagerAdapter from these fields
 * and moves to the saved position. The title click and the page change callback both get this
 * activity, and setCurrentPage moves the pager without animation.
 */
package com.norlerio.amb.treasury.forecast_statements.transactionsdetails;

import app.binding.BarBinding;

import app.binding.ViewPagerBinding;

import views.ViewFinder;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.transactiondetails.ClickDispatcher;
import app.transactiondetails.TransactionPagerAdapter;
import app.treasury.search.SearchTreasuryExtrasKt;

import pages.PageChangeCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.navigation.BaseActivity;

import app.screens.TreasuryScreen;

public final class ForecastTransactionsDetailsActivity extends BaseActivity implements TreasuryScreen {
    public ViewPagerBinding binding;
    public List forecastTransactions;
    public String currency;
    /**
     * Page to show once the adapter is attached in onResume; the 0 default is overwritten from the
     * intent extra in onActivityReady.
     */
    public int selectedPosition = 0;

    @Override
    public final View createContentView() {
        return binding.rootView;
    }

    @Override
    public final void initViews() {
        View view = getLayoutInflater().inflate(2131558443, null, false);
        int missingId = 2131362169;
        View toolbarView = ViewFinder.findChildViewById(view, 2131362169);
        if (toolbarView != null) {
            BarBinding bar = BarBinding.bind(toolbarView);
            missingId = 2131362660;
            TextView summaryView = (TextView) ViewFinder.findChildViewById(view, 2131362660);
            if (summaryView != null) {
                missingId = 2131363020;
                ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(view, 2131363020);
                if (pager != null) {
                    // The inflated root is cast to FrameLayout, so the layout's root must be one.
                    binding = new ViewPagerBinding((FrameLayout) view, bar, summaryView, pager, 3);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityReady(Bundle savedInstanceState) {
        bindMenuButtons(binding.header);

        // From API 33 on the extras are read through the typed getSerializableExtra helpers
        Intent intent = getIntent();
        int sdkInt = Build.VERSION.SDK_INT;
        Serializable positionExtra;
        if (sdkInt >= 33) {
            positionExtra = SearchTreasuryExtrasKt.getSelectedPosition(intent);
        } else {
            Serializable extra = intent.getSerializableExtra("extra_selected_position");
            // Before API 33 the type is checked by hand, and anything that is not an Integer
            // becomes null.
            positionExtra = (Integer) (!(extra instanceof Integer) ? null : extra);
        }
        // Unboxing goes through Number, so a null position throws NullPointerException here.
        selectedPosition = ((Number) positionExtra).intValue();

        Intent currencyIntent = getIntent();
        Serializable currencyExtra;
        if (sdkInt >= 33) {
            currencyExtra = SearchTreasuryExtrasKt.getCurrency(currencyIntent);
        } else {
            Serializable extra = currencyIntent.getSerializableExtra("extra_currency");
            // Likewise a currency extra that is not a String becomes null and is stored as null.
            currencyExtra = (String) (!(extra instanceof String) ? null : extra);
        }
        currency = (String) currencyExtra;

        Intent transactionsIntent = getIntent();
        Serializable transactionsExtra;
        if (sdkInt >= 33) {
            transactionsExtra = SearchTreasuryExtrasKt.getTransactions(transactionsIntent);
        } else {
            // The transactions extra has no type check. The cast to List below throws
            // ClassCastException for any other type, while null stays null.
            transactionsExtra = transactionsIntent.getSerializableExtra("extra_transactions");
            if (transactionsExtra == null) {
                transactionsExtra = null;
            }
        }
        forecastTransactions = (List) transactionsExtra;

        binding.title.setOnClickListener(new ClickDispatcher(0, this));
        // Registers the page change callback directly in the pager's callback list
        binding.pager.registerOnPageChangeCallback(new PageChangeCallback(3, this));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // A new adapter is built from the current fields and attached on every resume. The pager
        // is then moved to selectedPosition so it opens on that page rather than the first.
        TransactionPagerAdapter pagerAdapter = new TransactionPagerAdapter(this, forecastTransactions, currency);
        binding.pager.setAdapter(pagerAdapter);
        setCurrentPage(selectedPosition);
    }

    /**
     * smoothScroll false switches the page without animation. ViewPager2 clamps an out-of-range
     * index to the adapter's bounds and ignores the call when there is no adapter or it has no
     * items.
     */
    public final void setCurrentPage(int position) {
        binding.pager.setCurrentItem(position, false);
    }
}
