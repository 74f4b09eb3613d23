/*
 * Forwards the results of a treasury group search to the view model: classId 0 passes a Throwable
 * to postError, and any other id publishes the list of found groups through publishItems.
 */
package app.forecast.ui;

import com.norlerio.amb.treasury.forecast_statements.ForecastStatementsViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TreasuryGroupSearchObserver extends Lambda implements Function1 {
    public final int classId;
    public final ForecastStatementsViewModel viewModel;

    public TreasuryGroupSearchObserver(ForecastStatementsViewModel forecastStatementsViewModel, int i) {
        super(1);
        this.classId = i;
        this.viewModel = forecastStatementsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // There is no null check on the error; whatever arrives, null included, goes to
                // postError.
                Throwable it = (Throwable) obj;
                this.viewModel.postError(it);
                break;
            default:
                List searchedTreasuryGroups = (List) obj;
                // A null list throws here, so publishItems only ever receives a non-null list.
                Intrinsics.checkNotNullExpressionValue(searchedTreasuryGroups, "searchedTreasuryGroups");
                this.viewModel.publishItems(searchedTreasuryGroups);
                break;
        }
        return Unit.INSTANCE;
    }
}
