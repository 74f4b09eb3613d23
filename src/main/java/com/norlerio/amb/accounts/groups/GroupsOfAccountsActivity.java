/*
 * Screen that lists account groups with a search input, refresh and a back-to-top button.
 * initViews inflates the binding, createContentView hands its root to the base activity, and
 * onActivityReady gets the view model, wires the recycler, adapter, clicks, search input and
 * refresh, then observes each view-model LiveData. Every event and observed change is routed to a
 * numbered GroupsOfAccountsCallback or GroupsOfAccountsClickListener bound to this activity.
 * onResume reloads the groups for the selected type each time the screen returns.
 */
package com.norlerio.amb.accounts.groups;

import app.supervisor.objects.GroupAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.backtotop.BackToTopAnimator;
import app.backtotop.ScrollVisibilityListener;

import app.binding.ListScreenBinding;

import Z0.GroupsOfAccountsCallback;
import Z0.GroupsOfAccountsClickListener;

import com.norlerio.amb.accounts.data.GroupType;
import com.norlerio.amb.home.MenuActivity;

import app.screens.ActivityContract;

import app.adapters.CallbackDispatcher;

import kotlin.jvm.internal.Intrinsics;

import app.listeners.ActivityEditorActionListener;

import app.navigation.BaseActivity;

import app.remittance.details.ForwardingObserver;

import app.util2.ViewModelProviderWrapper;

import accounts.search.SearchTextWatcher;

public final class GroupsOfAccountsActivity extends BaseActivity implements ActivityContract {
    public static final int DEFAULT_INT;
    /**
     * Set by initViews; every use checks it first and throws UninitializedPropertyAccessException
     * naming binding while it is still null.
     */
    public ListScreenBinding binding;
    /**
     * Created in onActivityReady, where both callback fields are filled before it is attached to
     * the recycler.
     */
    public GroupAdapter adapter;
    /**
     * Assigned in onActivityReady; onResume reads it, so a resume before that would throw.
     */
    public GroupsOfAccountsViewModel viewModel;

    static {
        DEFAULT_INT = 0;
    }

