/*
 * Predicate over TreasuryChart values that is true only when the chart's id is non-null;
 * CHART_HAS_ID is the shared instance.
 */
package app.treasury.chart;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import com.norlerio.amb.database.entities.treasury.TreasuryChart;

public final class ChartIdPredicate extends Lambda implements Function1 {
  public static final ChartIdPredicate CHART_HAS_ID = new ChartIdPredicate(1);

  public ChartIdPredicate(int classSizePredictorSize) {
    super(classSizePredictorSize);
  }

  @Override
  public final Object invoke(Object o) {
    TreasuryChart chart = (TreasuryChart) o;
    // A null argument throws instead of giving false.
    Intrinsics.checkNotNullParameter(chart, "it");
    return chart.getId() != null;
  }
}
