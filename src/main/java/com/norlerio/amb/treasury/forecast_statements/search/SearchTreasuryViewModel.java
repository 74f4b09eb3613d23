/*
 * Holds the state of the treasury search screen. The constructor reads the forecast type and
 * either a treasury groups list or a treasury accounts list from the launching Intent, sorts that
 * list and publishes it through LiveData. filterGroups and filterAccounts later republish results
 * for the typed text. Each filter starts from the full sorted list stored in treasuryGroups or
 * treasuryAccounts, and each filter subscription is added to disposables.
 */
package com.norlerio.amb.treasury.forecast_statements.search;

import app.common.ui.BaseViewModel;
import app.forecast.ui.ForecastTypeMapper;
import app.audit.ui.IntentExtras;
import app.remittance.SortComparator;
import app.remittance.tasks.ForecastUtils;
import app.treasury.search.LiveDataFactory;
import app.treasury.search.SearchResultsCallback;
import app.treasury.search.SearchTreasuryExtrasKt;

import amb.auth.listeners.ScreenCallback;

import app.lazy.LazyProperty;

import app.collections.CollectionUtils;
import app.collections.EmptyListHolder;

import logging.LogSink;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import com.norlerio.amb.treasury.forecast_statements.ForecastType;

import app.rx.Subscription;

import q6.ErrorDialogHelper;

import s5.ErrorHandlers;

import observers.Disposable;

import java.io.Serializable;
import java.util.List;

public final class SearchTreasuryViewModel extends BaseViewModel {
   public final LazyProperty accountsSearchVisible;
   /**
    * Starts as EmptyListHolder.INSTANCE and is replaced in the constructor only when the Intent
    * carries accounts, so filtering always searches the whole set.
    */
   public List treasuryAccounts;
   public final LazyProperty accountsState;
   public final ForecastUtils accountsFilter;
   public final ForecastType forecastType;
   public String groupId;
   public final LazyProperty groupsSearchVisible;
   /**
    * Follows the same rule for groups; the activity uses its emptiness to choose between groups
    * mode and accounts mode.
    */
   public List treasuryGroups;
   public final LazyProperty groupsState;
   public final LazyProperty emptyState;

   public SearchTreasuryViewModel(Intent intent) {
      super();
      Intrinsics.checkNotNullParameter(intent, "intent");
      List emptyList = EmptyListHolder.INSTANCE;
      this.treasuryGroups = emptyList;
      this.groupsState = ErrorDialogHelper.lazy(LiveDataFactory.SECOND_EMPTY_LIVE_DATA);
      this.treasuryAccounts = emptyList;
      this.accountsState = ErrorDialogHelper.lazy(LiveDataFactory.EMPTY_LIVE_DATA);
      this.groupsSearchVisible = ErrorDialogHelper.lazy(LiveDataFactory.TRUE_LIVE_DATA);
      this.accountsSearchVisible = ErrorDialogHelper.lazy(LiveDataFactory.SECOND_FALSE_LIVE_DATA);
      this.emptyState = ErrorDialogHelper.lazy(LiveDataFactory.FALSE_LIVE_DATA);
      this.accountsFilter = new ForecastUtils(1);
      ForecastTypeMapper forecastTypeMapper = ForecastType.Companion;
      int sdkVersion = Build.VERSION.SDK_INT;
      Serializable forecastTypeExtra;
      // From API level 33 the typed extra helpers are used. Below that, getSerializableExtra is
      // read, and any value that is not a ForecastType becomes null.
      if(sdkVersion >= 33) {
         forecastTypeExtra = IntentExtras.getForecastType(intent);
      } else {
         Serializable serializableExtra = intent.getSerializableExtra("extra_forecast_type");
         forecastTypeExtra = (ForecastType)(serializableExtra instanceof ForecastType ? serializableExtra : null);
      }

      // A missing or mistyped forecast type extra makes construction fail with an exception here.
      Intrinsics.checkNotNull(forecastTypeExtra);
      // The stored type is the one ForecastType.Companion returns for the extra's value string,
      // not the deserialized object itself.
      String value = ((ForecastType)forecastTypeExtra).getValue();
      this.forecastType = forecastTypeMapper.fromValue(value);
      // Groups take precedence: when both extras are present the accounts are ignored, and with
      // neither both lists stay empty, which the activity treats as accounts mode.
      if(intent.hasExtra("extra_treasury_groups")) {
         Serializable groupsExtra;
         if(sdkVersion >= 33) {
            groupsExtra = SearchTreasuryExtrasKt.getTreasuryGroups(intent);
         } else {
            groupsExtra = intent.getSerializableExtra("extra_treasury_groups");
         }

         Intrinsics.checkNotNull(groupsExtra);
         // Sorted once here; the empty-text reset in filterGroups republishes this same sorted
         // list.
         List groups = CollectionUtils.sortedWith((List)groupsExtra, new SortComparator(28));
         this.treasuryGroups = groups;
         // With three or fewer groups the group search is turned off. For example, 3 groups sets
         // the flag to false, while 4 leave it at its initial value.
         if(groups.size() <= 3) {
            ((MutableLiveData)this.groupsSearchVisible.getValue()).setValue(Boolean.FALSE);
         }

         ((MutableLiveData)this.groupsState.getValue()).setValue(groups);
      } else if(intent.hasExtra("extra_treasury_accounts")) {
         Serializable groupIdExtra;
         if(sdkVersion >= 33) {
            groupIdExtra = IntentExtras.getGroupId(intent);
         } else {
            Serializable serializableExtra = intent.getSerializableExtra("extra_group_id");
            groupIdExtra = (String)(serializableExtra instanceof String ? serializableExtra : null);
         }

         this.groupId = (String)groupIdExtra;
         Serializable accountsExtra;
         if(sdkVersion >= 33) {
            accountsExtra = SearchTreasuryExtrasKt.getTreasuryAccounts(intent);
         } else {
            accountsExtra = intent.getSerializableExtra("extra_treasury_accounts");
         }

         // Unlike the group id, the accounts extra is required, and a null here throws.
         Intrinsics.checkNotNull(accountsExtra);
         List accounts = CollectionUtils.sortedWith((List)accountsExtra, new SortComparator(29));
         this.treasuryAccounts = accounts;
         if(accounts.size() <= 3) {
            ((MutableLiveData)this.groupsSearchVisible.getValue()).setValue(Boolean.FALSE);
         }

         ((MutableLiveData)this.accountsState.getValue()).setValue(accounts);
      }

   }