    /**
     * Static so holders of the activity can change the search hint; hint is a string resource id
     * resolved with getString, and binding must already be inflated.
     */
    public static final void setSearchHint(GroupsOfAccountsActivity activity, int hint) {
        if (activity.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        activity.binding.input.setHint(activity.getString(hint));
    }

    /**
     * Reloads the groups for the type held in the selected-type LiveData on every resume;
     * checkNotNull throws if no type is selected yet.
     */
    @Override
    public final void onResume() {
        super.onResume();
        GroupsOfAccountsViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupsOfAccountsViewModel");
        }
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupsOfAccountsViewModel");
        }
        Object selected = model.getSelectedType().getValue();
        Intrinsics.checkNotNull(selected);
        model.loadAccounts((GroupType) selected);
    }

    /**
     * Hands the inflated root to the base activity, so initViews must have run first.
     */
    @Override
    public final View createContentView() {
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        FrameLayout root = this.binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Only inflates the binding; listeners and observers are attached later in onActivityReady.
     */
    @Override
    public final void initViews() {
        this.binding = ListScreenBinding.inflateSecondary(this.getLayoutInflater());
    }

    @Override
    public final void handleBack() {
        this.navigateTo(MenuActivity.class);
    }

    /**
     * The view model is fetched before any observer is attached, and the adapter gets both
     * callbacks before it is set on the recycler. Each observe call is bound to this activity's
     * lifecycle, so updates stop once it is destroyed.
     */
    @Override
    public final void onActivityReady(Bundle savedInstanceState) {
        this.viewModel = new ViewModelProviderWrapper(this).get(GroupsOfAccountsViewModel.class);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        this.bindMenuButtons(this.binding.includedBar);
        // One layout manager is shared by the recycler and the scroll listener, which uses it with
        // BackToTopAnimator to animate clearButton as the list scrolls.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        this.binding.recycler.setLayoutManager(layoutManager);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        this.binding.recycler.addOnScrollListener(new ScrollVisibilityListener(new BackToTopAnimator(this.binding.clearButton, 2.0f), layoutManager));
        // The adapter's activity and callback fields get callbacks with codes 0 and 1; the code is
        // all that tells these callback objects apart.
        GroupAdapter groupAdapter = new GroupAdapter(this);
        this.adapter = groupAdapter;
        groupAdapter.activity = new GroupsOfAccountsCallback(this, 0);
        groupAdapter.callback = new GroupsOfAccountsCallback(this, 1);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        this.binding.recycler.setAdapter(groupAdapter);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The six click targets share one listener class with codes 0 to 5, in the order
        // clearButton, titleA, countA, titleB, formLayout, countB.
        this.binding.clearButton.setOnClickListener(new GroupsOfAccountsClickListener(this, 0));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Refresh events go through CallbackDispatcher with code 21 and this activity.
        this.binding.refresh.setOnDataRefreshListener(new CallbackDispatcher(21, this));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        this.binding.titleA.setOnClickListener(new GroupsOfAccountsClickListener(this, 1));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        this.binding.countA.setOnClickListener(new GroupsOfAccountsClickListener(this, 2));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        this.binding.titleB.setOnClickListener(new GroupsOfAccountsClickListener(this, 3));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        this.binding.formLayout.setOnClickListener(new GroupsOfAccountsClickListener(this, 4));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        this.binding.countB.setOnClickListener(new GroupsOfAccountsClickListener(this, 5));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Editor actions and typed text both reach the activity, through
        // ActivityEditorActionListener code 2 and SearchTextWatcher code 1.
        this.binding.input.setOnEditorActionListener(new ActivityEditorActionListener(2, this));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        this.binding.input.addTextChangedListener(new SearchTextWatcher(1, this));
        // getValue on each Lazy yields the same MutableLiveData the view model writes to, so these
        // observers receive its updates; each pairs a GroupsOfAccountsCallback code with
        // ForwardingObserver code 11.
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupsOfAccountsViewModel");
        }
        ((MutableLiveData) this.viewModel.searchEnabled.getValue()).observe(this, new ForwardingObserver(new GroupsOfAccountsCallback(this, 5), 11));
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupsOfAccountsViewModel");
        }
        this.viewModel.errorEvent.observe(this, new ForwardingObserver(new GroupsOfAccountsCallback(this, 4), 11));
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupsOfAccountsViewModel");
        }
        this.viewModel.loadingState.observe(this, new ForwardingObserver(new GroupsOfAccountsCallback(this, 10), 11));
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupsOfAccountsViewModel");
        }
        ((MutableLiveData) this.viewModel.emptyState.getValue()).observe(this, new ForwardingObserver(new GroupsOfAccountsCallback(this, 8), 11));
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupsOfAccountsViewModel");
        }
        ((MutableLiveData) this.viewModel.showHeader.getValue()).observe(this, new ForwardingObserver(new GroupsOfAccountsCallback(this, 9), 11));
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupsOfAccountsViewModel");
        }
        ((MutableLiveData) this.viewModel.showFooter.getValue()).observe(this, new ForwardingObserver(new GroupsOfAccountsCallback(this, 2), 11));
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupsOfAccountsViewModel");
        }
        ((MutableLiveData) this.viewModel.titleText.getValue()).observe(this, new ForwardingObserver(new GroupsOfAccountsCallback(this, 3), 11));
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupsOfAccountsViewModel");
        }
        ((MutableLiveData) this.viewModel.filteredAccounts.getValue()).observe(this, new ForwardingObserver(new GroupsOfAccountsCallback(this, 7), 11));
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupsOfAccountsViewModel");
        }
        // Code 6 handles selected-type changes, which onAccountsLoaded makes when a loaded type
        // differs from the current one.
        this.viewModel.getSelectedType().observe(this, new ForwardingObserver(new GroupsOfAccountsCallback(this, 6), 11));
    }
}
