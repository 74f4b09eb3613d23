/*
 * Shows the alerts list. initViews inflates the layout and checks that eleven required child views
 * exist, tracking each ID so that a missing view is named in the exception. onActivityReady gets
 * AlertsViewModel, wires the refresh, click and swipe handlers, and sets up the RecyclerView with
 * sticky headers and a scroll-driven animator on the filter button. It then observes the view
 * model's LiveData fields and starts the first load. Each mark-read method changes the unread
 * count at once, writes the change on a background worker and adds the subscription to the view
 * model's disposables. Back goes to MenuActivity.
 */
package com.norlerio.amb.alerts.alertshome;

import layouts.AlertsBinding;

import logging.LogSink;

import app.util2.ViewModelProviderWrapper;

import entries.EntryTask;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.common.views.AppSwipeRefresh;
import com.norlerio.amb.common.views.SquareTextView;
import com.norlerio.amb.database.entities.alerts.BalanceAlert;
import com.norlerio.amb.database.entities.alerts.NegativeReceipt;
import com.norlerio.amb.database.entities.alerts.TransactionAlert;
import com.norlerio.amb.home.MenuActivity;

import app.alerts.ui.AlertsAdapter;
import app.alerts.ui.AlertsClickListener;
import app.alerts.ui.AlertsStateCallback;
import app.alerts.ui.SwipeCallback;

import alerts.model.AlertsFilters;

import java.util.ArrayList;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.navigation.BaseActivity;

import defaults.DefaultPolicies;

import policies.BufferPolicy;

import views.ViewFinder;

import app.backtotop.BackToTopAnimator;
import app.backtotop.ScrollVisibilityListener;

import app.remittance.details.ForwardingObserver;

import app.accounts.search.SessionTaskDispatcher;

import workers.Workers;

import mainthread.MainThread;

import async.AsyncSource;

import observers.CallbackObserver;

import sources.CallableSource;

import app.screens.AlertsScreen;

import decorations.StickyHeaderDecoration;

import app.binding.BarBinding;

public final class AlertsActivity extends BaseActivity implements AlertsScreen {
    /**
     * Set only in initViews; every other method reads views through it.
     */
    public AlertsBinding binding;
    public AlertsViewModel alertsViewModel;
    public AlertsAdapter alertsAdapter;

    @Override
    public final View createContentView() {
        FrameLayout root = binding.root;
        return root;
    }

