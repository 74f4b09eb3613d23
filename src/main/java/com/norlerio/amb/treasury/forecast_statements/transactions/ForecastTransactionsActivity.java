/*
 * Shows the forecast statement transactions of one treasury account for one date. initViews
 * inflates the layout and builds a BarBinding, failing fast with the name of the missing view.
 * createContentView then returns that binding's root, so initViews must run first. onActivityReady
 * creates the view model from the launching intent and builds a sticky-header statements list with
 * a back-to-top button and pull-to-refresh. It then wires the two title views and observes five
 * LiveData streams, each through a StatementsObserver with its own code.
 */
package com.norlerio.amb.treasury.forecast_statements.transactions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;
import app.binding.BarBinding;
import app.common.ui.IntentViewModelFactory;
import app.backtotop.BackToTopAnimator;
import app.backtotop.ScrollVisibilityListener;
import app.navigation.BaseActivity;
import app.remittance.details.ForwardingObserver;
import app.treasury.callbacks.TreasuryActionLambda;
import app.treasury.forecast2.ForecastTransactionsClickListener;
import app.treasury.forecast2.StatementsAdapter;
import app.treasury.forecast2.StatementsObserver;
import app.util2.ViewModelProviderWrapper;
import amb.auth.listeners.ScreenCallback;
import app.tasks.TaskCallback;
import com.norlerio.amb.common.views.AppSwipeRefresh;
import app.screens.TreasuryScreen;
import decorations.StickyHeaderDecoration;

public final class ForecastTransactionsActivity extends BaseActivity implements TreasuryScreen {
	public static final int DEFAULT_INDEX = 0;

	public BarBinding forecastTransactionsBinding;

	public StatementsAdapter statementsAdapter;
	public ForecastTransactionsViewModel forecastTransactionsViewModel;

	@NonNull
	@Override
	public final View createContentView() {
		// forecastTransactionsBinding stays null until initViews succeeds; if this runs earlier,
		// the cast line throws a NullPointerException.
		FrameLayout root = (FrameLayout) forecastTransactionsBinding.root;

        return root;
	}

	@Override
	public final void initViews() {
		// Inflated without a parent and left unattached; its root FrameLayout later becomes the
		// content view.
		View view = getLayoutInflater().inflate(2131558442, null, false);
		// Each required child is looked up in turn; the first missing id is reported.
		int missingId = 2131361896;
		ImageButton button = (ImageButton) ViewFinder.findChildViewById(view, 2131361896);
		if (button != null) {
			missingId = 2131362169;
			View toolbarView = ViewFinder.findChildViewById(view, 2131362169);
			if (toolbarView != null) {
				BarBinding toolbar = BarBinding.bind(toolbarView);
				missingId = 2131362250;
				LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131362250);
				if (linearLayout != null) {
					missingId = 2131362268;
					FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(view, 2131362268);
					if (frameLayout != null) {
						missingId = 2131362279;
						AppSwipeRefresh refresh = (AppSwipeRefresh) ViewFinder.findChildViewById(view, 2131362279);
						if (refresh != null) {
							missingId = 2131362495;
							RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(view, 2131362495);
							if (recycler != null) {
								missingId = 2131362628;
								TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131362628);
								if (textView != null) {
									missingId = 2131362660;
									TextView textView2 = (TextView) ViewFinder.findChildViewById(view, 2131362660);
									if (textView2 != null) {
										missingId = 2131362772;
										TextView textView3 = (TextView) ViewFinder.findChildViewById(view, 2131362772);
										if (textView3 != null) {
											missingId = 2131362851;
											// This last TextView only has to exist; it is not
											// passed to the binding.
											if ((TextView) ViewFinder.findChildViewById(view, 2131362851) != null) {
												forecastTransactionsBinding = new BarBinding((FrameLayout) view, button, toolbar,
														linearLayout, frameLayout, refresh, recycler, textView, textView2, textView3, 1);
												// Returning here is the only way past the throw
												// below, so any null lookup ends in the exception.
												return;
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only after a lookup returned null; missingId then holds that view's id, and it
		// is turned into a resource name for the message.
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void onActivityReady(@Nullable Bundle savedInstanceState) {
        Intent source = getIntent();

        // The factory receives the intent so that the view model constructor can read its extras;
        // a missing date or account extra throws there, before any view is set up.
        IntentViewModelFactory intentViewModelFactory = new IntentViewModelFactory(source, 0);
        ViewModelProviderWrapper scheduler = new ViewModelProviderWrapper(this, intentViewModelFactory);

        forecastTransactionsViewModel = scheduler.get(ForecastTransactionsViewModel.class);

		bindMenuButtons(forecastTransactionsBinding.toolbar);

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(null, RecyclerView.VERTICAL, false);

		// The account's currency is fixed when the adapter is built.
		String currency = forecastTransactionsViewModel.treasuryAccount.getCurrency();

		statementsAdapter = new StatementsAdapter(this, currency);
		statementsAdapter.loader = new TreasuryActionLambda(7, this);
		statementsAdapter.scrollHelper = new TaskCallback(10, this);
		forecastTransactionsBinding.recycler.setLayoutManager(linearLayoutManager);

		RecyclerView recyclerView = forecastTransactionsBinding.recycler;

		// The back-to-top animator is given factor 1.0f here, while the group and account lists
		// pass 2.0f.
		recyclerView.addOnScrollListener(new ScrollVisibilityListener(
				new BackToTopAnimator(forecastTransactionsBinding.button, 1.0f),
				linearLayoutManager
		));

		// The sticky-header decoration is given the same adapter instance that the recycler is
		// about to use.
		recyclerView.addItemDecoration(new StickyHeaderDecoration(statementsAdapter));
		recyclerView.setAdapter(statementsAdapter);

        // The same button driven by the scroll animator also gets a click listener.
        forecastTransactionsBinding.button.setOnClickListener(new ForecastTransactionsClickListener(this, 0));

		// Pull-to-refresh is routed to a ScreenCallback bound to this activity.
		forecastTransactionsBinding.refresh.setOnDataRefreshListener(new ScreenCallback(22, this));
		forecastTransactionsBinding.titleB.setOnClickListener(new ForecastTransactionsClickListener(this, 1));
		forecastTransactionsBinding.titleA.setOnClickListener(new ForecastTransactionsClickListener(this, 2));

		((MutableLiveData) forecastTransactionsViewModel.transactionsLive.get()).observe(this, new ForwardingObserver(new StatementsObserver(this, 0), 24));
		((MutableLiveData) forecastTransactionsViewModel.summaryLive.get()).observe(this, new ForwardingObserver(new StatementsObserver(this, 4), 24));
		((MutableLiveData) forecastTransactionsViewModel.errorLive.get()).observe(this, new ForwardingObserver(new StatementsObserver(this, 2), 24));

		// loadingState and errorEvent are used directly, not through get(), because they come from
		// the base view model rather than from this class's lazy properties.
		forecastTransactionsViewModel.loadingState.observe(this, new ForwardingObserver(new StatementsObserver(this, 3), 24));
		forecastTransactionsViewModel.errorEvent.observe(this, new ForwardingObserver(new StatementsObserver(this, 1), 24));
	}
}
