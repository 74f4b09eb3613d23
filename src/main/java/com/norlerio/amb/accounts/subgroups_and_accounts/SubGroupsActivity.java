/*
 * Shows a group's sub groups as a searchable list. It is the groups counterpart of
 * AccountsActivity and uses the same GroupsOrAccountsViewModel. It starts no load on resume and
 * observes only groupsData, whose values go to a SubGroupsLambda through FunctionObserver.
 */
package com.norlerio.amb.accounts.subgroups_and_accounts;

import app.accounts.ui.GroupsOrAccountsBaseActivity;
import app.accounts.ui.SubGroupsLambda;
import app.backtotop.BackToTopAnimator;
import app.backtotop.ScrollVisibilityListener;
import app.listeners.ActivityEditorActionListener;
import app.adapters.FunctionObserver;
import app.supervisor.objects.GroupAdapter;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

public final class SubGroupsActivity extends GroupsOrAccountsBaseActivity {
    public GroupAdapter accountsSubGroupsAdapter;

    @Override
    public final void setupContent() {
        ((MutableLiveData) getViewModel().isLoadingData.getValue()).setValue(true);
        ((MutableLiveData) getViewModel().isRefreshingData.getValue()).setValue(false);
        // With empty text, searchGroups posts the stored groups field unchanged. If nothing has
        // replaced that field since construction it is still EmptyList, so this first post is an
        // empty list.
        getViewModel().searchGroups("");
    }

    @Override
    public final void onActivityReady(Bundle savedInstanceState) {
        super.onActivityReady(savedInstanceState);
        // RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(null, 1, false);
        getBinding().recycler.setLayoutManager(layoutManager);
        getBinding().recycler.addOnScrollListener(new ScrollVisibilityListener(new BackToTopAnimator(getBinding().clearButton, 2), layoutManager));
        // Adapter
        accountsSubGroupsAdapter = new GroupAdapter(this);
        getBinding().recycler.setAdapter(accountsSubGroupsAdapter);
        // The adapter's two hooks get different SubGroupsLambda variants, each holding this
        // activity.
        accountsSubGroupsAdapter.activity = new SubGroupsLambda(this, 0);
        accountsSubGroupsAdapter.callback = new SubGroupsLambda(this, 1);
        // Search-bar
        getBinding().input.setHint(2131886133);
        getBinding().input.setOnEditorActionListener(new ActivityEditorActionListener(4, this));
        // Live-data
        ((MutableLiveData) getViewModel().groupsData.getValue()).observe(this, new FunctionObserver(new SubGroupsLambda(this, 2), 5));
    }
}
