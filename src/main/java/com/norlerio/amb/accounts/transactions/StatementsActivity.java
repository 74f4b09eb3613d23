/*
 * Shows the statements of one account in a RecyclerView with sticky headers, a back-to-top button,
 * two action texts and a swipe-to-refresh control that is enabled only when no balance id was
 * passed. initViews inflates the layout and builds binding, and createContentView returns its
 * root. onActivityReady creates the StatementsViewModel from the Intent, wires the views and
 * observes five LiveData sources. binding must exist before createContentView or onActivityReady
 * runs, and statementsViewModel must exist before onResume or loadStatements runs. onResume starts
 * two loads for the account, and loadStatements runs a further chained load whose observer holds
 * StatementsViewModelObserver instances.
 */
package com.norlerio.amb.accounts.transactions;

import s5.ErrorHandlers;

import androidx.viewbinding.ViewBindings;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.lifecycle.ViewModelProvider;

import layouts.LayoutBinding;

import app.navigation.BaseActivity;
import app.common.ui.BaseViewModel;
import app.common.ui.IntentViewModelFactory;
import app.binding.BarBinding;
import app.statements.StatementsAdapter;
import app.statements.StatementsActionListener;
import app.statements.StatementsAlertsAction;
import app.statements.StatementsObserver;
import app.statements.StatementsViewModelObserver;
import app.treasury.callbacks.TreasuryActionLambda;
import app.accounts.search.SessionTaskDispatcher;
import app.accounts.search.ChartBalancesFetcher;
import app.backtotop.BackToTopAnimator;
import app.backtotop.ScrollVisibilityListener;
import app.remittance.details.ForwardingObserver;
import app.remittance.tasks.RemittanceLoadTask;
import app.remittance.tasks.AccountDataTask;
import app.remittance.tasks.SyncTask;
import app.screen.ScreenHandler;
import app.screens.ActivityContract;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.common.views.AppSwipeRefresh;

import kotlin.jvm.internal.Intrinsics;

import decorations.StickyHeaderDecoration;

public final class StatementsActivity extends BaseActivity implements ActivityContract {
    /**
     * Set in onActivityReady. Every reader checks it and throws
     * UninitializedPropertyAccessException naming the field while it is still null.
     */
    public StatementsViewModel statementsViewModel;
    /**
     * Assigned only on initViews' success path.
     */
    public LayoutBinding binding;
    /**
     * Created in onActivityReady, then attached to the recycler and given to
     * StickyHeaderDecoration.
     */
    public StatementsAdapter statementsAdapter;

    @Override
    public final void onResume() {
        // Runs on every resume, so returning to the screen starts both loads again.
        super.onResume();
        final StatementsViewModel statementsViewModel = this.statementsViewModel;
        if (statementsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statementsViewModel");
            // The throw keeps the null branch from falling through even if Intrinsics.throwUninitializedPropertyAccessException returns.
            throw null;
        }
        final String accountId = statementsViewModel.accountId;
        // accountId is null when extra_account_id was missing or not a String; in that case
        // checkNotNull throws NullPointerException on resume.
        Intrinsics.checkNotNull(accountId);
        // getClass() throws NullPointerException if pagingHelper is null; its result is not used.
        statementsViewModel.pagingHelper.getClass();
        // The observer pairs StatementsViewModelObserver variant 0 on this view model with
        // ErrorHandlers.DEFAULT.
        final u5.d_2 observer = new u5.d_2(new SessionTaskDispatcher(14, new StatementsViewModelObserver(statementsViewModel, 0)), ErrorHandlers.DEFAULT);
        new w5.j(new RemittanceLoadTask(accountId, 3)).e(B5.f_2.a).b(AndroidSchedulers.mainThread()).c(observer);
        statementsViewModel.disposables.a(observer);
        final StatementsViewModel statementsViewModel2 = this.statementsViewModel;
        if (statementsViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statementsViewModel");
            throw null;
        }
        final String accountId2 = statementsViewModel2.accountId;
        Intrinsics.checkNotNull(accountId2);
        statementsViewModel2.pagingHelper.getClass();
        final u5.d_2 observer2 = new u5.d_2(new SessionTaskDispatcher(13, new StatementsViewModelObserver(statementsViewModel2, 1)), ErrorHandlers.DEFAULT);
        // balanceId may be null here; the task receives it as it is, together with accountId, and
        // its observer holds variant 1.
        new w5.j(new AccountDataTask(2, accountId2, statementsViewModel2.balanceId)).e(B5.f_2.a).b(AndroidSchedulers.mainThread()).c(observer2);
        statementsViewModel2.disposables.a(observer2);
    }

