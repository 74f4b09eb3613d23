/*
 * Lists the sub-groups of a treasury group for the selected forecast date, with search, and
 * returns that date to its caller when the user goes back. onActivityReady registers a result
 * launcher, sets up the recycler, adapter, count view and search box, and observes both
 * selectedLive and groupsLive. initViews2 sets the filter flags and publishes the unfiltered
 * groups through searchGroups(""). handleBack reads selectedLive at the moment of leaving, so a
 * date changed on this screen is the one the caller receives.
 */
package com.norlerio.amb.treasury.forecast_statements.subgroups;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.audit.ui.ViewClickListener;
import app.backtotop.BackToTopAnimator;
import app.backtotop.ScrollVisibilityListener;
import contracts.ResultContract;
import altevik.GroupListAdapter;
import app.listeners.ActivityEditorActionListener;
import app.remittance.details.ForwardingObserver;
import app.activityresult.ResultLauncher;
import app.treasury.callbacks.TreasuryActionLambda;
import app.treasury.forecast.SubGroupsResultHandler;
import app.treasury.forecast.TreasuryGroupsBaseActivity;

import amb.auth.listeners.ScreenCallback;
import com.norlerio.amb.R;
import com.norlerio.amb.treasury.forecast_statements.ForecastDate;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class TreasurySubGroupsActivity extends TreasuryGroupsBaseActivity {
	public static final int DEFAULT_GROUPS_INDEX = 0;

	public GroupListAdapter treasuryGroupsAdapter;

	public ResultLauncher resultLauncher;

	@Override
	public final void initViews2() {
		((MutableLiveData) getViewModel().groupsFilteredLive.get()).setValue(Boolean.TRUE);
		((MutableLiveData) getViewModel().accountsFilteredLive.get()).setValue(Boolean.FALSE);
		getViewModel().searchGroups("");
	}

	@Override
	public final void handleBack() {
		Intent dataIntent = new Intent();
		// A null value is allowed here and is stored as a null extra.
		Object selectedDate = getViewModel().getSelectedLive().getValue();
		dataIntent.putExtra(
			"extra_forecast_date",
			(Serializable) selectedDate
		);
		// The result is set before the base back handling runs, so it is already in place whatever
		// that handling does.
		setResult(RESULT_OK, dataIntent);
		super.handleBack();
	}

	@Override
	public final void onActivityReady(@Nullable Bundle savedInstanceState) {
		super.onActivityReady(savedInstanceState);

		ResultContract resultContract = new ResultContract(2);
		// Registered during onActivityReady with contract code 2; results reach a ScreenCallback
		// bound to this activity.
		resultLauncher = this.l(
			new ScreenCallback(21, this),
			resultContract
		);

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(null, RecyclerView.VERTICAL, false);
		getBinding().recycler.setLayoutManager(linearLayoutManager);

		getBinding().recycler.addOnScrollListener(new ScrollVisibilityListener(
				new BackToTopAnimator(getBinding().clearButton, 2.0f),
				linearLayoutManager
		));

		// Same rule as the accounts screen: a null selected date throws here before the adapter is
		// built.
		ForecastDate forecastDate = (ForecastDate) getViewModel().getSelectedLive().getValue();
		Intrinsics.checkNotNull(forecastDate);

		treasuryGroupsAdapter = new GroupListAdapter(this, forecastDate);

		getBinding().recycler.setAdapter(treasuryGroupsAdapter);
		treasuryGroupsAdapter.callback = new TreasuryActionLambda(6, this);
		treasuryGroupsAdapter.sheet = new SubGroupsResultHandler(this, 0);

		// Here the count view is clickable, unlike on the accounts screen, where it is hidden.
		getBinding().countA.setOnClickListener(new ViewClickListener(28, this));
		getBinding().input.setHint(R.string.hint_search_group);
		getBinding().input.setOnEditorActionListener(new ActivityEditorActionListener(10, this));

		// Observing selectedLive lets a date changed through the result launcher flow back into
		// this screen, alongside each published groups list.
		getViewModel().getSelectedLive().observe(this, new ForwardingObserver(new SubGroupsResultHandler(this, 1), 23));
		((MutableLiveData) getViewModel().groupsLive.get()).observe(this, new ForwardingObserver(new SubGroupsResultHandler(this, 2), 23));
		
	}
}
