/*
 * Routes clicks on the forecast statements screen to one of six behaviours by action code, all
 * acting on the host ForecastStatementsActivity. Code 0 scrolls the list to the top, 1 delegates
 * to handleBack, 2 opens the filters dialog, and 3 clears the search input. Code 4 enters search
 * mode: it turns show-more off and show-less on, then shows the keyboard. Any other code leaves
 * search mode by flipping those two flags back and running an empty search. Every branch that
 * reads the activity's binding or view model throws an uninitialized-property exception if that
 * field is not yet set.
 */
package app.forecast.ui;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.binding.ListScreenBinding;
import fragments.BaseDialogFragment;
import androidx.fragment.app.FragmentManager;
import views.ViewFinder;

import com.norlerio.amb.treasury.forecast_statements.ForecastStatementsActivity;
import com.norlerio.amb.treasury.forecast_statements.ForecastStatementsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ForecastStatementsClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 have their own branches; any other value takes the default branch.
     */
    public final int action;
    public final ForecastStatementsActivity activity;

    public ForecastStatementsClickListener(ForecastStatementsActivity forecastStatementsActivity, int i) {
        this.action = i;
        this.activity = forecastStatementsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ForecastStatementsActivity forecastStatementsActivity = this.activity;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(forecastStatementsActivity, "this$0");
                ListScreenBinding listScreenBinding = forecastStatementsActivity.binding;
                if (listScreenBinding != null) {
                    // The scroll to position 0 is animated rather than a jump.
                    listScreenBinding.recycler.smoothScrollToPosition(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                Intrinsics.checkNotNullParameter(forecastStatementsActivity, "this$0");
                forecastStatementsActivity.handleBack();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(forecastStatementsActivity, "this$0");
                // Each click shows a new dialog instance, registered under the "forecast_filters"
                // tag in the activity's fragment manager.
                BaseDialogFragment forecastFiltersDialog = new ForecastFiltersDialog();
                FragmentManager fragmentManager = forecastStatementsActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                forecastFiltersDialog.show(fragmentManager, "forecast_filters");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(forecastStatementsActivity, "this$0");
                ListScreenBinding listScreenBinding2 = forecastStatementsActivity.binding;
                if (listScreenBinding2 != null) {
                    // This branch only empties the text field and runs no search itself, unlike
                    // the default branch.
                    listScreenBinding2.input.setText("");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 4:
                Intrinsics.checkNotNullParameter(forecastStatementsActivity, "this$0");
                // Show-more and show-less are always written as a pair, so after this branch
                // show-more is false and show-less is true; the default branch writes the opposite
                // pair.
                ForecastStatementsViewModel forecastStatementsViewModel = forecastStatementsActivity.forecastStatementsViewModel;
                if (forecastStatementsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("forecastStatementsViewModel");
                    throw null;
                }
                ((MutableLiveData) forecastStatementsViewModel.showMoreLiveData.getValue()).setValue(Boolean.FALSE);
                ForecastStatementsViewModel forecastStatementsViewModel2 = forecastStatementsActivity.forecastStatementsViewModel;
                if (forecastStatementsViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("forecastStatementsViewModel");
                    throw null;
                }
                ((MutableLiveData) forecastStatementsViewModel2.showLessLiveData.getValue()).setValue(Boolean.TRUE);
                ListScreenBinding listScreenBinding3 = forecastStatementsActivity.binding;
                if (listScreenBinding3 != null) {
                    // The keyboard is opened on the search input so the user can type at once.
                    ViewFinder.showKeyboard(forecastStatementsActivity, listScreenBinding3.input);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(forecastStatementsActivity, "this$0");
                // Reverses action 4: show-more becomes true and show-less becomes false.
                ForecastStatementsViewModel forecastStatementsViewModel3 = forecastStatementsActivity.forecastStatementsViewModel;
                if (forecastStatementsViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("forecastStatementsViewModel");
                    throw null;
                }
                ((MutableLiveData) forecastStatementsViewModel3.showMoreLiveData.getValue()).setValue(Boolean.TRUE);
                ForecastStatementsViewModel forecastStatementsViewModel4 = forecastStatementsActivity.forecastStatementsViewModel;
                if (forecastStatementsViewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("forecastStatementsViewModel");
                    throw null;
                }
                ((MutableLiveData) forecastStatementsViewModel4.showLessLiveData.getValue()).setValue(Boolean.FALSE);
                ForecastStatementsViewModel forecastStatementsViewModel5 = forecastStatementsActivity.forecastStatementsViewModel;
                if (forecastStatementsViewModel5 != null) {
                    // An empty query is passed to the view model's search when leaving search
                    // mode.
                    forecastStatementsViewModel5.search("");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("forecastStatementsViewModel");
                    throw null;
                }
        }
    }
}
