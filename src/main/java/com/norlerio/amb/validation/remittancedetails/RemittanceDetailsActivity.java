/*
 * Shows one remittance's details in a vertical list and keeps the list in step with the view
 * model. initViews inflates the layout, binds every required child view and passes the footer,
 * button row, content container and bottom menu to the base class. createContentView and
 * onActivityReady then read the stored binding, so initViews has to run first. onActivityReady
 * wires the back-to-top button, the list adapter and the LiveData observers. Each onResume starts
 * a new search for the view model's remittanceId, and its results flow back through
 * RemittanceDetailsCallback.
 */
package com.norlerio.amb.validation.remittancedetails;

import app.buttons.DocumentBinding;
import app.binding.RemittanceDetailsBinding;
import app.remittance.details.ForwardingObserver;
import app.remittance.details.RemittanceDetailsAdapter;
import app.remittance.details.RemittanceDetailsHandler;

import app.binding.BarBinding;
import app.binding.FooterBinding;

import app.remittance.tasks.ForecastUtils;
import app.remittance.tasks.RemittanceViewMapper;

import app.util2.ContainerBinding;

import runtime.Intrinsics;

import app.common.ui.ActionDispatcher;

import views.ViewFinder;

import app.audit.ui.ViewClickListener;

import app.backtotop.BackToTopAnimator;
import app.backtotop.ScrollVisibilityListener;

import containers.AppContainer;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.common.views.LinearLayoutWithAdapter;
import com.norlerio.amb.validation.RemittanceDetailsViewModel;

import streams.DeferredResult;

import observers.CallbackObserver;

import sources.MappedSource;
import sources.ValueSource;

import schedulers.SchedulerProvider;

import mainthread.MainThread;

import logging.LogSink;

import callbacks.ObserverAdapter;

import functions.DefaultHandlers;

import decorations.HeaderItemDecoration;

import ui.validation.dialog.RemittanceDetailsBaseActivity;
import ui.validation.dialog.RemittanceDetailsCallback;

public final class RemittanceDetailsActivity extends RemittanceDetailsBaseActivity {
    public String remittanceId;
    /**
     * Set only by initViews. Every other method checks it for null and reports
     * remittanceDetailsBinding as uninitialised, so initViews must run before createContentView or
     * onActivityReady.
     */
    public RemittanceDetailsBinding binding;
    /**
     * Created in onActivityReady and used both as the list's adapter and as the source that
     * HeaderItemDecoration is built from.
     */
    public RemittanceDetailsAdapter remittanceDetailsAdapter;

