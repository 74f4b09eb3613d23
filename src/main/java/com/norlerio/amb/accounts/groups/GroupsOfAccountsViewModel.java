/*
 * Keeps the account-groups screen state as lazily created LiveData and loads groups for a chosen
 * group type. loadAccounts reads a per-type preference flag and either runs the local loader or
 * calls loadAccountsRemote; both end in GroupsLoadedCallback. onAccountsLoaded then stores the
 * list, syncs the selected type, title, search and footer flags and publishes it. searchAccounts
 * filters the stored list or republishes it whole.
 */
package com.norlerio.amb.accounts.groups;

import s5.ErrorHandlers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Lazy;

import kotlin.collections.EmptyList;

import io.reactivex.functions.Consumer;

import androidx.lifecycle.MutableLiveData;

import Z0.GroupsLoadedCallback;
import Z0.GroupsSearchCallback;
import Z0.LiveDataFactory;

import com.norlerio.amb.accounts.data.AllGroupsType;
import com.norlerio.amb.accounts.data.CompaniesGroupType;
import com.norlerio.amb.accounts.data.CountriesGroupType;
import com.norlerio.amb.accounts.data.CurrenciesGroupType;
import com.norlerio.amb.accounts.data.GroupType;
import com.norlerio.amb.common.app.AmbApplication;

import app.adapters.CallbackDispatcher;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import loaders.FunctionWrapper;
import app.accounts.search.AccountsGroupLoader;
import app.accounts.search.ChartBalancesFetcher;

import kotlin.LazyKt;

import app.screen.ScreenHandler;

import initializers.InitializerTask;

import app.remittance.tasks.SyncTask;

import app.common.ui.BaseViewModel;

import w5.j;

public final class GroupsOfAccountsViewModel extends BaseViewModel {
    public final Lazy selectedTypeLazy;
    /**
     * Full list from the last onAccountsLoaded; search filters this list, and it starts empty so a
     * search before any load finds nothing.
     */
    public List accounts;
    public final Lazy filteredAccounts;
    public final Lazy titleText;
    public final Lazy showFooter;
    public final Lazy showHeader;
    public final Lazy emptyState;
    public final Lazy searchEnabled;
    /**
     * Passed into both remote-load steps; search uses its static searchAccounts instead.
     */
    public final ScreenHandler repository;

    /**
     * No LiveData exists until first read; updateTitle here creates and fills titleText before the
     * activity observes it.
     */
    public GroupsOfAccountsViewModel() {
        this.selectedTypeLazy = LazyKt.lazy(LiveDataFactory.selectedType);
        this.accounts = EmptyList.INSTANCE;
        this.filteredAccounts = LazyKt.lazy(new InitializerTask(2, this));
        this.titleText = LazyKt.lazy(LiveDataFactory.emptyState);
        this.showFooter = LazyKt.lazy(LiveDataFactory.visibleFilter);
        this.showHeader = LazyKt.lazy(LiveDataFactory.defaultState);
        this.emptyState = LazyKt.lazy(LiveDataFactory.shownSearch);
        this.searchEnabled = LazyKt.lazy(LiveDataFactory.hiddenSearch);
        this.repository = new ScreenHandler(13);
        this.updateTitle();
    }

    /**
     * Static so callbacks can apply a finished load to a given view model. The selected type must
     * already hold a value or checkNotNull throws; it is reassigned only when the loaded type
     * differs, so observers are not renotified with the same type.
     */
    public static final void onAccountsLoaded(GroupsOfAccountsViewModel model, GroupType groupType, List accounts) {
        Object selected = model.getSelectedType().getValue();
        Intrinsics.checkNotNull(selected);
        if (!Intrinsics.areEqual(groupType, selected)) {
            model.getSelectedType().setValue(groupType);
        }

        model.updateTitle();
        // The stored list is replaced before the flags are derived; search is enabled only for a
        // non-empty list.
        model.accounts = accounts;
        ((MutableLiveData) model.searchEnabled.getValue()).setValue(Boolean.valueOf(!model.accounts.isEmpty()));
        // The threshold comes from the type after the update above, not the earlier selection.
        Object current = model.getSelectedType().getValue();
        Intrinsics.checkNotNull(current);
        // The footer appears from four groups in the "all groups" view, from five in the others.
        int threshold;
        if (current.equals(AllGroupsType.ALL_GROUPS)) {
            threshold = 3;
        }
        else {
            threshold = 4;
        }

        // Example: five groups under COMPANIES give 5 > 4, so the footer shows; four give 4 <= 4
        // and it stays hidden. The header is set false in both branches.
        if (model.accounts.size() <= threshold) {
            ((MutableLiveData) model.showHeader.getValue()).setValue(Boolean.valueOf(false));
            ((MutableLiveData) model.showFooter.getValue()).setValue(Boolean.valueOf(false));
        }
        else {
            ((MutableLiveData) model.showHeader.getValue()).setValue(Boolean.valueOf(false));
            ((MutableLiveData) model.showFooter.getValue()).setValue(Boolean.valueOf(true));
        }

        model.showAccounts(model.accounts);
    }

    /**
     * Publishes a list and sets emptyState to true only when it is empty; onAccountsLoaded and an
     * empty search both use it.
     */
    public final void showAccounts(List list) {
        ((MutableLiveData) this.filteredAccounts.getValue()).setValue(list);
        ((MutableLiveData) this.emptyState.getValue()).setValue(list.isEmpty() ? true : false);
    }

    public final MutableLiveData getSelectedType() {
        return (MutableLiveData) this.selectedTypeLazy.getValue();
    }

