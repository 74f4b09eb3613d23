/*
 * Handles clicks on the forecast transactions screen, choosing the action by actionId. A value of
 * 0 smooth-scrolls the list to the top. A value of 1 shows a snackbar on the clicked view with
 * text built from the transactions LiveData's current value. Any other value calls the activity's
 * handleBack. Cases 0 and 1 need the activity's binding or view model to be set already; otherwise
 * they throw an uninitialized-property exception.
 */
package app.treasury.forecast2;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BarBinding;
import feedback.NullCheck;

import com.norlerio.amb.treasury.forecast_statements.transactions.ForecastTransactionsActivity;
import com.norlerio.amb.treasury.forecast_statements.transactions.ForecastTransactionsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ForecastTransactionsClickListener implements View.OnClickListener {
    public final int actionId;
    public final ForecastTransactionsActivity activity;

    public ForecastTransactionsClickListener(ForecastTransactionsActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ForecastTransactionsActivity forecastTransactionsActivity = this.activity;
        switch (actionId) {
            case 0:
                Intrinsics.checkNotNullParameter(forecastTransactionsActivity, "this$0");
                BarBinding barBinding = forecastTransactionsActivity.forecastTransactionsBinding;
                if (barBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("forecastTransactionsBinding");
                    throw null;
                }
                ((RecyclerView) barBinding.listView).smoothScrollToPosition(0);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(forecastTransactionsActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                ForecastTransactionsViewModel forecastTransactionsViewModel = forecastTransactionsActivity.forecastTransactionsViewModel;
                if (forecastTransactionsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("forecastTransactionsViewModel");
                    throw null;
                }
                Object[] args = new Object[1];
                // The LiveData's current value becomes the single argument of the string resource.
                // A null value fails checkNotNull before any snackbar appears.
                Intrinsics.checkNotNull(args[0] = ((MutableLiveData) forecastTransactionsViewModel.transactionsLive.a()).getValue());
                String string = forecastTransactionsActivity.getString(2131886107, args);
                // The snackbar is attached to the view that was clicked.
                NullCheck.showSnackbar(NullCheck.getSnackbarType(5), view, string);
                return;
            default:
                Intrinsics.checkNotNullParameter(forecastTransactionsActivity, "this$0");
                forecastTransactionsActivity.handleBack();
                return;
        }
    }
}