    @Override
    public final View createContentView() {
        RemittanceDetailsBinding remittanceDetailsBinding = this.binding;
        if (remittanceDetailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remittanceDetailsBinding");
            throw null;
        }
        // The binding's root frame becomes the activity's whole content view. A missing binding is
        // reported before this cast is reached.
        FrameLayout root = (FrameLayout) remittanceDetailsBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "remittanceDetailsBinding.root");
        return root;
    }

    @Override
    public final void initViews() {
        // The layout is inflated without a parent and is not attached; createContentView hands its
        // root out later. i is set to the ID of each view just before that view is looked up, so
        // when a lookup returns null, i names the failing view. For example, if the RecyclerView
        // is absent, i still holds the ID set on the line before its lookup.
        View rootView = getLayoutInflater().inflate(2131558464, null, false);
        int i = 2131361896;
        ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(rootView, 2131361896);
        if (imageButton != null) {
            i = 2131362156;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131362156);
            if (linearLayout != null) {
                i = 2131362159;
                LinearLayoutWithAdapter linearLayoutWithAdapter = (LinearLayoutWithAdapter) ViewFinder.findChildViewById(rootView, 2131362159);
                if (linearLayoutWithAdapter != null) {
                    i = 2131362169;
                    View bottomMenuView = ViewFinder.findChildViewById(rootView, 2131362169);
                    if (bottomMenuView != null) {
                        // The bottom menu and the footer are bound as nested bindings from their
                        // container views rather than kept as single widgets.
                        BarBinding barBinding = BarBinding.bind(bottomMenuView);
                        i = 2131362180;
                        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131362180);
                        if (linearLayout2 != null) {
                            i = 2131362314;
                            View containerView = ViewFinder.findChildViewById(rootView, 2131362314);
                            if (containerView != null) {
                                FrameLayout containerLayout = (FrameLayout) containerView;
                                ContainerBinding containerBinding = new ContainerBinding(containerLayout, 4, containerLayout);
                                i = 2131362488;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, 2131362488);
                                if (recyclerView != null) {
                                    i = 2131362642;
                                    TextView textView = (TextView) ViewFinder.findChildViewById(rootView, 2131362642);
                                    if (textView != null) {
                                        i = 2131362656;
                                        TextView textView2 = (TextView) ViewFinder.findChildViewById(rootView, 2131362656);
                                        if (textView2 != null) {
                                            i = 2131362666;
                                            TextView textView3 = (TextView) ViewFinder.findChildViewById(rootView, 2131362666);
                                            if (textView3 != null) {
                                                i = 2131362699;
                                                TextView textView4 = (TextView) ViewFinder.findChildViewById(rootView, 2131362699);
                                                if (textView4 != null) {
                                                    i = 2131362902;
                                                    TextView textView5 = (TextView) ViewFinder.findChildViewById(rootView, 2131362902);
                                                    if (textView5 != null) {
                                                        i = 2131363010;
                                                        View footerView = ViewFinder.findChildViewById(rootView, 2131363010);
                                                        if (footerView != null) {
                                                            FooterBinding footerBinding = FooterBinding.bind(footerView);
                                                            // The binding is built and stored only when every
                                                            // lookup has succeeded; any null skips straight to
                                                            // the exception at the end.
                                                            RemittanceDetailsBinding remittanceDetailsBinding = new RemittanceDetailsBinding((FrameLayout) rootView, imageButton, linearLayout, linearLayoutWithAdapter, barBinding, linearLayout2, containerBinding, recyclerView, textView, textView2, textView3, textView4, textView5, footerBinding);
                                                            this.binding = remittanceDetailsBinding;
                                                            // The base class receives the footer as its
                                                            // validation bar and a DocumentBinding over the
                                                            // second LinearLayout as its validation buttons.
                                                            // contentBinding and layBottomMenu are then read
                                                            // from the stored binding.
                                                            super.validationBarBinding = footerBinding;
                                                            super.validationButtonsBinding = DocumentBinding.bind(linearLayout2);
                                                            RemittanceDetailsBinding remittanceDetailsBinding2 = this.binding;
                                                            if (remittanceDetailsBinding2 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("remittanceDetailsBinding");
                                                                throw null;
                                                            }
                                                            super.contentBinding = remittanceDetailsBinding2.contentContainer;
                                                            if (remittanceDetailsBinding2 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("remittanceDetailsBinding");
                                                                throw null;
                                                            }
                                                            super.layBottomMenu = remittanceDetailsBinding2.bottomMenu;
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
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID left in i into a
        // readable resource name for the message.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

    @Override
    public final void onActivityReady(Bundle savedInstanceState) {
        // super runs first, so the base class is set up before this screen adds its own listeners
        // and observers.
        super.onActivityReady(savedInstanceState);
        RemittanceDetailsBinding remittanceDetailsBinding = this.binding;
        if (remittanceDetailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remittanceDetailsBinding");
            throw null;
        }
        remittanceDetailsBinding.backToTopButton.setOnClickListener(new ViewClickListener(1, this));
        // Orientation 1 is LinearLayoutManager.VERTICAL and reverseLayout is false, so items run
        // top to bottom. The same manager is passed to ScrollVisibilityListener so the back-to-top
        // animator can follow the list's scroll position.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(null, 1, false);
        RemittanceDetailsBinding remittanceDetailsBinding2 = this.binding;
        if (remittanceDetailsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remittanceDetailsBinding");
            throw null;
        }
        RecyclerView recyclerView = remittanceDetailsBinding2.detailsList;
        recyclerView.setLayoutManager(linearLayoutManager);
        RemittanceDetailsBinding remittanceDetailsBinding3 = this.binding;
        if (remittanceDetailsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remittanceDetailsBinding");
            throw null;
        }
        recyclerView.addOnScrollListener(new ScrollVisibilityListener(new BackToTopAnimator(remittanceDetailsBinding3.backToTopButton, 1.0f), linearLayoutManager));
        // The adapter has to exist before HeaderItemDecoration is built from it. It is stored in
        // the field first so that the decoration and setAdapter use the same instance.
        RemittanceDetailsAdapter remittanceDetailsAdapter = new RemittanceDetailsAdapter(this, this, new AppContainer(4, this));
        this.remittanceDetailsAdapter = remittanceDetailsAdapter;
        recyclerView.addItemDecoration(new HeaderItemDecoration(remittanceDetailsAdapter));
        RemittanceDetailsAdapter remittanceDetailsAdapter2 = this.remittanceDetailsAdapter;
        if (remittanceDetailsAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remittanceDetailsAdapter");
            throw null;
        }
        recyclerView.setAdapter(remittanceDetailsAdapter2);
        setValidationClickListeners();
        // Each observer is tied to this activity's lifecycle, so LiveData delivers only while the
        // activity is started and drops the observer on destroy. Each stream gets its own
        // RemittanceDetailsHandler, told apart by the index passed with this.
        getViewModel().getRemittance().observe(this, new ForwardingObserver(new RemittanceDetailsHandler(this, 3), 0));
        ((MutableLiveData) getViewModel().amountState.getValue()).observe(this, new ForwardingObserver(new RemittanceDetailsHandler(this, 4), 0));
        ((MutableLiveData) getViewModel().valueState.getValue()).observe(this, new ForwardingObserver(new RemittanceDetailsHandler(this, 2), 0));
        observeRemittanceFile();
        observeRemittanceStatus();
        getViewModel().getErrors().observe(this, new ForwardingObserver(new RemittanceDetailsHandler(this, 0), 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every resume starts a new lookup, so the details are fetched again each time the screen
        // comes back to the foreground.
        RemittanceDetailsViewModel viewModel = getViewModel();
        ForecastUtils forecastUtils = viewModel.repository;
        // getClass() throws NullPointerException when repository is null, so a missing repository
        // fails here before any work starts.
        forecastUtils.getClass();
        String remittanceId = viewModel.remittanceId;
        Intrinsics.checkNotNullParameter(remittanceId, "remittanceId");
        // The search is built from the view model's remittanceId, not from this activity's own
        // remittanceId field.
        ValueSource source = ForecastUtils.createSearch(remittanceId);
        RemittanceViewMapper remittanceViewMapper = new RemittanceViewMapper(forecastUtils, 1);
        ActionDispatcher actionDispatcher = new ActionDispatcher(3, remittanceViewMapper);
        // The source and its mapping run on SchedulerProvider.io, and results switch to
        // MainThread.scheduler() before they reach the callback.
        DeferredResult result = new MappedSource(source, actionDispatcher, 3).subscribeOn(SchedulerProvider.io).observeOn(MainThread.scheduler());
        RemittanceDetailsCallback remittanceDetailsCallback = new RemittanceDetailsCallback(viewModel, 2);
        ObserverAdapter consumer = new ObserverAdapter(12, remittanceDetailsCallback);
        LogSink errorHandler = DefaultHandlers.errorHandler;
        // Successful results reach RemittanceDetailsCallback through ObserverAdapter. Failures go
        // to DefaultHandlers.errorHandler instead of being thrown.
        CallbackObserver observer = new CallbackObserver(consumer, errorHandler);
        result.subscribe(observer);
        // The observer is added to the view model's disposables, so the subscription from each
        // resume is collected there rather than held by the activity.
        viewModel.disposables.add(observer);
    }
}
