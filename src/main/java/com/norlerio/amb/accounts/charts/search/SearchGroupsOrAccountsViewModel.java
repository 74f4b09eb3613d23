/*
 * Holds the search screen's state, reading its mode from intent extras once, at construction. With
 * an accounts-groups extra it sorts the groups, publishes them and sets search bar visibility.
 * With an accounts-ids extra it loads those accounts in the background instead. searchAccounts and
 * searchGroups either run an asynchronous search whose result returns through SearchResultHandler,
 * or, for an empty query, republish the full list directly. showSearchResults and showAccounts
 * write a list together with its empty flag into LiveData that the activity observes.
 */
package com.norlerio.amb.accounts.charts.search;

import app.common.ui.BaseViewModel;

import app.audit.ui.IntentExtras;

import app.lazy.LazyProperty;

import app.collections.CollectionUtils;
import app.collections.EmptyListHolder;

import app.screen.ScreenHandler;

import app.adapters.CallbackDispatcher;

import accounts.search.LiveBooleanFactory;
import accounts.search.SearchResultHandler;

import app.accounts.query.GroupTypeResolver;

import app.accounts.search.LastBalanceLoader;

import app.remittance.SortComparator;

import q6.ErrorDialogHelper;

import schedulers.BackgroundSchedulers;

import mainthread.UiSchedulers;

import app.rx.Subscription;

import reactive.FromCallableSource;

import observers.CallbackObserver;

import functions.DefaultHandlers;

import android.content.Intent;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import com.norlerio.amb.accounts.data.GroupType;

import java.io.Serializable;
import java.util.List;

/**
 * <p> Part of the <b>SearchGroupsOrAccounts</b> screen, this class contains the different values of states. </p>
 * <p> Handles logic in order to show the desired states on the user interface.  </p>
 */
public final class SearchGroupsOrAccountsViewModel extends BaseViewModel {

    /**
     * Stays the empty list unless the groups extra is present. The activity treats a non-empty
     * list as groups mode.
     */
    public List groups;

    /**
     * Each LazyProperty built through createState yields a MutableLiveData on get(), which is why
     * every read here casts it.
     */
    public final LazyProperty groupAccountsState;

    /**
     * Starts as the empty list. searchAccounts searches it, and an empty query republishes it
     * unchanged.
     */
    public List filteredAccounts;

    public final LazyProperty searchResultsState;

    public final LazyProperty showSearchBarState;

    public final LazyProperty errorState;

    public final LazyProperty emptyState;

    public final ScreenHandler searchFilter;

    /**
     * Set from the group type extra's value through GroupTypeResolver, so the activity can compare
     * it against the four GroupType constants.
     */
    public final GroupType groupType;

    /**
     * Assigned only in the accounts-ids branch; otherwise it stays null.
     */
    public String groupId;