    @Override
    public final void initViews() {
        // Inflated with no parent; createContentView returns its root.
        View view = getLayoutInflater().inflate(2131558431, null, false);
        // Before each lookup missingId takes that view's ID, so a null result leaves it on the
        // first view that was missing.
        int missingId = 2131361896;
        ImageButton filterButton = (ImageButton) ViewFinder.find(view, 2131361896);
        if (filterButton != null) {
            missingId = 2131361906;
            ImageButton sortButton = (ImageButton) ViewFinder.find(view, 2131361906);
            if (sortButton != null) {
                missingId = 2131362148;
                FrameLayout frameLayout = (FrameLayout) ViewFinder.find(view, 2131362148);
                if (frameLayout != null) {
                    missingId = 2131362169;
                    View toolbarView = ViewFinder.find(view, 2131362169);
                    if (toolbarView != null) {
                        BarBinding toolbar = BarBinding.bind(toolbarView);
                        missingId = 2131362202;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.find(view, 2131362202);
                        if (linearLayout != null) {
                            missingId = 2131362270;
                            AppSwipeRefresh swipeRefresh = (AppSwipeRefresh) ViewFinder.find(view, 2131362270);
                            if (swipeRefresh != null) {
                                missingId = 2131362471;
                                RecyclerView alertsList = (RecyclerView) ViewFinder.find(view, 2131362471);
                                if (alertsList != null) {
                                    missingId = 2131362660;
                                    TextView actionText = (TextView) ViewFinder.find(view, 2131362660);
                                    if (actionText != null) {
                                        missingId = 2131362851;
                                        TextView emptyText = (TextView) ViewFinder.find(view, 2131362851);
                                        if (emptyText != null) {
                                            missingId = 2131362867;
                                            SquareTextView squareText = (SquareTextView) ViewFinder.find(view, 2131362867);
                                            if (squareText != null) {
                                                missingId = 2131362929;
                                                if ((TextView) ViewFinder.find(view, 2131362929) != null) {
                                                    // Built only after all eleven lookups succeed; the
                                                    // return skips the exception below.
                                                    binding = new AlertsBinding((FrameLayout) view, filterButton, sortButton,
                                                            frameLayout, toolbar, linearLayout, swipeRefresh, alertsList,
                                                            actionText, emptyText, squareText, 1);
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
        }
        // Any failed lookup ends here, and the message names the resource of the missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void handleBack() {
        navigateTo(MenuActivity.class);
    }

    @Override
    public final void onActivityReady(Bundle bundle) {
        bindMenuButtons(binding.toolbar);

        // Must come before the listeners and observers below, since they all use alertsViewModel.
        alertsViewModel = new ViewModelProviderWrapper(this).get(AlertsViewModel.class);

        // A pull-to-refresh reaches this activity through the dispatcher.
        binding.swipeRefresh.setOnDataRefreshListener(new SessionTaskDispatcher(19, this));
        binding.actionText.setOnClickListener(new AlertsClickListener(this, 0));
        binding.filterButton.setOnClickListener(new AlertsClickListener(this, 1));
        binding.sortButton.setOnClickListener(new AlertsClickListener(this, 2));

        // Each LiveData gets its own AlertsStateCallback instance, with a different second
        // argument, wrapped in the same kind of ForwardingObserver.
        alertsViewModel.loadingState.observe(this, new ForwardingObserver(new AlertsStateCallback(this, 5), 15));
        alertsViewModel.errorEvent.observe(this, new ForwardingObserver(new AlertsStateCallback(this, 1), 15));

        alertsAdapter = new AlertsAdapter(this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        binding.alertsList.setLayoutManager(layoutManager);
        // Scrolling drives the animator on the filter button, using positions from the same
        // layoutManager that lays out the list.
        binding.alertsList.addOnScrollListener(
                new ScrollVisibilityListener(
                        new BackToTopAnimator(binding.filterButton, 1f),
                        layoutManager
                )
        );

        // The decoration draws its headers from the same adapter that is set on the list just
        // below.
        StickyHeaderDecoration headerDecoration = new StickyHeaderDecoration(alertsAdapter);
        binding.alertsList.addItemDecoration(headerDecoration);

        binding.alertsList.setAdapter(alertsAdapter);

        // ItemTouchHelper sends swipe gestures on the list to SwipeCallback, which also holds the
        // adapter.
        SwipeCallback swipeCallback = new SwipeCallback(this, alertsAdapter);
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(binding.alertsList);

        alertsViewModel.unreadCount.observe(this, new ForwardingObserver(new AlertsStateCallback(this, 4), 15));
        alertsViewModel.alerts.observe(this, new ForwardingObserver(new AlertsStateCallback(this, 0), 15));
        alertsViewModel.totalCount.observe(this, new ForwardingObserver(new AlertsStateCallback(this, 3), 15));
        alertsViewModel.appliedFilters.observe(this, new ForwardingObserver(new AlertsStateCallback(this, 2), 15));

        // Starts the first load; the view model chooses between the local store and the network.
        alertsViewModel.loadAlerts();

    }

    /**
     * Starts a network fetch only when the view model reports it is not already loading, so
     * repeated refresh events do not start overlapping requests.
     */
    @Override
    public final void onDataLoaded() {
        if (alertsViewModel.isNotLoading()) {
            alertsViewModel.fetchAlertsFromNetwork();
        }
    }

    public final void markBalanceAlertRead(BalanceAlert balanceAlert) {
        AlertsViewModel viewModel = alertsViewModel;
        // The count changes before the background write starts, so the UI updates at once; true
        // lowers the unread count by one and false raises it.
        viewModel.adjustUnreadCount(balanceAlert.getIsRead());
        // Balance alerts use EntryTask selector 3; the transaction and negative-receipt methods
        // below use 4 and 5.
        EntryTask task = new EntryTask(3, balanceAlert);

        AsyncSource source = new CallableSource(task).runOn(Workers.background).deliverOn(MainThread.scheduler());
        BufferPolicy bufferPolicy = DefaultPolicies.bufferPolicy;
        LogSink logSink = DefaultPolicies.logSink;
        // The observer gets the default buffer policy and log sink, not a handler that reports
        // back to this screen.
        CallbackObserver observer = new CallbackObserver(bufferPolicy, logSink);

        source.subscribe(observer);
        viewModel.disposables.add(observer);
    }

    /**
     * Same steps as markBalanceAlertRead, with EntryTask selector 4.
     */
    public final void markTransactionAlertRead(TransactionAlert transactionAlert) {
        AlertsViewModel viewModel = alertsViewModel;
        viewModel.adjustUnreadCount(transactionAlert.getIsRead());
        EntryTask task = new EntryTask(4, transactionAlert);

        AsyncSource source = new CallableSource(task).runOn(Workers.background).deliverOn(MainThread.scheduler());
        BufferPolicy bufferPolicy = DefaultPolicies.bufferPolicy;
        LogSink logSink = DefaultPolicies.logSink;
        CallbackObserver observer = new CallbackObserver(bufferPolicy, logSink);

        source.subscribe(observer);
        viewModel.disposables.add(observer);
    }

    /**
     * Same steps as markBalanceAlertRead, with EntryTask selector 5.
     */
    public final void markNegativeReceiptRead(NegativeReceipt negativeReceipt) {
        AlertsViewModel viewModel = alertsViewModel;
        viewModel.adjustUnreadCount(negativeReceipt.getIsRead());
        EntryTask task = new EntryTask(5, negativeReceipt);

        AsyncSource source = new CallableSource(task).runOn(Workers.background).deliverOn(MainThread.scheduler());
        BufferPolicy bufferPolicy = DefaultPolicies.bufferPolicy;
        LogSink logSink = DefaultPolicies.logSink;
        CallbackObserver observer = new CallbackObserver(bufferPolicy, logSink);

        source.subscribe(observer);
        viewModel.disposables.add(observer);
    }

    /**
     * Picks the empty-state text. The first text is used only when totalResults is above zero and
     * the filters leave nothing to show, meaning both read states are off or all four alert types
     * are off. For example, totalResults 5 with unreadAlerts and readAlerts both false gives the
     * first text. totalResults 0 always gives the second, whatever the filters.
     */
    public static final void updateEmptyState(AlertsActivity alertsActivity, AlertsFilters alertsFilters, int totalResults) {
        if (totalResults > 0
                && ((!alertsFilters.unreadAlerts && !alertsFilters.readAlerts)
                    || (!alertsFilters.balanceAlerts
                        && !alertsFilters.transactionAlerts
                        && !alertsFilters.negativeReceiptsPSR
                        && !alertsFilters.negativeReceiptsARA
                    )
                )) {
                alertsActivity.binding.emptyText.setText(2131886182);
        } else {
                alertsActivity.binding.emptyText.setText(2131886124);
        }
    }
}
