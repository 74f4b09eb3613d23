/*
 * Shows one transaction's details in a horizontal pager. initViews inflates the layout and checks
 * that three required child views exist, so the binding is ready before createContentView and
 * onActivityReady read it. onActivityReady builds the view model from the launching Intent, wires
 * the title click and page-change callbacks, gives the pager an adapter that starts empty, and
 * observes the view model's lazily created uiState. Each onResume starts an AccountDataTask for
 * the stored balance and transaction IDs on a background worker. It delivers the result on the
 * main thread to a handler bound to the view model and adds the subscription to the view model's
 * disposables.
 */
package com.norlerio.amb.accounts.transactionsdetails;

import app.audit.ui.AuditPagerAdapter;
import app.audit.ui.ViewClickListener;

import workers.Workers;

import app.collections.EmptyListHolder;

import app.binding.ViewPagerBinding;

import app.binding.BarBinding;

import app.remittance.tasks.AccountDataTask;

import app.adapters.FunctionObserver;

import app.util2.ViewModelProviderWrapper;

import app.accounts.search.SessionTaskDispatcher;

import app.common.ui.CallbackHandler;

import app.common.ui.IntentViewModelFactory;

import app.navigation.BaseActivity;

import pages.PageChangeCallback;

import logging.LogSink;

import defaults.DefaultPolicies;

import views.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import async.AsyncSource;

import mainthread.MainThread;

import observers.CallbackObserver;

import app.screens.ActivityContract;

import sources.CallableSource;

public final class TransactionsDetailsActivity extends BaseActivity implements ActivityContract {

    /**
     * Assigned in onActivityReady; onResume reads it with no null check, so onActivityReady must
     * have run first.
     */
    public TransactionsDetailsViewModel transactionsDetailsViewModel;
    /**
     * Set only in initViews; createContentView and onActivityReady read its fields, so initViews
     * must run before either of them.
     */
    public ViewPagerBinding binding;
    /**
     * Created in onActivityReady; its items start as the shared EmptyListHolder instance, so the
     * pager shows no pages until they are replaced.
     */
    public AuditPagerAdapter adapter;

    @Override
    public final View createContentView() {
        FrameLayout root = binding.rootView;
        return root;
    }

    @Override
    public final void initViews() {
        // Inflated with no parent and not attached; the root is handed over later through
        // createContentView.
        View view = getLayoutInflater().inflate(2131558474, null, false);
        // missingId moves forward to each ID just before it is looked up, so when a lookup returns
        // null it still holds that view's ID. For example, if the header is found but the title is
        // not, it ends on the title's ID.
        int missingId = 2131362169;
        View header = ViewFinder.find(view, 2131362169);
        if (header != null) {
            BarBinding barBinding = BarBinding.bind(header);
            missingId = 2131362660;
            TextView title = (TextView) ViewFinder.find(view, 2131362660);
            if (title != null) {
                missingId = 2131363023;
                ViewPager2 pager = (ViewPager2) ViewFinder.find(view, 2131363023);
                if (pager != null) {
                    // Reached only when header, title and pager are all present; the return skips
                    // the exception below.
                    binding = new ViewPagerBinding((FrameLayout) view, barBinding, title, pager, 1);
                    return;
                }
            }
        }
        // Every failed lookup falls through to here, and the message names the resource of the
        // first view that was absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityReady(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The factory gets the launching Intent so the view model's constructor can read the
        // balance and transaction extras.
        IntentViewModelFactory factory = new IntentViewModelFactory(intent, 0);
        transactionsDetailsViewModel = new ViewModelProviderWrapper(
                this,
                factory
        ).get(TransactionsDetailsViewModel.class);
        bindMenuButtons(binding.header);
        binding.title.setOnClickListener(new ViewClickListener(21, this));
        binding.pager.registerOnPageChangeCallback(new PageChangeCallback(2, this));

        AuditPagerAdapter pagerAdapter = new AuditPagerAdapter(this);
        // Empty until the list is replaced, so the pager starts with zero pages.
        pagerAdapter.items = EmptyListHolder.INSTANCE;
        adapter = pagerAdapter;
        binding.pager.setAdapter(pagerAdapter);
        // get() yields the lazy property's value, which is cast to MutableLiveData; observing with
        // this activity as owner means updates arrive only while it is started and stop on
        // destroy.
        MutableLiveData uiState = (MutableLiveData) transactionsDetailsViewModel.uiState.get();
        uiState.observe(this, new FunctionObserver(new CallbackHandler(12, this), 6));
    }

    @Override
    public final void onResume() {
        super.onResume();
        TransactionsDetailsViewModel viewModel = transactionsDetailsViewModel;
        String balanceId = viewModel.balanceId;
        // balanceId is null when the extra is missing or not a String; this check fails before any
        // task starts. transactionId is passed on without such a check.
        if (balanceId == null) {
            throw new NullPointerException();
        }
        // Built on every resume, so coming back to the screen loads the data again.
        AccountDataTask task = new AccountDataTask(1, balanceId, viewModel.transactionId);

        // The task runs on the background worker and its result is delivered on the main-thread
        // scheduler.
        AsyncSource source = new CallableSource(task).runOn(Workers.background).deliverOn(MainThread.scheduler());
        CallbackHandler complexDataCallback = new CallbackHandler(13, viewModel);
        // The result passes through the dispatcher before it reaches the view model's handler; the
        // observer also gets the default log sink.
        SessionTaskDispatcher checker = new SessionTaskDispatcher(18, complexDataCallback);
        LogSink logSink = DefaultPolicies.logSink;
        CallbackObserver observer = new CallbackObserver(checker, logSink);

        source.subscribe(observer);
        // The subscription is stored in the view model's disposables, not in the activity.
        viewModel.disposables.add(observer);
    }

    /**
     * Passing false jumps straight to the page without a smooth scroll.
     */
    public final void setCurrentPage(int position) {
        binding.pager.setCurrentItem(position, false);
    }
}
