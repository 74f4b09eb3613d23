/*
 * One-argument Kotlin callbacks bound to a TreasurySubGroupsActivity, with type choosing the
 * action. Type 0 opens the chart screen for a chosen TreasuryGroup, 1 hands a ForecastDate to the
 * activity's group adapter, and any other value hands the adapter a list of groups. A completed
 * call returns Unit. The argument must match the class that type expects, or the cast throws
 * ClassCastException.
 */
package app.treasury.forecast;

import com.norlerio.amb.database.entities.treasury.TreasuryGroup;
import com.norlerio.amb.treasury.forecast_statements.ForecastDate;
import com.norlerio.amb.treasury.forecast_statements.chart.TreasuryChartActivity;
import com.norlerio.amb.treasury.forecast_statements.subgroups.TreasurySubGroupsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;
import altevik.GroupListAdapter;
import app.chart.ChartNavigator;

import java.util.List;

public final class SubGroupsResultHandler extends Lambda implements Function1 {

    // Selects which of the shared callbacks this instance performs
    public final int type;

    /**
     * Activity whose view model and adapter are read when a callback runs, not when it is built.
     */
    public final TreasurySubGroupsActivity activity;

    public SubGroupsResultHandler(TreasurySubGroupsActivity treasurySubGroupsActivity, int i) {
        super(1);
        this.type = i;
        this.activity = treasurySubGroupsActivity;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        TreasurySubGroupsActivity treasurySubGroupsActivity = this.activity;
        switch (type) {
            case 0:
                TreasuryGroup treasuryGroup = (TreasuryGroup) obj;
                Intrinsics.checkParameter(treasuryGroup, "treasuryGroup");
                int i = TreasuryChartActivity.INIT_MARKER;
                TreasuryGroupsBaseActivity treasuryGroupsBaseActivity = treasurySubGroupsActivity;
                // Goes through getViewModel, so this fails until onActivityReady has stored a view
                // model. The forecast type comes from that view model.
                ChartNavigator.openChart(treasuryGroupsBaseActivity, treasuryGroupsBaseActivity.getViewModel().forecastType, treasuryGroup, null, null, 24);
                break;
            case 1:
                ForecastDate forecastDate = (ForecastDate) obj;
                GroupListAdapter groupListAdapter = treasurySubGroupsActivity.treasuryGroupsAdapter;
                if (groupListAdapter != null) {
                    Intrinsics.checkExpression(forecastDate, "forecastDate");
                    // A field is assigned and then the same adapter call follows, both for the
                    // date here and for the group list below.
                    groupListAdapter.items = forecastDate;
                    groupListAdapter.g();
                    break;
                } else {
                    // An unassigned adapter ends the callback with an exception instead of
                    // returning Unit.
                    Intrinsics.uninitialized("treasuryGroupsAdapter");
                    throw null;
                }
            default:
                List list2 = (List) obj;
                GroupListAdapter groupListAdapter2 = treasurySubGroupsActivity.treasuryGroupsAdapter;
                if (groupListAdapter2 != null) {
                    Intrinsics.checkExpression(list2, "treasuryGroups");
                    groupListAdapter2.selected = list2;
                    groupListAdapter2.g();
                    break;
                } else {
                    Intrinsics.uninitialized("treasuryGroupsAdapter");
                    throw null;
                }
        }
        return unit;
    }
}
