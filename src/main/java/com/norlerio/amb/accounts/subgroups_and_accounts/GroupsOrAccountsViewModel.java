/*
 * Holds the list state shared by the accounts and sub-groups screens: the stored groups and
 * accounts lists, the account ids to load, and lazily created LiveData holders that the activities
 * observe and cast to MutableLiveData. The constructor reads the group type, the group id and
 * either a sub-group list or an account-id list from the launching Intent. searchAccounts and
 * searchGroups either post the stored list directly or, for non-empty text, search it and hand the
 * result to a GroupsObserver. postAccounts and postGroups both write the shared isEmptyData flag.
 */
package com.norlerio.amb.accounts.subgroups_and_accounts;

import s5.ErrorHandlers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.accounts.ui.GroupsObserver;
import app.accounts.ui.ViewStateFactory;
import app.audit.ui.IntentExtras;
import app.common.ui.BaseViewModel;
import initializers.InitializerTask;
import app.accounts.search.SessionTaskDispatcher;
import app.screen.ScreenHandler;
import tasks.EntryTask;
import app.accounts.query.GroupTypeResolver;

import android.content.Intent;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import com.norlerio.amb.accounts.data.GroupType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class GroupsOrAccountsViewModel extends BaseViewModel {
    public final ScreenHandler searchEngine;
    public final GroupType groupType;
    public final String groupId;
    /**
     * groups and accounts start as EmptyList, so posting either before anything replaces it gives
     * an empty list and isEmptyData true.
     */
    public List groups;
    public final Lazy groupsData;
    public List accountsIds;
    public List accounts;
    public final Lazy accountsData;
    public final Lazy isEmptyData;
    public final Lazy isLoadingData;
    public final Lazy isRefreshingData;
    public final Lazy errorData;
    public final Lazy emptyStateData;

    public GroupsOrAccountsViewModel(final Intent intent) {
        this.groups = EmptyList.INSTANCE;
        this.groupsData = LazyKt.lazy(ViewStateFactory.searchState);
        this.accountsIds = EmptyList.INSTANCE;
        this.accounts = EmptyList.INSTANCE;
        this.accountsData = LazyKt.lazy(new InitializerTask(5, this));
        this.isEmptyData = LazyKt.lazy(ViewStateFactory.visibleState);
        this.isLoadingData = LazyKt.lazy(ViewStateFactory.closedSearchState);
        this.isRefreshingData = LazyKt.lazy(ViewStateFactory.errorState);
        this.errorData = LazyKt.lazy(ViewStateFactory.emptyState);
        this.emptyStateData = LazyKt.lazy(ViewStateFactory.progressState);
        this.searchEngine = new ScreenHandler(13);

        // Values of another type are treated as missing
        final Serializable groupTypeExtra = (Build.VERSION.SDK_INT >= 33)
                ? IntentExtras.getGroupType(intent)
                : intent.getSerializableExtra("extra_group_type");
        final Serializable groupTypeValue = groupTypeExtra instanceof GroupType ? groupTypeExtra : null;
        // The group type is required: if the extra is missing or not a GroupType, checkNotNull
        // throws NullPointerException and the view model is not built.
        Intrinsics.checkNotNull(groupTypeValue);
        // The type goes through its value and back through GroupTypeResolver, so the stored
        // groupType is whatever groupTypeFromValue returns for that value, not the extra object
        // itself.
        this.groupType = GroupTypeResolver.groupTypeFromValue(((GroupType) groupTypeValue).getValue());

        final Serializable groupIdExtra = (Build.VERSION.SDK_INT >= 33)
                ? IntentExtras.getGroupId(intent)
                : intent.getSerializableExtra("extra_group_id");
        // Unlike the group type, a missing or non-String group id is accepted and leaves groupId
        // null.
        this.groupId = groupIdExtra instanceof String ? (String) groupIdExtra : null;

        // When sub groups are present the constructor returns after starting their processing. In
        // that case extra_accounts_ids is ignored and accountsIds stays EmptyList.
        if (intent.hasExtra("extra_accounts_sub_groups")) {
            final Object serializableExtra = (Build.VERSION.SDK_INT >= 33)
                    ? IntentExtras.getAccountsSubGroups(intent)
                    : intent.getSerializableExtra("extra_accounts_sub_groups");
            Intrinsics.checkNotNull(serializableExtra);
            // The extra must be a List, or the cast throws ClassCastException. toMutableList
            // copies it into a new ArrayList, and EntryTask receives that copy.
            final ArrayList list = (ArrayList) CollectionsKt.toMutableList((List) serializableExtra);
            final u5.d_2 observer = new u5.d_2(new SessionTaskDispatcher(9, new GroupsObserver(this, 0)), new SessionTaskDispatcher(10, new GroupsObserver(this, 1)));
            new w5.j(new EntryTask(2, list)).e(B5.f_2.a).b(AndroidSchedulers.mainThread()).c(observer);
            this.disposables.a(observer);
            return;
        }
        if (intent.hasExtra("extra_accounts_ids")) {
            final Object serializableExtra2 = (Build.VERSION.SDK_INT >= 33)
                    ? IntentExtras.getAccountsIds(intent)
                    : intent.getSerializableExtra("extra_accounts_ids");
            Intrinsics.checkNotNull(serializableExtra2);
            // The list is stored as given, with no copy and no element-type check.
            this.accountsIds = (List) serializableExtra2;
        }
    }

    /**
     * LiveData.setValue must run on the main thread. isEmptyData is shared with postGroups, so it
     * reflects whichever list was posted last.
     */
    public final void postAccounts(final List accounts) {
        ((MutableLiveData) this.accountsData.getValue()).setValue(accounts);
        ((MutableLiveData) this.isEmptyData.getValue()).setValue(accounts.isEmpty());
    }

    public final void postGroups(final List groups) {
        ((MutableLiveData) this.groupsData.getValue()).setValue(groups);
        ((MutableLiveData) this.isEmptyData.getValue()).setValue(groups.isEmpty());
    }

    public final void searchAccounts(final String s) {
        // Null text throws here. Empty text posts the stored accounts unfiltered: "" reposts all
        // of this.accounts, while "ab" takes the search branch.
        Intrinsics.checkNotNullParameter(s, "searchedText");
        if (s.length() > 0) {
            final u5.d_2 observer = new u5.d_2(new SessionTaskDispatcher(11, new GroupsObserver(this, 5)), ErrorHandlers.DEFAULT);
            // The search works on the accounts field, not on what accountsData last held, so each
            // query runs over the full stored list. The observer pairs GroupsObserver variant 5
            // with ErrorHandlers.DEFAULT.
            ScreenHandler.searchAccounts(this.accounts, s).c(observer);
            this.disposables.a(observer);
            return;
        }
        this.postAccounts(this.accounts);
    }

    /**
     * Mirrors searchAccounts over the groups field, with GroupsObserver variant 6 in the observer.
     */
    public final void searchGroups(final String s) {
        Intrinsics.checkNotNullParameter(s, "searchedText");
        if (s.length() > 0) {
            final u5.d_2 observer = new u5.d_2(new SessionTaskDispatcher(6, new GroupsObserver(this, 6)), ErrorHandlers.DEFAULT);
            ScreenHandler.searchAccountGroups(this.groups, s).c(observer);
            this.disposables.a(observer);
            return;
        }
        this.postGroups(this.groups);
    }
}