   /**
    * Non-empty text starts a filter subscription over the full accounts list through
    * accountsFilter. Its results go to SearchResultsCallback index 0 and its errors to
    * ErrorHandlers.DEFAULT; empty text republishes the full list at once instead.
    */
   public final void filterAccounts(String searchedAccount) {
      Intrinsics.checkNotNullParameter(searchedAccount, "searchedAccount");
      List accounts = this.treasuryAccounts;
      // Clearing the text, for example back to "", restores the full list and sets emptyState to
      // true only when there are no accounts at all.
      if(searchedAccount.length() > 0) {
         Subscription results = this.accountsFilter.filterAccounts(accounts, searchedAccount);
         LogSink errorHandler = ErrorHandlers.DEFAULT;
         Disposable observer = new Disposable(new ScreenCallback(5, new SearchResultsCallback(this, 0)), errorHandler);
         results.subscribe(observer);
         // Keeps the observer with the view model's other subscriptions so they can be disposed
         // together.
         this.disposables.add(observer);
      } else {
         ((MutableLiveData)this.accountsState.getValue()).setValue(accounts);
         ((MutableLiveData)this.emptyState.getValue()).setValue(accounts.isEmpty());
      }

   }

   /**
    * Same flow as filterAccounts, but over treasuryGroups, using the filterGroups call and
    * SearchResultsCallback index 1.
    */
   public final void filterGroups(String searchedText) {
      Intrinsics.checkNotNullParameter(searchedText, "searchedText");
      List groups = this.treasuryGroups;
      // An empty search republishes the full sorted group list and sets emptyState from its size,
      // so 0 groups gives true.
      if(searchedText.length() > 0) {
         Subscription results = this.accountsFilter.filterGroups(groups, searchedText);
         LogSink errorHandler = ErrorHandlers.DEFAULT;
         Disposable observer = new Disposable(new ScreenCallback(4, new SearchResultsCallback(this, 1)), errorHandler);
         results.subscribe(observer);
         this.disposables.add(observer);
      } else {
         ((MutableLiveData)this.groupsState.getValue()).setValue(groups);
         ((MutableLiveData)this.emptyState.getValue()).setValue(groups.isEmpty());
      }

   }
}
