/*
 * Loads the chart for the accounts group or account named in the launching Intent and publishes
 * the results through lazily created MutableLiveData fields. The constructor reads the extras and
 * stores the group type in groupLiveData. It then builds one request from a ChartBalanceLoader
 * observable, a StartupDispatcher and a ScreenHandler request, registers it through trackRequest
 * and subscribes an observer whose two callbacks wrap ChartActionHandler instances. onChartLoaded
 * turns a loaded AccountsChart into the balances, multi-currency and has-data values, and
 * refreshResult combines the chart period, balances, flag and colours into resultLiveData.
 */
package com.norlerio.amb.accounts.charts;

import kotlin.LazyKt;

import kotlin.Lazy;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.core.content.ContextCompat;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import app.accounts.charts.ChartActionHandler;
import app.accounts.charts.LiveDataFactory;
import app.accounts.query.ChartPeriod;
import app.accounts.query.GroupTypeResolver;
import app.accounts.search.ChartBalanceLoader;
import app.adapters.CallbackDispatcher;
import app.audit.ui.IntentExtras;
import app.common.ui.BaseViewModel;
import app.formatting.BalanceFormatter;
import app.screen.ScreenHandler;
import app.startup.StartupDispatcher;
import app.util2.AppUtils;

import com.norlerio.amb.accounts.data.ChartBalancesByCurrency;
import com.norlerio.amb.accounts.data.GroupType;
import com.norlerio.amb.common.app.AmbApplication;
import com.norlerio.amb.database.entities.accounts.Account;
import com.norlerio.amb.database.entities.accounts.AccountsChart;
import com.norlerio.amb.database.entities.accounts.AccountsGroup;

import java.io.Serializable;
import java.util.List;

public final class AccountsChartsViewModel extends BaseViewModel {
    public final AccountsGroup group;
    public final Account account;
    public List balances;
    public final ScreenHandler requestCache;
    public final Lazy groupLiveData;
    public final Lazy hasDataLiveData;
    public final Lazy multiCurrencyLiveData;
    public final Lazy chartLiveData;
    public final Lazy flagLiveData;
    public final Lazy balancesLiveData;
    public final Lazy resultLiveData;
    public final List colors;
    public String accountId;
    public String groupId;

    public AccountsChartsViewModel(Intent intent) {
        super();
        // The SDK level is read once. From API 33 the extras come through IntentExtras; below it
        // they come through getSerializableExtra, where a value of the wrong type counts as
        // absent.
        int i = Build.VERSION.SDK_INT;

        AccountsGroup accGroup = null;
        if (i >= 33) {
            accGroup = (AccountsGroup) IntentExtras.getAccountsGroup(intent);
        } else {
            Serializable serializableExtra = intent.getSerializableExtra("extra_accounts_group");
            if (serializableExtra instanceof AccountsGroup) {
                accGroup = (AccountsGroup) serializableExtra;
            }
        }
        // group and account may each be null. With neither, accountId and groupId stay null and
        // are passed as null to the loaders below.
        this.group = accGroup;

        Account accountsGroup = null;
        if (i >= 33) {
            accountsGroup = (Account) IntentExtras.getAccount(intent);
        } else {
            Serializable serializableExtra = intent.getSerializableExtra("extra_account");
            if (serializableExtra instanceof Account) {
                accountsGroup = (Account) serializableExtra;
            }
        }
        this.account = accountsGroup;
        this.balances = EmptyList.INSTANCE;
        this.requestCache = new ScreenHandler(13);
        this.groupLiveData = LazyKt.lazy(LiveDataFactory.EmptyLiveData);
        this.hasDataLiveData = LazyKt.lazy(LiveDataFactory.TrueLiveData);
        this.multiCurrencyLiveData = LazyKt.lazy(LiveDataFactory.FalseLiveData);
        this.chartLiveData = LazyKt.lazy(LiveDataFactory.UserPeriodLiveData);
        this.flagLiveData = LazyKt.lazy(LiveDataFactory.FalseLiveDataAlt);
        this.balancesLiveData = LazyKt.lazy(LiveDataFactory.StatusLiveData);
        this.resultLiveData = LazyKt.lazy(LiveDataFactory.EmptyLiveDataAlt);
        // Three colour resources read from the application context in AmbApplication.current, kept
        // in this order for buildChartData.
        this.colors = CollectionsKt.listOf(new Integer[]{ContextCompat.getColor(AmbApplication.current, 2131099732), ContextCompat.getColor(AmbApplication.current, 2131099733), ContextCompat.getColor(AmbApplication.current, 2131099734)});

        // With an account, accountId is the account's id and groupId comes from the extra_group_id
        // extra; a group, if also present, then overwrites groupId. Example: an account plus extra
        // id g1 plus a group with id g2 ends with groupId g2.
        if (this.account != null) {
            String string = null;
            this.accountId = this.account.getAccountId();
            if (i >= 33) {
                string = (String) IntentExtras.getGroupId(intent);
            } else {
                Serializable serializableExtra = intent.getSerializableExtra("extra_group_id");
                if (serializableExtra instanceof String) {
                    string = (String) serializableExtra;
                }
            }
            this.groupId = string;
        }
        if (this.group != null) {
            this.groupId = this.group.getGroupId();
        }
        MutableLiveData groupTypeLiveData = this.getGroupLiveData();
        GroupType groupType = null;
        if (i >= 33) {
            groupType = (GroupType) IntentExtras.getGroupType(intent);
        } else {
            Serializable serializableExtra = intent.getSerializableExtra("extra_group_type");
            if (serializableExtra instanceof GroupType) {
                groupType = (GroupType) serializableExtra;
            }
        }
        // A missing or wrong-typed group type extra makes checkNotNull throw NullPointerException,
        // so the Intent must always carry one.
        Intrinsics.checkNotNull(groupType);
        groupTypeLiveData.setValue(GroupTypeResolver.groupTypeFromValue(groupType.getValue()));
        // Read back right after setValue, so the loaders use the resolved type. setValue only
        // works on the main thread, so this constructor must run there.
        Object obj2 = this.getGroupLiveData().getValue();
        Intrinsics.checkNotNull(obj2);

        String str2 = this.groupId;
        String str3 = this.accountId;
        w5.j observable = new w5.j(new ChartBalanceLoader((GroupType) obj2, str2, str3, 1));
        StartupDispatcher startupDispatcher = new StartupDispatcher(19);
        w5.c_2 combined = new w5.c_2(observable, startupDispatcher, 2);
        // The same resolved group type, groupId and accountId feed both the loader and the
        // ScreenHandler request, which are combined before tracking.
        w5.c_2 observable_request = this.requestCache.buildAccountsRequest((GroupType) obj2, str2, str3);
        m5.b_2 request = trackRequest(new w5.c_2(combined, observable_request, 5).e(B5.f_2.a).b(AndroidSchedulers.mainThread()));
        CallbackDispatcher cBDispatcher_0 = new CallbackDispatcher(7, new ChartActionHandler(this, 0));
        CallbackDispatcher cBDispatcher_1 = new CallbackDispatcher(8, new ChartActionHandler(this, 1));
        u5.d_2 observer = new u5.d_2(cBDispatcher_0, cBDispatcher_1);
        request.c(observer);
        // The observer is also added to disposables, which keeps it with the view model's other
        // subscriptions.
        this.disposables.a(observer);
    }

