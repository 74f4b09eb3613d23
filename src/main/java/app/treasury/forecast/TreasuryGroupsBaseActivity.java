/*
 * Shared base for treasury list screens. initViews inflates the list layout and createContentView
 * returns its root. onActivityReady builds the view model from the launching intent, wires the
 * toolbar, buttons and search input, and subscribes to the view model's LiveData. The binding must
 * be inflated before createContentView or onActivityReady use it, and getViewModel works only
 * after onActivityReady has assigned the view model.
 */
package app.treasury.forecast;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import accounts.search.SearchTextWatcher;
import app.binding.ListScreenBinding;
import app.common.ui.IntentViewModelFactory;
import app.navigation.BaseActivity;
import app.remittance.details.ForwardingObserver;
import app.util2.ViewModelProviderWrapper;
import com.norlerio.amb.treasury.forecast_statements.subgroups.TreasuryGroupsOrAccountsViewModel;
import app.screens.TreasuryScreen;

import runtime.Intrinsics;

public abstract class TreasuryGroupsBaseActivity extends BaseActivity implements TreasuryScreen {
    public ListScreenBinding binding;

    public TreasuryGroupsOrAccountsViewModel viewModel;

    /**
     * Both getters end in an exception rather than returning null while their field is unassigned.
     */
    public final ListScreenBinding getBinding() {
        ListScreenBinding listScreenBinding = this.binding;
        if (listScreenBinding != null) {
            return listScreenBinding;
        }
        Intrinsics.uninitialized("binding");
        throw null;
    }

    public final TreasuryGroupsOrAccountsViewModel getViewModel() {
        TreasuryGroupsOrAccountsViewModel treasuryGroupsOrAccountsViewModel = this.viewModel;
        if (treasuryGroupsOrAccountsViewModel != null) {
            return treasuryGroupsOrAccountsViewModel;
        }
        Intrinsics.uninitialized("treasuryGroupsOrAccountsViewModel");
        throw null;
    }

    @Override // app.navigation.BaseActivity
    public final View createContentView() {
        FrameLayout root = getBinding().root;
        Intrinsics.checkExpression(root, "binding.root");
        return root;
    }

    @Override // app.navigation.BaseActivity
    public final void initViews() {
        this.binding = ListScreenBinding.inflatePrimary(getLayoutInflater());
    }

    public abstract void initViews2();

    @Override // app.navigation.BaseActivity
    public void onActivityReady(Bundle bundle) {
        Intent intent = getIntent();
        Intrinsics.checkExpression(intent, "intent");
        // This must come first: every later step that reads getViewModel depends on this
        // assignment.
        this.viewModel = new ViewModelProviderWrapper(this, new IntentViewModelFactory(intent, 0)).get(TreasuryGroupsOrAccountsViewModel.class);
        bindMenuButtons(getBinding().includedBar);
        // ForecastSearchClickListener instances 0 to 4 all share this activity and differ only by
        // index. The refresh control is disabled.
        getBinding().clearButton.setOnClickListener(new ForecastSearchClickListener(this, 0));
        getBinding().refresh.setEnabled(false);
        getBinding().titleA.setOnClickListener(new ForecastSearchClickListener(this, 1));
        getBinding().countC.setText(2131886872);
        getBinding().titleB.setOnClickListener(new ForecastSearchClickListener(this, 2));
        getBinding().countB.setOnClickListener(new ForecastSearchClickListener(this, 3));
        getBinding().formLayout.setOnClickListener(new ForecastSearchClickListener(this, 4));
        // The observe calls after this watcher use this activity as LifecycleOwner, so LiveData
        // delivers updates only while it is started and removes the observers when it is
        // destroyed. Visibility handlers 0, 3 and 2 follow accountsFilteredLive,
        // groupsFilteredLive and emptyLive. ViewModelResultHandler sets emptyLive to whether the
        // latest search result was empty.
        getBinding().input.addTextChangedListener(new SearchTextWatcher(5, this));
        ((MutableLiveData) getViewModel().accountsFilteredLive.create()).observe(this, new ForwardingObserver(new ForecastVisibilityHandler(this, 0), 22));
        ((MutableLiveData) getViewModel().groupsFilteredLive.create()).observe(this, new ForwardingObserver(new ForecastVisibilityHandler(this, 3), 22));
        ((MutableLiveData) getViewModel().emptyLive.create()).observe(this, new ForwardingObserver(new ForecastVisibilityHandler(this, 2), 22));
        getViewModel().errorEvent.observe(this, new ForwardingObserver(new ForecastVisibilityHandler(this, 1), 22));
    }
}