    public SearchGroupsOrAccountsViewModel(Intent intent) {
        // Both lists start as the shared empty list, so they are non-null whichever intent branch
        // runs.
        this.groups = EmptyListHolder.EMPTY;
        this.groupAccountsState = ErrorDialogHelper.createState(LiveBooleanFactory.emptyState);
        this.filteredAccounts = EmptyListHolder.EMPTY;
        this.searchResultsState = ErrorDialogHelper.createState(LiveBooleanFactory.defaultState);
        this.showSearchBarState = ErrorDialogHelper.createState(LiveBooleanFactory.initialTrue);
        this.errorState = ErrorDialogHelper.createState(LiveBooleanFactory.initialFalse);
        this.emptyState = ErrorDialogHelper.createState(LiveBooleanFactory.secondFalse);
        this.searchFilter = new ScreenHandler(13);
        // From API 33 the typed lookups in IntentExtras are used. Below that, the untyped
        // getSerializableExtra is used, and an instanceof check turns a value of the wrong type
        // into null.
        int sdkInt = Build.VERSION.SDK_INT;
        Serializable groupTypeExtra;
        if (sdkInt >= 33) {
            groupTypeExtra = IntentExtras.getGroupType(intent);
        } else {
            Serializable serializableExtra = intent.getSerializableExtra("extra_group_type");
            groupTypeExtra = serializableExtra instanceof GroupType ? (GroupType) serializableExtra : null;
        }
        String companiesValue = ((GroupType) groupTypeExtra).getValue();
        groupType = GroupTypeResolver.groupTypeFromValue(companiesValue);
        // Groups take precedence: if both extras are present, the account IDs are ignored. If
        // neither is present, both lists stay empty and nothing is loaded.
        if (intent.hasExtra("extra_accounts_groups")) {
            Serializable groupsExtra;
            if (sdkInt >= 33) {
                groupsExtra = IntentExtras.getAccountsGroups(intent);
            } else {
                groupsExtra = intent.getSerializableExtra("extra_accounts_groups");
            }
            // The groups are sorted once here, and the search bar is shown only for more than
            // three of them. For example, 3 groups set false and 4 set true.
            List sortedGroups = CollectionUtils.sorted((List) groupsExtra, new SortComparator(12));
            groups = sortedGroups;
            ((MutableLiveData) this.showSearchBarState.get()).setValue(sortedGroups.size() > 3);
            // Publishes the full sorted list and sets emptyState in the same call.
            this.showAccounts(sortedGroups);
        } else if (intent.hasExtra("extra_accounts_ids")) {
            Serializable groupIdExtra;
            if (sdkInt >= 33) {
                groupIdExtra = IntentExtras.getGroupId(intent);
            } else {
                Serializable serializableExtra = intent.getSerializableExtra("extra_group_id");
                groupIdExtra = serializableExtra instanceof String ? (String) serializableExtra : null;
            }
            // Kept alongside the load started below, which needs only the ID list.
            this.groupId = (String) groupIdExtra;
            Serializable accountsIdsExtra;
            if (sdkInt >= 33) {
                accountsIdsExtra = IntentExtras.getAccountsIds(intent);
            } else {
                accountsIdsExtra = intent.getSerializableExtra("extra_accounts_ids");
            }
            List accountsIds = (List) accountsIdsExtra;
            // Loads the accounts in the background and delivers them on the main thread.
            Subscription subscription = new FromCallableSource(new LastBalanceLoader(1, accountsIds))
                .subscribeOn(BackgroundSchedulers.BACKGROUND)
                .observeOn(UiSchedulers.mainThread());
            // The loaded result passes through dispatcher code 12 to SearchResultHandler code 0.
            // Errors go to the default handler. The observer is stored in disposables, the same
            // container the search subscriptions use.
            CallbackObserver observer = new CallbackObserver(
                new CallbackDispatcher(12, new SearchResultHandler(this, 0)), DefaultHandlers.ON_ERROR);
            subscription.subscribe(observer);
            this.disposables.add(observer);
        }
    }

    /**
     * Sets the list first and the empty flag second. For example, an empty result sets emptyState
     * to true.
     */
    public final void showSearchResults(List searchresults) {
        ((MutableLiveData) this.searchResultsState.get()).setValue(searchresults);
        ((MutableLiveData) this.emptyState.get()).setValue(searchresults.isEmpty());
    }

    /**
     * Same pattern as showSearchResults, but writes to the groups list state that the activity
     * observes in groups mode.
     */
    public final void showAccounts(List accounts) {
        ((MutableLiveData) this.groupAccountsState.get()).setValue(accounts);
        ((MutableLiveData) this.emptyState.get()).setValue(accounts.isEmpty());
    }

    /**
     * A non-empty query searches filteredAccounts asynchronously and returns through handler code
     * 1. An empty string republishes filteredAccounts at once, with no subscription.
     */
    public final void searchAccounts(String searchedAccount) {
        if (searchedAccount.length() > 0) {
            List accountsToSearch = this.filteredAccounts;
            Subscription subscription = ScreenHandler.searchAccounts(accountsToSearch, searchedAccount);
            CallbackObserver observer = new CallbackObserver(
                new CallbackDispatcher(11, new SearchResultHandler(this, 1)), DefaultHandlers.ON_ERROR);
            subscription.subscribe(observer);
            this.disposables.add(observer);
        } else {
            this.showSearchResults(this.filteredAccounts);
        }
    }

    /**
     * A non-empty query searches the sorted groups through handler code 2. An empty string calls
     * showAccounts with the full groups list, which restores the unfiltered view.
     */
    public final void searchGroups(String searchedText) {
        List accountObjects = this.groups;
        if (searchedText.length() > 0) {
            Subscription subscription = ScreenHandler.searchAccountGroups(accountObjects, searchedText);
            CallbackObserver observer = new CallbackObserver(
                new CallbackDispatcher(13, new SearchResultHandler(this, 2)), DefaultHandlers.ON_ERROR);
            subscription.subscribe(observer);
            this.disposables.add(observer);
        } else {
            this.showAccounts(accountObjects);
        }
    }
}