    /**
     * Static helper that takes the view model explicitly; a null chart fails at checkNotNull. A
     * non-empty list is stored, multi-currency becomes size > 1, and balancesLiveData gets the
     * formatted first entry. refreshResult then runs before hasData is set true, so observers of
     * hasData see the result already rebuilt. A null or empty list only sets hasData false and
     * leaves the stored balances and other values unchanged.
     */
    public static final void onChartLoaded(AccountsChartsViewModel $this$onChartLoaded, AccountsChart chart) {
        Intrinsics.checkNotNull(chart);
        List<ChartBalancesByCurrency> balances = chart.getChartBalancesByCurrencies();
        Lazy hasData = $this$onChartLoaded.hasDataLiveData;
        if (balances != null && !balances.isEmpty()) {
            $this$onChartLoaded.balances = balances;
            ((MutableLiveData) $this$onChartLoaded.multiCurrencyLiveData.getValue()).setValue(balances.size() > 1);
            $this$onChartLoaded.getBalancesLiveData().setValue(BalanceFormatter.format(balances.get(0)));
            $this$onChartLoaded.refreshResult();
            ((MutableLiveData) hasData.getValue()).setValue(Boolean.TRUE);
            return;
        }
        ((MutableLiveData) hasData.getValue()).setValue(Boolean.FALSE);
    }

    /**
     * Each getter forces its Lazy on the first call and then returns the same MutableLiveData
     * instance every time.
     */
    public final MutableLiveData getGroupLiveData() {
        return (MutableLiveData) this.groupLiveData.getValue();
    }

    public final MutableLiveData getFlagLiveData() {
        return (MutableLiveData) this.flagLiveData.getValue();
    }

    public final MutableLiveData getBalancesLiveData() {
        return (MutableLiveData) this.balancesLiveData.getValue();
    }

    public final MutableLiveData getChartLiveData() {
        return (MutableLiveData) this.chartLiveData.getValue();
    }

    /**
     * Needs the chart period, balances and flag to be non-null; any null makes checkNotNull throw
     * NullPointerException before resultLiveData changes. The balances value is cast to List, so
     * it must hold the List that BalanceFormatter.format produced.
     */
    public final void refreshResult() {
        MutableLiveData liveData = (MutableLiveData) this.resultLiveData.getValue();
        Object result_chartPeriod = getChartLiveData().getValue();
        Intrinsics.checkNotNull(result_chartPeriod);
        Object result_balances = getBalancesLiveData().getValue();
        Intrinsics.checkNotNull(result_balances);

        Object result_flag = getFlagLiveData().getValue();
        Intrinsics.checkNotNull(result_flag);
        liveData.setValue(
                AppUtils.buildChartData(
                        (ChartPeriod) result_chartPeriod,
                        (List) result_balances,
                        (Boolean) result_flag,
                        this.colors
                )
        );
    }
}
