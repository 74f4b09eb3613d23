/*
 * Shared base for the group and account list screens. It inflates one ListScreenBinding, builds a
 * GroupsOrAccountsViewModel from the launching Intent, wires the toolbar and search widgets, and
 * binds view model flags to view visibility. createContentView and getBinding throw until
 * initViews has set the binding. getViewModel throws until onActivityReady has created the view
 * model. Subclasses supply setupContent, which the countB control runs again through
 * ToolbarClickListener kind 2.
 */
package app.accounts.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import app.audit.ui.ViewClickListener;
import app.binding.ListScreenBinding;
import app.common.ui.BaseViewModel;
import app.common.ui.IntentViewModelFactory;
import app.navigation.BaseActivity;
import app.util2.AppUtils;
import app.util2.ViewModelProviderWrapper;

import com.norlerio.amb.R;
import com.norlerio.amb.accounts.subgroups_and_accounts.GroupsOrAccountsViewModel;

import app.screens.ActivityContract;

import kotlin.jvm.internal.Intrinsics;

import app.remittance.details.ForwardingObserver;

import accounts.search.SearchTextWatcher;

public abstract class GroupsOrAccountsBaseActivity extends BaseActivity implements ActivityContract {
    /**
     * Set only in initViews and read through getBinding, which throws while it is still null.
     */
    public ListScreenBinding binding;
    /**
     * Set in onActivityReady and read through getViewModel.
     */
    public GroupsOrAccountsViewModel viewModel;

    @Override
    public final View createContentView() {
        FrameLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public final ListScreenBinding getBinding() {
        ListScreenBinding listScreenBinding = this.binding;
        if (listScreenBinding != null) {
            return listScreenBinding;
        }
        // An unset binding throws UninitializedPropertyAccessException naming the property. The
        // throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final GroupsOrAccountsViewModel getViewModel() {
        GroupsOrAccountsViewModel groupsOrAccountsViewModel = this.viewModel;
        if (groupsOrAccountsViewModel != null) {
            return groupsOrAccountsViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("groupsOrAccountsViewModel");
        throw null;
    }

    @Override
    public final void initViews() {
        this.binding = ListScreenBinding.inflateSecondary(getLayoutInflater());
    }

    public abstract void setupContent();

    @Override
    public void onActivityReady(Bundle bundle) {
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        // The view model is obtained through a factory that is given this screen's launch Intent,
        // so its starting state can come from the extras that opened the screen.
        this.viewModel = new ViewModelProviderWrapper(this, new IntentViewModelFactory(intent, 0)).get(GroupsOrAccountsViewModel.class);
        ListScreenBinding binding = getBinding();
        bindMenuButtons(binding.includedBar);
        // Initial state before any data loads: countA is invisible, pull-to-refresh is disabled,
        // and countC shows the default error text.
        AppUtils.makeInvisible(binding.countA);
        binding.clearButton.setOnClickListener(new ViewClickListener(18, binding));
        binding.refresh.setEnabled(false);
        // ToolbarClickListener kinds: 0 goes back, 1 clears the search text, 2 reruns
        // setupContent, and 3 opens the search.
        binding.titleA.setOnClickListener(new ToolbarClickListener(this, 0));
        binding.countC.setText(R.string.defaultValue_error);
        binding.titleB.setOnClickListener(new ToolbarClickListener(this, 1));
        binding.countB.setOnClickListener(new ToolbarClickListener(this, 2));
        binding.formLayout.setOnClickListener(new ToolbarClickListener(this, 3));
        // Text typed into the search input is handled by SearchTextWatcher kind 2, which is bound
        // to this activity.
        binding.input.addTextChangedListener(new SearchTextWatcher(2, this));
        MutableLiveData loadingData = (MutableLiveData) getViewModel().isLoadingData.getValue();
        // Each flag is observed through a ForwardingObserver around a ViewStateObserver.
        // isLoadingData drives the closed search bar (kind 0), isRefreshingData the open search
        // panel (kind 3), isEmptyData the no-data footer (kind 2), and errorEvent error display
        // (kind 1). Using this activity as the lifecycle owner ends delivery when the activity is
        // destroyed.
        loadingData.observe(this, new ForwardingObserver(new ViewStateObserver(this, 0), 13));
        MutableLiveData refreshingData = (MutableLiveData) getViewModel().isRefreshingData.getValue();
        refreshingData.observe(this, new ForwardingObserver(new ViewStateObserver(this, 3), 13));
        MutableLiveData emptyData = (MutableLiveData) getViewModel().isEmptyData.getValue();
        emptyData.observe(this, new ForwardingObserver(new ViewStateObserver(this, 2), 13));
        BaseViewModel baseViewModel = getViewModel();
        ForwardingObserver errorObserver = new ForwardingObserver(new ViewStateObserver(this, 1), 13);
        baseViewModel.errorEvent.observe(this, errorObserver);
    }
}
