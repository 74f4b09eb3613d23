/*
 * Serves ForecastStatementsActivity in two roles. As an activity-result callback, it reads a
 * ForecastDate from the returned intent and applies it to the view model's date LiveData. As a
 * Callback, its onFinished asks the view model to fetch remote data for the forecast type
 * currently held. The result path writes the date only when the result code is RESULT_OK, the
 * intent has data, and the resolved date differs from the current one. Both paths need the
 * activity's view model to be set, or they throw an uninitialized-property exception.
 */
package app.forecast.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.audit.ui.IntentExtras;
import app.backtotop.Callback;
import app.lazy.LazyProperty;

import com.norlerio.amb.treasury.forecast_statements.ForecastDate;
import com.norlerio.amb.treasury.forecast_statements.ForecastStatementsActivity;
import com.norlerio.amb.treasury.forecast_statements.ForecastStatementsViewModel;
import com.norlerio.amb.treasury.forecast_statements.ForecastType;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ForecastStatementsResultHandler implements Callback, ActivityResultCallback {
    public final ForecastStatementsActivity activity;

    public ForecastStatementsResultHandler(ForecastStatementsActivity forecastStatementsActivity) {
        this.activity = forecastStatementsActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // The cast assumes this callback is registered for a contract that delivers ActivityResult
        // objects.
        ActivityResult result = (ActivityResult) obj;
        ForecastStatementsActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        // A cancelled result, or one without data, leaves the date unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                ForecastStatementsViewModel forecastStatementsViewModel = activity.forecastStatementsViewModel;
                if (forecastStatementsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("forecastStatementsViewModel");
                    throw null;
                }
                ForecastDate.Companion.getClass();
                Serializable serializable;
                // The typed extra lookup is only available from API 33
                if (Build.VERSION.SDK_INT >= 33) {
                    serializable = IntentExtras.getForecastDate(data);
                } else {
                    // Below API 33 the untyped getter is used, and an extra that is not a
                    // ForecastDate becomes null.
                    Serializable serializableExtra = data.getSerializableExtra("extra_forecast_date");
                    serializable = (ForecastDate) (serializableExtra instanceof ForecastDate ? serializableExtra : null);
                }
                // A missing or wrongly typed date extra therefore throws here rather than being
                // ignored.
                Intrinsics.checkNotNull(serializable);
                // Resolving by the value string returns one of the singleton date instances rather
                // than the deserialized copy; an unrecognised value becomes today.
                ForecastDate forecastDate = ForecastDateResolver.resolveDate(((ForecastDate) serializable).getValue());
                LazyProperty lazyProperty = forecastStatementsViewModel.dateLiveData;
                Object obj2 = ((MutableLiveData) lazyProperty.getValue()).getValue();
                Intrinsics.checkNotNull(obj2);
                // An unchanged date returns early, so date observers are not notified again.
                if (forecastDate.equals(obj2)) {
                    return;
                }
                ((MutableLiveData) lazyProperty.getValue()).setValue(forecastDate);
            }
        }
    }

    @Override // app.backtotop.Callback
    public void onFinished() {
        ForecastStatementsActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ForecastStatementsViewModel forecastStatementsViewModel = activity.forecastStatementsViewModel;
        if (forecastStatementsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("forecastStatementsViewModel");
            throw null;
        }
        // The forecast type LiveData must hold a value; that current type is what gets fetched
        // remotely.
        Object obj = forecastStatementsViewModel.getTypeLiveData().getValue();
        Intrinsics.checkNotNull(obj);
        forecastStatementsViewModel.fetchRemote((ForecastType) obj);
    }
}
