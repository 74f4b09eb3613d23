/*
 * Forwards a loaded list to the view model's onItemsLoaded together with the forecast type fixed
 * at construction. Both classId branches do the same work, so the id only tells instances apart,
 * and a null list throws before the view model is called.
 */
package app.forecast.ui;

import com.norlerio.amb.treasury.forecast_statements.ForecastStatementsViewModel;
import com.norlerio.amb.treasury.forecast_statements.ForecastType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForecastTypeListObserver extends Lambda implements Function1 {
    public final int classId;
    public final ForecastType type;
    public final ForecastStatementsViewModel viewModel;

    /**
     * The type is fixed per instance, so every list this observer receives is reported to the view
     * model under that one type.
     */
    public ForecastTypeListObserver(ForecastStatementsViewModel forecastStatementsViewModel, ForecastType forecastType, int i) {
        super(1);
        this.classId = i;
        this.viewModel = forecastStatementsViewModel;
        this.type = forecastType;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                List it = (List) obj;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                ForecastStatementsViewModel.onItemsLoaded(this.viewModel, this.type, it);
                break;
            default:
                List it2 = (List) obj;
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                ForecastStatementsViewModel.onItemsLoaded(this.viewModel, this.type, it2);
                break;
        }
        return Unit.INSTANCE;
    }
}