    @Override
    public final View createContentView() {
        // Until initViews has built the binding, this takes the null branch, which passes the name
        // binding to Intrinsics.throwUninitializedPropertyAccessException.
        final LayoutBinding binding = this.binding;
        if (binding != null) {
            final FrameLayout root = binding.root;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void initViews() {
        // Inflating with a null parent and attachToRoot false returns the root unattached, and any
        // layout parameters declared on that root are not applied.
        final View inflate = this.getLayoutInflater().inflate(2131558471, null, false);
        // Each id variable holds the same value passed to findChildViewById beside it. It is used
        // only to name that view in the error if the lookup returns null.
        final int buttonId = 2131361896;
        final ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, 2131361896);
        String resourceName;
        if (imageButton == null) {
            resourceName = inflate.getResources().getResourceName(buttonId);
        } else {
            final int barId = 2131362169;
            final View barView = ViewBindings.findChildViewById(inflate, 2131362169);
            if (barView != null) {
                // The bar is bound as soon as it is found, before the remaining views are checked.
                final BarBinding barBinding = BarBinding.bind(barView);
                final int containerId = 2131362268;
                final FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362268);
                if (frameLayout != null) {
                    final int refreshId = 2131362275;
                    final AppSwipeRefresh appSwipeRefresh = (AppSwipeRefresh) ViewBindings.findChildViewById(inflate, 2131362275);
                    if (appSwipeRefresh != null) {
                        final int recyclerId = 2131362492;
                        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362492);
                        if (recyclerView != null) {
                            final int firstTextId = 2131362628;
                            final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362628);
                            if (textView != null) {
                                final int secondTextId = 2131362660;
                                final TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362660);
                                if (textView2 != null) {
                                    final int thirdTextId = 2131362772;
                                    final TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362772);
                                    if (textView3 != null) {
                                        // The inflated root is cast to FrameLayout, so a layout
                                        // with another root type throws ClassCastException.
                                        // Storing binding and returning is the only way out of
                                        // this method without an exception.
                                        binding = new LayoutBinding((FrameLayout) inflate, imageButton, barBinding, frameLayout, appSwipeRefresh, recyclerView, textView, textView2, textView3, 5);
                                        return;
                                    }
                                    resourceName = inflate.getResources().getResourceName(thirdTextId);
                                }
                                else {
                                    resourceName = inflate.getResources().getResourceName(secondTextId);
                                }
                            }
                            else {
                                resourceName = inflate.getResources().getResourceName(firstTextId);
                            }
                        }
                        else {
                            resourceName = inflate.getResources().getResourceName(recyclerId);
                        }
                    }
                    else {
                        resourceName = inflate.getResources().getResourceName(refreshId);
                    }
                }
                else {
                    resourceName = inflate.getResources().getResourceName(containerId);
                }
            }
            else {
                resourceName = inflate.getResources().getResourceName(barId);
            }
        }
        // Lookups run in a fixed order: button, bar, container, refresh, recycler, then the three
        // texts. Only the first missing view is reported. For example, if the recycler is absent,
        // the message ends with getResourceName(recyclerId), which has the package:type/entry
        // form.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityReady(final Bundle bundle) {
        // ViewModelProvider keeps one StatementsViewModel for this activity across configuration
        // changes, so the factory and this Intent are used only when none exists yet.
        this.statementsViewModel = new ViewModelProvider(this, new IntentViewModelFactory(this.getIntent(), 0)).get(StatementsViewModel.class);
        final LayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The menu buttons are bound on the bar view found in initViews.
        this.bindMenuButtons(binding.barBinding);
        // RecyclerView
        (this.statementsAdapter = new StatementsAdapter(this)).scope = new TreasuryActionLambda(2, this);
        final StatementsAdapter statementsAdapter = this.statementsAdapter;
        statementsAdapter.alertsAction = new StatementsAlertsAction(this, 0);
        statementsAdapter.loadMoreAction = new StatementsAlertsAction(this, 1);
        final LayoutBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.recyclerView.setAdapter((RecyclerView.Adapter)this.statementsAdapter);
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed. The same instance is handed
        // to the scroll listener, so both refer to one manager.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(null, 1, false);
        final LayoutBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.recyclerView.setLayoutManager(linearLayoutManager);
        final LayoutBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final StatementsAdapter statementsAdapter2 = this.statementsAdapter;
        // StickyHeaderDecoration is given the same adapter instance the recycler uses.
        if (statementsAdapter2 != null) {
            binding4.recyclerView.addItemDecoration(new StickyHeaderDecoration(statementsAdapter2));
            final LayoutBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding5.recyclerView.addOnScrollListener(new ScrollVisibilityListener(new BackToTopAnimator(binding5.backToTopButton, 1.0f), linearLayoutManager));
            final LayoutBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Clicks on back-to-top, firstActionText and secondActionText use
            // StatementsActionListener variants 0, 1 and 2 respectively.
            binding6.backToTopButton.setOnClickListener((View.OnClickListener)new StatementsActionListener(this, 0));
            final StatementsViewModel statementsViewModel = this.statementsViewModel;
            if (statementsViewModel != null) {
                // With no balance id (for example, extra_balance_id was absent), pull-to-refresh
                // is enabled and handled by SessionTaskDispatcher variant 12. With a balance id it
                // is disabled and no refresh listener is set.
                if (statementsViewModel.balanceId == null) {
                    final LayoutBinding binding7 = this.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding7.swipeRefresh.setEnabled(true);
                    final LayoutBinding binding8 = this.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding8.swipeRefresh.setOnDataRefreshListener(new SessionTaskDispatcher(12, this));
                }
                else {
                    final LayoutBinding binding9 = this.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding9.swipeRefresh.setEnabled(false);
                }
                final LayoutBinding binding10 = this.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding10.firstActionText.setOnClickListener((View.OnClickListener)new StatementsActionListener(this, 1));
                final LayoutBinding binding11 = this.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding11.secondActionText.setOnClickListener((View.OnClickListener)new StatementsActionListener(this, 2));
                final BaseViewModel statementsViewModel2 = this.statementsViewModel;
                if (statementsViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("statementsViewModel");
                    throw null;
                }
                // All five sources are observed with this activity as lifecycle owner. Updates
                // therefore arrive only while it is at least started, and the observers are
                // removed when it is destroyed.
                statementsViewModel2.errorEvent.observe(this, new ForwardingObserver(new StatementsObserver(this, 1), 14));
                final BaseViewModel statementsViewModel3 = this.statementsViewModel;
                if (statementsViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("statementsViewModel");
                    throw null;
                }
                // errorEvent and loadingState are declared on BaseViewModel, hence the
                // BaseViewModel-typed locals.
                statementsViewModel3.loadingState.observe(this, new ForwardingObserver(new StatementsObserver(this, 3), 14));
                // Observer variants are errorEvent 1, loadingState 3, statementsData 0,
                // balanceData 4 and pendingData 2, each wrapped in a ForwardingObserver with the
                // same variant 14.
                final StatementsViewModel statementsViewModel4 = this.statementsViewModel;
                if (statementsViewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("statementsViewModel");
                    throw null;
                }
                ((MutableLiveData) statementsViewModel4.statementsData.getValue()).observe(this, new ForwardingObserver(new StatementsObserver(this, 0), 14));
                // Reading each Lazy here creates its LiveData on first access; which
                // LiveDataSupplier backs each field is set in StatementsViewModel.
                final StatementsViewModel statementsViewModel5 = this.statementsViewModel;
                if (statementsViewModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("statementsViewModel");
                    throw null;
                }
                ((MutableLiveData) statementsViewModel5.balanceData.getValue()).observe(this, new ForwardingObserver(new StatementsObserver(this, 4), 14));
                final StatementsViewModel statementsViewModel6 = this.statementsViewModel;
                if (statementsViewModel6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("statementsViewModel");
                    throw null;
                }
                ((MutableLiveData) statementsViewModel6.pendingData.getValue()).observe(this, new ForwardingObserver(new StatementsObserver(this, 2), 14));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("statementsViewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("statementsAdapter");
        throw null;
    }

    /**
     * Like onResume, this needs onActivityReady to have run and accountId to be non-null. Its
     * observer pairs two StatementsViewModelObserver variants, where onResume paired one with
     * ErrorHandlers.DEFAULT.
     */
    public final void loadStatements() {
        final StatementsViewModel statementsViewModel = this.statementsViewModel;
        if (statementsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statementsViewModel");
            throw null;
        }
        final String accountId = statementsViewModel.accountId;
        Intrinsics.checkNotNull(accountId);
        final ScreenHandler pagingHelper = statementsViewModel.pagingHelper;
        pagingHelper.getClass();
        // One pagingHelper instance is passed to both ChartBalancesFetcher and SyncTask, so both
        // act on the same object. The assembled chain is wrapped by withLoadingState before the
        // observer is attached.
        final m5.b_2 single = statementsViewModel.withLoadingState(new w5.c_2(new w5.j(new RemittanceLoadTask(accountId, 4)).a(new SessionTaskDispatcher(0, new ChartBalancesFetcher(pagingHelper, 0))), new SessionTaskDispatcher(1, new SyncTask(3, pagingHelper, accountId)), 3).e(B5.f_2.a).b(AndroidSchedulers.mainThread()));
        // Variants 2 and 3 both act on the same view model that produced the chain.
        final u5.d_2 observer = new u5.d_2(new SessionTaskDispatcher(15, new StatementsViewModelObserver(statementsViewModel, 2)), new SessionTaskDispatcher(16, new StatementsViewModelObserver(statementsViewModel, 3)));
        single.c(observer);
        statementsViewModel.disposables.a(observer);
    }
}
