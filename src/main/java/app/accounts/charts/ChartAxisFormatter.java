/*
 * Turns chart axis positions into text by indexing the labels list of the current ChartResult. The
 * result is read from the accounts chart view model when classId is 0 and from the treasury chart
 * view model otherwise. The owner must be an AccountsChartActivity for classId 0 and a
 * TreasuryChartActivity for any other value, or the cast fails.
 */
package app.accounts.charts;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import com.norlerio.amb.accounts.charts.AccountsChartActivity;
import com.norlerio.amb.accounts.charts.AccountsChartsViewModel;
import com.norlerio.amb.treasury.forecast_statements.chart.TreasuryChartActivity;
import com.norlerio.amb.treasury.forecast_statements.chart.TreasuryChartViewModel;
import com.github.mikephil.charting.formatter.ValueFormatter;

import app.navigation.BaseActivity;
import app.charts.ChartResult;

import java.util.List;

public final class ChartAxisFormatter extends ValueFormatter {
    // Selects whether the accounts or the treasury chart labels are used.
    public final int classId;
    public final BaseActivity owner;

    public ChartAxisFormatter(BaseActivity baseActivity, int classId) {
        this.classId = classId;
        this.owner = baseActivity;
    }

    @Override // com.github.mikephil.charting.formatter.ValueFormatter
    public final String getFormattedValue(float value) {
        switch (this.classId) {
            case 0:
                AccountsChartsViewModel accountsChartsViewModel = ((AccountsChartActivity) this.owner).viewModel;
                if (accountsChartsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accountsChartViewModel");
                    throw null;
                }
                // resultLiveData's value is itself a MutableLiveData, so two getValue() calls are
                // needed to reach the ChartResult. A null result throws from checkNotNull.
                Object result = ((MutableLiveData) accountsChartsViewModel.resultLiveData.getValue()).getValue();
                Intrinsics.checkNotNull(result);
                Object labels = ((ChartResult) result).labels;
                // The float position is truncated to an index, and positions at or past the list
                // size give an empty label. Example: with three labels, 2.6 gives labels[2] and
                // 3.0 gives "".
                return value < ((List) labels).size() ? (String) ((List) labels).get((int) value) : "";
            default:
                TreasuryChartViewModel treasuryChartViewModel = ((TreasuryChartActivity) this.owner).treasuryChartViewModel;
                if (treasuryChartViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("treasuryChartViewModel");
                    throw null;
                }
                // Same lookup as case 0, but two levels down the treasury view model's
                // chartContent.
                Object summary = ((MutableLiveData) treasuryChartViewModel.chartContent.getValue()).getValue();
                Intrinsics.checkNotNull(summary);
                Object summaryLabels = ((ChartResult) summary).labels;
                return value < ((List) summaryLabels).size() ? (String) ((List) summaryLabels).get((int) value) : "";
        }
    }
}
