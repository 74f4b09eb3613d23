/*
 * Shows the accounts of the selected forecast date in a searchable list. The view model supplies
 * both the date and the accounts. onActivityReady sets up the recycler, adapter and search box,
 * then observes accountsLive so each list the view model publishes reaches the adapter through a
 * handler. initViews2 sets the groups flag on and the accounts flag off, then publishes the
 * unfiltered list by searching with an empty string.
 */
package com.norlerio.amb.treasury.forecast_statements.subgroups;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.FunctionObserver;
import app.backtotop.BackToTopAnimator;
import app.backtotop.ScrollVisibilityListener;
import app.listeners.ActivityEditorActionListener;
import app.treasury.callbacks.TreasuryActionLambda;
import app.treasury.forecast.TreasuryAccountsAdapter;
import app.treasury.forecast.TreasuryAccountsHandler;
import app.treasury.forecast.TreasuryGroupsBaseActivity;
import app.util2.AppUtils;

import com.norlerio.amb.R;
import com.norlerio.amb.treasury.forecast_statements.ForecastDate;

import kotlin.jvm.internal.Intrinsics;

public final class ForecastAccountsActivity extends TreasuryGroupsBaseActivity {

    public TreasuryAccountsAdapter treasuryAccountsAdapter;

    @Override
    public final void initViews2() {
        ((MutableLiveData) getViewModel().groupsFilteredLive.get()).setValue(Boolean.TRUE);
        ((MutableLiveData) getViewModel().accountsFilteredLive.get()).setValue(Boolean.FALSE);
        // An empty string takes the no-filter branch of searchAccounts, which publishes the held
        // accounts unchanged and sets emptyLive from whether that list is empty.
        getViewModel().searchAccounts("");
    }

    @Override
    public final void onActivityReady(@Nullable Bundle savedInstanceState) {
        // Runs the base setup before anything below uses getBinding() or getViewModel().
        super.onActivityReady(savedInstanceState);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(null, RecyclerView.VERTICAL, false);
        getBinding().recycler.setLayoutManager(linearLayoutManager);

        getBinding().recycler.addOnScrollListener(new ScrollVisibilityListener(
                new BackToTopAnimator(
                        getBinding().clearButton, 2.0f
                ),
                linearLayoutManager
        ));

        // The view model stores a resolved date in selectedLive when it is built; if that value is
        // null here, checkNotNull throws a NullPointerException and setup stops.
        ForecastDate forecastDate = (ForecastDate) getViewModel().getSelectedLive().getValue();
        Intrinsics.checkNotNull(forecastDate);

        treasuryAccountsAdapter = new TreasuryAccountsAdapter(
                this, forecastDate
        );

        getBinding().recycler.setAdapter(treasuryAccountsAdapter);
        treasuryAccountsAdapter.accountListener = new TreasuryActionLambda(5, this);
        treasuryAccountsAdapter.accountSelectedHandler = new TreasuryAccountsHandler(this, 0);

        // The count view stays hidden on this screen, while the sub-groups screen gives it a click
        // listener instead.
        AppUtils.makeInvisible(getBinding().countA);

        getBinding().input.setHint(R.string.hint_search_account);
        getBinding().input.setOnEditorActionListener(new ActivityEditorActionListener(9, this));

        ((MutableLiveData) getViewModel().accountsLive.get()).observe(this, new FunctionObserver(new TreasuryAccountsHandler(this, 1), 7));
    }
}