    /**
     * The local-or-remote choice comes from a flag in accounts_dao_file keyed by group type,
     * defaulting to false, so an unset flag means remote. Matching uses equals, which GroupType
     * leaves as identity, so only the four shared instances match; any other instance, even one
     * with value "4", throws NoWhenBranchMatchedException.
     */
    public final void loadAccounts(GroupType groupType) {
        boolean localAccounts;
        Intrinsics.checkNotNullParameter(groupType, "paramGroupType");
        if (Intrinsics.areEqual(groupType, CompaniesGroupType.COMPANIES)) {
            localAccounts = AmbApplication.current.getSharedPreferences("accounts_dao_file", 0).getBoolean("local_accounts_companies", false);
        }
        else if (Intrinsics.areEqual(groupType, CountriesGroupType.COUNTRIES)) {
            localAccounts = AmbApplication.current.getSharedPreferences("accounts_dao_file", 0).getBoolean("local_accounts_countries", false);
        }
        else if (Intrinsics.areEqual(groupType, CurrenciesGroupType.CURRENCIES)) {
            localAccounts = AmbApplication.current.getSharedPreferences("accounts_dao_file", 0).getBoolean("local_accounts_currencies", false);
        }
        else {
            if (!Intrinsics.areEqual(groupType, AllGroupsType.ALL_GROUPS)) {
                throw new NoWhenBranchMatchedException();
            }

            localAccounts = AmbApplication.current.getSharedPreferences("accounts_dao_file", 0).getBoolean("local_accounts_groups", false);
        }

        // Groups already stored locally are read without going through the remote load.
        if (localAccounts) {
            // The local path runs AccountsGroupLoader with code 0, skips bindSource, and sends
            // errors only to ErrorHandlers.DEFAULT.
            this.repository.getClass();
            AccountsGroupLoader callable = new AccountsGroupLoader(groupType, 0);
            m5.b_2 single = new j(callable).e(B5.f_2.a).b(AndroidSchedulers.mainThread());
            GroupsLoadedCallback loadedCallback = new GroupsLoadedCallback(this, groupType, 0);
            CallbackDispatcher onSuccess = new CallbackDispatcher(24, loadedCallback);
            Consumer onError = ErrorHandlers.DEFAULT;
            u5.d_2 observer = new u5.d_2(onSuccess, onError);
            single.c(observer);
            this.disposables.a(observer);
            return;
        }

        this.loadAccountsRemote(groupType);
    }

    /**
     * AccountsGroupLoader code 1 is the source, chained through a ChartBalancesFetcher step and a
     * SyncTask step that also gets the group type, both built on the shared repository. The chain
     * passes bindSource before subscribing; success reaches GroupsLoadedCallback code 1, errors
     * GroupsSearchCallback code 0.
     */
    public final void loadAccountsRemote(GroupType groupType) {
        Intrinsics.checkNotNullParameter(groupType, "paramGroupType");
        ScreenHandler repository = this.repository;
        repository.getClass();
        AccountsGroupLoader callable = new AccountsGroupLoader(groupType, 1);
        m5.b_2 source = new j(callable);
        ChartBalancesFetcher repositoryFunction = new ChartBalancesFetcher(repository, 4);
        m5.b_2 mapped = source.a(new FunctionWrapper(2, repositoryFunction));
        SyncTask typeFunction = new SyncTask(repository, 4, groupType);
        FunctionWrapper wrappedTypeFunction = new FunctionWrapper(3, typeFunction);
        m5.b_2 bound = this.bindSource(new w5.c_2(mapped, wrappedTypeFunction, 3).e(B5.f_2.a).b(AndroidSchedulers.mainThread()));
        GroupsLoadedCallback loadedCallback = new GroupsLoadedCallback(this, groupType, 1);
        CallbackDispatcher onSuccess = new CallbackDispatcher(22, loadedCallback);
        GroupsSearchCallback errorCallback = new GroupsSearchCallback(this, 0);
        CallbackDispatcher onError = new CallbackDispatcher(23, errorCallback);
        u5.d_2 observer = new u5.d_2(onSuccess, onError);
        bound.c(observer);
        this.disposables.a(observer);
    }

    /**
     * Empty text republishes the full stored list at once; any other text, even a single space, is
     * matched by ScreenHandler.searchAccounts and its result goes to GroupsSearchCallback code 1.
     */
    public final void searchAccounts(String searchedText) {
        Intrinsics.checkNotNullParameter(searchedText, "searchedText");
        if (searchedText.length() > 0) {
            List accounts = this.accounts;
            this.repository.getClass();
            m5.b_2 single = ScreenHandler.searchAccounts(accounts, searchedText);
            GroupsSearchCallback searchCallback = new GroupsSearchCallback(this, 1);
            CallbackDispatcher onSuccess = new CallbackDispatcher(25, searchCallback);
            Consumer onError = ErrorHandlers.DEFAULT;
            u5.d_2 observer = new u5.d_2(onSuccess, onError);
            single.c(observer);
            this.disposables.a(observer);
            return;
        }

        this.showAccounts(this.accounts);
    }

    /**
     * The preference defaults to true when unset. Called from the constructor and each
     * onAccountsLoaded, so a changed preference shows after the next load.
     */
    public final void updateTitle() {
        // The title depends on whether account statements are enabled.
        ((MutableLiveData) this.titleText.getValue()).setValue(AmbApplication.current.getSharedPreferences("accounts_dao_file", 0).getBoolean("account_statements", true) ? AmbApplication.current.getString(2131886124) : AmbApplication.current.getString(2131886108));
    }
}
