/*
 * Shows a group's accounts as a searchable RecyclerView list, with its state held in
 * GroupsOrAccountsViewModel. onActivityReady wires the recycler, the adapter's two handlers, the
 * search field and the LiveData observers that pass view-model changes to AccountsActionHandler
 * instances. setupContent marks the screen as loading and posts the unfiltered account list
 * through searchAccounts(""). onResume starts a load built from the view model's accountsIds, and
 * that load's observer is made of GroupsObserver instances holding the view model.
 */
package com.norlerio.amb.accounts.subgroups_and_accounts;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.accounts.search.LastBalanceLoader;
import app.accounts.search.SessionTaskDispatcher;
import app.accounts.ui.AccountsActionHandler;
import app.accounts.ui.GroupsObserver;
import app.accounts.ui.GroupsOrAccountsBaseActivity;
import app.backtotop.BackToTopAnimator;
import app.backtotop.ScrollVisibilityListener;
import app.remittance.details.ForwardingObserver;
import app.listeners.ActivityEditorActionListener;
import app.supervisor.objects.GroupAdapter;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

public final class AccountsActivity extends GroupsOrAccountsBaseActivity {
    public GroupAdapter accountsAdapter;

    /**
     * Loading is raised before the search so observers see it first; the empty text takes the
     * branch in searchAccounts that posts the stored accounts field unfiltered.
     */
    @Override
    public final void setupContent() {
        ((MutableLiveData) getViewModel().isLoadingData.getValue()).setValue(true);
        ((MutableLiveData) getViewModel().isRefreshingData.getValue()).setValue(false);
        getViewModel().searchAccounts("");
    }

    @Override
    public final void onResume() {
        super.onResume();
        final GroupsOrAccountsViewModel viewModel = getViewModel();
        // This is rebuilt on every resume, so returning to the screen repeats the load.
        // accountsIds is read at this point and is still EmptyList when the intent had no
        // extra_accounts_ids or carried sub groups instead.
        final u5.d_2 observer = new u5.d_2(
                new SessionTaskDispatcher(4, new GroupsObserver(viewModel, 2)),
                new SessionTaskDispatcher(5, new GroupsObserver(viewModel, 3))
        );
        new w5.j(new LastBalanceLoader(0, viewModel.accountsIds))
                .e(B5.f_2.a)
                .b(AndroidSchedulers.mainThread())
                .c(observer);
        viewModel.disposables.a(observer);
    }

    @Override
    public final void onActivityReady(Bundle savedInstanceState) {
        super.onActivityReady(savedInstanceState);
        // RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(null, 1, false);
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed. The same manager instance
        // is handed to the scroll listener on the next line.
        getBinding().recycler.setLayoutManager(layoutManager);
        getBinding().recycler.addOnScrollListener(new ScrollVisibilityListener(new BackToTopAnimator(getBinding().clearButton, 2), layoutManager));
        // Adapter
        accountsAdapter = new GroupAdapter(this);
        getBinding().recycler.setAdapter(accountsAdapter);
        accountsAdapter.activity = new AccountsActionHandler(this, 0);
        accountsAdapter.callback = new AccountsActionHandler(this, 1);
        // Search-bar
        getBinding().input.setHint(2131886134);
        getBinding().input.setOnEditorActionListener(new ActivityEditorActionListener(3, this));
        // Live-data
        ((MutableLiveData) getViewModel().accountsData.getValue()).observe(this, new ForwardingObserver(new AccountsActionHandler(this, 2), 12));
        ((MutableLiveData) getViewModel().errorData.getValue()).observe(this, new ForwardingObserver(new AccountsActionHandler(this, 3), 12));
        ((MutableLiveData) getViewModel().emptyStateData.getValue()).observe(this, new ForwardingObserver(new AccountsActionHandler(this, 5), 12));
        getViewModel().loadingState.observe(this, new ForwardingObserver(new AccountsActionHandler(this, 4), 12));
    }
}
