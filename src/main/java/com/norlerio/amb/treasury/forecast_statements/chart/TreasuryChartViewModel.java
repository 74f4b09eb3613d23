/*
 * Loads a treasury forecast chart for a group or an account and exposes its state as LiveData that
 * TreasuryChartActivity observes. The constructor reads the group, the account, a group ID and the
 * forecast type from Intent extras, then subscribes to a reactive load whose outcomes go to two
 * ChartCallback objects. onChartLoaded takes a loaded TreasuryChart, stores its per-currency
 * balances, sets the visibility, currency-count and value-date flags, and calls updateSummary.
 * updateSummary combines the chart period, the balances, the value-date flag and three colors into
 * chartContent.
 */
package com.norlerio.amb.treasury.forecast_statements.chart;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;

import app.util2.AppUtils;

import app.treasury.chart.ChartCallback;
import app.treasury.chart.ChartIdPredicate;
import app.treasury.chart.LiveDataSupplier;

import kotlin.Lazy;

import kotlin.collections.EmptyList;

import app.audit.ui.IntentExtras;

import app.forecast.ui.ForecastTypeMapper;

import app.formatting.BalanceFormatter;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import com.norlerio.amb.accounts.data.ChartBalancesByCurrency;
import com.norlerio.amb.common.app.AmbApplication;
import com.norlerio.amb.database.entities.treasury.TreasuryChart;
import com.norlerio.amb.database.entities.treasury.TreasuryGroup;
import com.norlerio.amb.treasury.forecast_statements.ForecastType;
import com.norlerio.amb.treasury.forecast_statements.data.TreasuryAccount;

import listeners.CallbackAdapter;

import java.io.Serializable;
import java.util.List;

import m5.b_2;

import app.accounts.query.ChartPeriod;

import kotlin.LazyKt;

import app.remittance.tasks.DataFetchTask;
import app.remittance.tasks.ForecastUtils;

import app.common.ui.BaseViewModel;

import w5.j;

public final class TreasuryChartViewModel extends BaseViewModel {
    /**
     * Both IDs stay null unless extras set them. When a group and an account both arrive, the
     * group's own ID wins because it is assigned last: an account with group ID extra "A" plus a
     * group whose ID is "B" gives groupId "B".
     */
    public String groupId;
    public String accountId;
    public final TreasuryGroup treasuryGroup;
    public final TreasuryAccount treasuryAccount;
    /**
     * Starts as the empty list and is replaced only by onChartLoaded, and only with a non-empty
     * list.
     */
    public List currencies = EmptyList.INSTANCE;
    public final ForecastUtils repository = new ForecastUtils(2);
    public final Lazy forecastType = LazyKt.lazy(LiveDataSupplier.INITIAL_EMPTY);
    public final Lazy valueDateVisible = LazyKt.lazy(LiveDataSupplier.INITIAL_FALSE_ALT);
    public final Lazy chartVisible = LazyKt.lazy(LiveDataSupplier.INITIAL_TRUE);
    public final Lazy multipleCurrencies = LazyKt.lazy(LiveDataSupplier.INITIAL_FALSE);
    public final Lazy chartData = LazyKt.lazy(LiveDataSupplier.GRAPHIC_PERIOD);
    public final Lazy valueDateEnabled = LazyKt.lazy(LiveDataSupplier.DISPLAY_VALUE_DATE);
    public final Lazy balances = LazyKt.lazy(LiveDataSupplier.INITIAL_DEFAULT);
    public final Lazy chartContent = LazyKt.lazy(LiveDataSupplier.INITIAL_EMPTY_LIST);
    /**
     * Three colors read from the application context when the model is created, and passed
     * unchanged to buildChartData.
     */
    public final List chartColors = CollectionsKt.listOf(new Integer[]{Integer.valueOf(ContextCompat.getColor(AmbApplication.current, 2131099732)), Integer.valueOf(ContextCompat.getColor(AmbApplication.current, 2131099733)), Integer.valueOf(ContextCompat.getColor(AmbApplication.current, 2131099734))});

