/*
 * Applies each observed value to ForecastTransactionsActivity, with the case chosen by actionId,
 * and returns Unit. Case 0 sets the title, 1 handles an error, 2 toggles the no-data layout, 3
 * toggles the progress loader, and any other value swaps in a new statement list. Every case that
 * reads the activity's binding or adapter throws an uninitialized-property exception if that field
 * is not yet set, so the activity must set them before these observers fire.
 */
package app.treasury.forecast2;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.binding.BarBinding;
import errors.BalanceFormatter;
import app.navigation.BaseActivity;
import app.util2.AppUtils;

import com.norlerio.amb.common.app.AmbApplication;
import com.norlerio.amb.treasury.forecast_statements.ForecastStatementsActivity;
import com.norlerio.amb.treasury.forecast_statements.TreasuryDisabledException;
import com.norlerio.amb.treasury.forecast_statements.transactions.ForecastTransactionsActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatementsObserver extends Lambda implements Function1 {
    public final int actionId;
    public final ForecastTransactionsActivity activity;

    public StatementsObserver(ForecastTransactionsActivity activity, int actionId) {
        super(1);
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (actionId) {
            case 0:
                String d = (String) obj;
                BarBinding barBinding = this.activity.forecastTransactionsBinding;
                // Setting the title needs the binding, and throws as described if the binding is
                // missing.
                if (barBinding != null) {
                    barBinding.titleView.setText(d);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("forecastTransactionsBinding");
                throw null;
            case 1:
                Throwable th = (Throwable) obj;
                // A null Throwable is ignored, so clearing the error value changes nothing on
                // screen.
                if (th != null) {
                    // TreasuryDisabledException leads to ForecastStatementsActivity instead of an
                    // error message; ForecastBalancesParser throws it when either treasury option
                    // is off. Any other error is shown through BalanceFormatter.
                    boolean z = th instanceof TreasuryDisabledException;
                    BaseActivity forecastTransactionsActivity = this.activity;
                    if (z) {
                        forecastTransactionsActivity.navigateTo(ForecastStatementsActivity.class);
                    } else {
                        BalanceFormatter.showError(forecastTransactionsActivity, th);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Boolean visible = (Boolean) obj;
                // A null Boolean fails here instead of being read as false.
                Intrinsics.checkNotNullExpressionValue(visible, "visible");
                boolean booleanValue = visible.booleanValue();
                ForecastTransactionsActivity forecastTransactionsActivity2 = this.activity;
                if (booleanValue) {
                    BarBinding barBinding2 = forecastTransactionsActivity2.forecastTransactionsBinding;
                    if (barBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("forecastTransactionsBinding");
                        throw null;
                    }
                    // The no-data layout is the binding's container view.
                    LinearLayout layNoData = (LinearLayout) barBinding2.container;
                    Intrinsics.checkNotNullExpressionValue(layNoData, "forecastTransactionsBinding.layNoData");
                    AppUtils.makeVisible(layNoData);
                } else {
                    BarBinding barBinding3 = forecastTransactionsActivity2.forecastTransactionsBinding;
                    if (barBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("forecastTransactionsBinding");
                        throw null;
                    }
                    LinearLayout layNoData2 = (LinearLayout) barBinding3.container;
                    Intrinsics.checkNotNullExpressionValue(layNoData2, "forecastTransactionsBinding.layNoData");
                    AppUtils.makeGone(layNoData2);
                }
                return Unit.INSTANCE;
            case 3:
                Boolean visible2 = (Boolean) obj;
                // As in case 2, a null Boolean fails here instead of being read as false.
                Intrinsics.checkNotNullExpressionValue(visible2, "visible");
                boolean booleanValue2 = visible2.booleanValue();
                ForecastTransactionsActivity forecastTransactionsActivity3 = this.activity;
                if (booleanValue2) {
                    BarBinding barBinding4 = forecastTransactionsActivity3.forecastTransactionsBinding;
                    if (barBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("forecastTransactionsBinding");
                        throw null;
                    }
                    // The progress loader is the binding's panel view.
                    FrameLayout layProgressLoader = (FrameLayout) barBinding4.panel;
                    Intrinsics.checkNotNullExpressionValue(layProgressLoader, "forecastTransactionsBinding.layProgressLoader");
                    AppUtils.makeVisible(layProgressLoader);
                } else {
                    BarBinding barBinding5 = forecastTransactionsActivity3.forecastTransactionsBinding;
                    if (barBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("forecastTransactionsBinding");
                        throw null;
                    }
                    FrameLayout layProgressLoader2 = (FrameLayout) barBinding5.panel;
                    Intrinsics.checkNotNullExpressionValue(layProgressLoader2, "forecastTransactionsBinding.layProgressLoader");
                    AppUtils.makeGone(layProgressLoader2);
                }
                return Unit.INSTANCE;
            default:
                List statements = (List) obj;
                ForecastTransactionsActivity forecastTransactionsActivity4 = this.activity;
                StatementsAdapter statementsAdapter = forecastTransactionsActivity4.statementsAdapter;
                if (statementsAdapter != null) {
                    Intrinsics.checkNotNullExpressionValue(statements, "statements");
                    // The new list replaces items outright. displayValueDate is re-read,
                    // defaulting to true, so a value that ForecastBalancesParser stored is picked
                    // up on each update. notifyDataSetChanged then rebinds every row, including
                    // the last-row and footer styling.
                    statementsAdapter.items = statements;
                    statementsAdapter.displayValueDate = AmbApplication.current.getSharedPreferences("storage_treasury_prefs", 0).getBoolean("display_value_date", true);
                    statementsAdapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("statementsAdapter");
                throw null;
        }
    }
}
