/*
 * Routes one callback argument into TreasuryChartViewModel by mode: a chart goes to onChartLoaded,
 * and a Throwable is set on errorEvent.
 */
package app.treasury.chart;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import com.norlerio.amb.database.entities.treasury.TreasuryChart;
import com.norlerio.amb.treasury.forecast_statements.chart.TreasuryChartViewModel;

public final class ChartCallback extends Lambda implements Function1 {

	public final TreasuryChartViewModel viewModel;

	public final int mode;

	public ChartCallback(TreasuryChartViewModel viewModel, int mode) {
		super(1);
		this.mode = mode;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object dataParam) {
		// Only modes 0 and 2 take the chart path; 1, 3 and any other value, say 7, cast the
		// argument to Throwable.
		switch (this.mode) {
			case 0:
			case 2:
				TreasuryChart data = (TreasuryChart) dataParam;
				// A null chart throws here before it reaches the view model.
				Intrinsics.checkNotNullExpressionValue(data, "it");
				TreasuryChartViewModel.onChartLoaded(this.viewModel, data);
				return Unit.INSTANCE;
			case 1:
			case 3:
			default:
				Throwable error = (Throwable) dataParam;
				this.viewModel.errorEvent.setValue(error);
		}
		return Unit.INSTANCE;
	}
}