    public TreasuryChartViewModel(Intent intent) {
        super();
        TreasuryGroup treasuryGroup;
        Serializable serializableExtra;
        Intrinsics.checkNotNullParameter(intent, "intent");
        int version = Build.VERSION.SDK_INT;
        // From API 33 the extras are read through IntentExtras. Below API 33
        // getSerializableExtra is used, and a value of the wrong type becomes null.
        if (version >= 33) {
            treasuryGroup = (TreasuryGroup) IntentExtras.getTreasuryGroup(intent);
        } else {
            serializableExtra = intent.getSerializableExtra("extra_treasury_group");
            treasuryGroup = serializableExtra instanceof TreasuryGroup ? (TreasuryGroup) serializableExtra : null;
        }
        this.treasuryGroup = treasuryGroup;
        // accountId and the group ID extra are read only when an account extra is present.
        this.treasuryAccount = version >= 33 ? (TreasuryAccount) IntentExtras.getTreasuryAccount(intent) : (TreasuryAccount) (!((serializableExtra = intent.getSerializableExtra("extra_treasury_account")) instanceof TreasuryAccount) ? null : serializableExtra);
        if (this.treasuryAccount != null) {
            this.accountId = this.treasuryAccount.getAccountId();
            this.groupId = version >= 33 ? (String) IntentExtras.getGroupId(intent) : (String) (!((serializableExtra = intent.getSerializableExtra("extra_group_id")) instanceof String) ? (Serializable) null : serializableExtra);
        }
        if (this.treasuryGroup != null) {
            this.groupId = this.treasuryGroup.getGroupId();
        }
        // The extra's getValue() is mapped through ForecastTypeMapper, and the load below reads
        // the result back as a ForecastType; setValue needs the main thread, where onActivityReady
        // has ViewModelProvider build this object.
        getForecastType().setValue(ForecastTypeMapper.fromValue(version >= 33 ? ((ForecastType) IntentExtras.getForecastType(intent)).getValue() : ((ForecastType) ((serializableExtra = intent.getSerializableExtra("extra_forecast_type")) instanceof ForecastType ? serializableExtra : (Serializable) null)).getValue()));
        // Combines a DataFetchTask and repository.loadForecast, both given that forecast type with
        // groupId and accountId (either may be null), with a ChartIdPredicate between them; the
        // chain also gets the Android main-thread scheduler and passes through bindSource.
        b_2 source = bindSource(new w5.c_2(new w5.c_2(new j(new DataFetchTask((ForecastType) getForecastType().getValue(), groupId, accountId)), new ChartIdPredicate(1), 2), this.repository.loadForecast((ForecastType) getForecastType().getValue(), groupId, accountId), 5).e(B5.f_2.a).b(AndroidSchedulers.mainThread()));
        // The observer wraps ChartCallback kinds 0 and 1, each in a CallbackAdapter; it is
        // subscribed and then kept in disposables.
        u5.d_2 observer = new u5.d_2(new CallbackAdapter(14, new ChartCallback(this, 0)), new CallbackAdapter(15, new ChartCallback(this, 1)));
        source.c(observer);
        disposables.a(observer);
    }

    public static final void onChartLoaded(TreasuryChartViewModel treasuryChartViewModel, TreasuryChart treasuryChart) {
        // getClass() throws if the view model argument is null.
        treasuryChartViewModel.getClass();
        List<ChartBalancesByCurrency> currencies = treasuryChart.getCurrencies();
        // A null or empty list only sets chartVisible and valueDateVisible to false; currencies,
        // balances and chartContent keep their previous values.
        if (currencies != null && !currencies.isEmpty()) {
            treasuryChartViewModel.currencies = currencies;
            ((MutableLiveData) treasuryChartViewModel.multipleCurrencies.getValue()).setValue(Boolean.valueOf(currencies.size() > 1));
            treasuryChartViewModel.getBalances().setValue(BalanceFormatter.format(currencies.get(0)));
            // With the display_value_date preference on (default true) valueDateVisible becomes
            // true; with it off, valueDateEnabled is forced to true and valueDateVisible becomes
            // false.
            if (AmbApplication.current.getSharedPreferences("storage_treasury_prefs", 0).getBoolean("display_value_date", true)) {
                ((MutableLiveData) treasuryChartViewModel.valueDateVisible.getValue()).setValue(Boolean.TRUE);
            } else {
                if (!((Boolean) treasuryChartViewModel.getValueDateEnabled().getValue()).booleanValue()) {
                    treasuryChartViewModel.getValueDateEnabled().setValue(Boolean.TRUE);
                }
                ((MutableLiveData) treasuryChartViewModel.valueDateVisible.getValue()).setValue(Boolean.FALSE);
            }
            // Runs after balances and the value-date flags are set and before chartVisible turns
            // true, so chartContent already holds the new data when the chart becomes visible.
            treasuryChartViewModel.updateSummary();
            ((MutableLiveData) treasuryChartViewModel.chartVisible.getValue()).setValue(Boolean.TRUE);
            return;
        }
        ((MutableLiveData) treasuryChartViewModel.chartVisible.getValue()).setValue(Boolean.FALSE);
        ((MutableLiveData) treasuryChartViewModel.valueDateVisible.getValue()).setValue(Boolean.FALSE);
    }

    public final MutableLiveData getForecastType() {
        return (MutableLiveData) this.forecastType.getValue();
    }

    public final MutableLiveData getValueDateEnabled() {
        return (MutableLiveData) this.valueDateEnabled.getValue();
    }

    public final MutableLiveData getChartData() {
        return (MutableLiveData) this.chartData.getValue();
    }

    public final MutableLiveData getBalances() {
        return (MutableLiveData) this.balances.getValue();
    }

    /**
     * Needs chartData, balances and valueDateEnabled all non-null, or checkNotNull throws; in this
     * class it is called only from onChartLoaded, after balances has been set.
     */
    public final void updateSummary() {
        MutableLiveData summaryLive = (MutableLiveData) chartContent.getValue();
        ChartPeriod period = (ChartPeriod) getChartData().getValue();
        Intrinsics.checkNotNull(period);
        List list = (List) getBalances().getValue();
        Intrinsics.checkNotNull(list);
        Boolean useValueDate = (Boolean) getValueDateEnabled().getValue();
        Intrinsics.checkNotNull(useValueDate);
        summaryLive.setValue(AppUtils.buildChartData(period, list, useValueDate.booleanValue(), chartColors));
    }
}
