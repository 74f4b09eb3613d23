/*
 * One adapter class implements four callback interfaces, and the kind chosen at construction
 * decides what the target object must be and what each callback does with it. apply forwards a
 * value to an API-request, auth-result, callback or balances-parser function and casts the result.
 * accept forwards a value to a listener. onActivityResult handles a forecast-date result for kind
 * 21 and otherwise moves the splash screen on. onFinished ignores the kind and reloads forecast
 * transactions. If the kind and the target's class don't match, the cast in the callback throws
 * ClassCastException.
 */
package amb.auth.listeners;

import androidx.activity.result.ActivityResultCallback;

import android.content.Intent;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import app.auth.callbacks.ApiRequestFunction;
import app.auth.callbacks.AuthResultHandler;
import app.backtotop.Callback;
import app.common.ui.CallbackHandler;
import app.audit.ui.IntentExtras;
import androidx.activity.result.ActivityResult;
import kotlin.jvm.functions.Function1;
import app.forecast.ui.ForecastDateResolver;
import app.listitem.ForecastTransactionsData;
import app.listeners.ResponseConsumer;
import app.listeners.ResponseListener;
import app.rx.Subscription;
import app.treasury.forecast.TreasuryGroupsBaseActivity;
import app.treasury.forecast.ViewModelResultHandler;
import app.treasury.forecast2.ForecastBalancesCallback;
import app.treasury.forecast2.ForecastBalancesParser;
import app.treasury.search.SearchResultsCallback;

import com.norlerio.amb.auth.data.AuthResponse;
import com.norlerio.amb.auth.splash.SplashScreenActivity;
import com.norlerio.amb.treasury.forecast_statements.ForecastDate;
import com.norlerio.amb.treasury.forecast_statements.subgroups.TreasurySubGroupsActivity;
import com.norlerio.amb.treasury.forecast_statements.transactions.ForecastTransactionsActivity;
import com.norlerio.amb.treasury.forecast_statements.transactions.ForecastTransactionsViewModel;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenCallback implements ResponseListener, ResponseConsumer, ActivityResultCallback, Callback {
    public final int kind;
    /**
     * The target's class has to match what the callback in use expects for this kind; it is never
     * checked before the cast.
     */
    public final Object target;

    public ScreenCallback(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public Object apply(Object it) {
        // Kinds 6, 7, 8, 10, 12 and 13 expect an ApiRequestFunction whose result is a
        // Subscription. Kind 9 expects one that returns a Boolean, kinds 11 and 14 an
        // AuthResultHandler, kind 23 a CallbackHandler, and every other kind a
        // ForecastBalancesParser.
        switch (this.kind) {
            case 6:
            case 7:
            case 8:
            case 10:
            case 12:
            case 13:
                // Casting the result checks its type at this point; a different return type throws
                // ClassCastException here.
                return (Subscription) ((ApiRequestFunction) this.target).invoke(it);
            case 9:
                return (Boolean) ((ApiRequestFunction) this.target).invoke(it);
            case 11:
                ((AuthResultHandler) this.target).invoke(it);
                return Unit.INSTANCE;
            case 14:
                return (AuthResponse) ((AuthResultHandler) this.target).invoke(it);
            case 23:
                return (Subscription) ((CallbackHandler) this.target).invoke(it);
            default:
                return (ForecastTransactionsData) ((ForecastBalancesParser) this.target).invoke(it);
        }
    }

    /**
     * Kinds 0 to 3 expect a Function1, 4 and 5 a SearchResultsCallback, and 15 to 20 a
     * ViewModelResultHandler. Kind 25 and every unlisted kind expect a ForecastBalancesCallback.
     */
    @Override
    public void accept(Object it) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                ((Function1) this.target).invoke(it);
                return;
            case 4:
            case 5:
                ((SearchResultsCallback) this.target).invoke(it);
                return;
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
                ((ViewModelResultHandler) this.target).invoke(it);
                return;
            case 25:
            default:
                ((ForecastBalancesCallback) this.target).invoke(it);
                return;
        }
    }

    @Override
    public void onActivityResult(Object it) {
        Object target = this.target;
        switch (this.kind) {
            case 21:
                {
                    ActivityResult result = (ActivityResult) it;
                    TreasuryGroupsBaseActivity activity = (TreasurySubGroupsActivity) target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(result, "result");
                    // Only a result code of -1 that carries data updates the selection; any other
                    // result leaves the selected forecast date unchanged.
                    if (result.getResultCode() == -1) {
                        Intent intent = result.getData();
                        if (intent != null) {
                            MutableLiveData forecastDateLive = activity.getViewModel().getSelectedLive();
                            ForecastDateResolver companion = ForecastDate.Companion;
                            Serializable serializable;
                            // API 33 and up read the extra through IntentExtras. Older
                            // levels use getSerializableExtra and turn a value of another type
                            // into null.
                            if (Build.VERSION.SDK_INT >= 33) {
                                serializable = IntentExtras.getForecastDate(intent);
                            } else {
                                Serializable serializableExtra = intent.getSerializableExtra("extra_forecast_date");
                                serializable = (ForecastDate) (!(serializableExtra instanceof ForecastDate) ? null
                                        : serializableExtra);
                            }
                            // Throws if the extra is missing, or on older API levels if it holds
                            // another type, because either case leaves null here.
                            Intrinsics.checkNotNull(serializable);
                            String value = ((ForecastDate) serializable).getValue();
                            companion.getClass();
                            // The stored string goes through ForecastDateResolver.resolveDate, and
                            // the resolved value becomes the view model's selected date.
                            forecastDateLive.setValue(ForecastDateResolver.resolveDate(value));
                        }
                    }
                    return;
                }
            // Every kind other than 21 treats the target as SplashScreenActivity and moves on to
            // the next screen, whatever the Boolean's value.
            default:
                {
                    Boolean value = (Boolean) it;
                    ((SplashScreenActivity) target).navigateToNextScreen();
                    return;
                }
        }
    }

    @Override
    public void onFinished() {
        // This callback never looks at kind, so the target must be a ForecastTransactionsActivity
        // whenever onFinished is used. The reload throws if the activity has not yet set its view
        // model.
        ForecastTransactionsActivity forecastTransactionsActivity = (ForecastTransactionsActivity) this.target;
        Intrinsics.checkNotNullParameter(forecastTransactionsActivity, "this$0");
        ForecastTransactionsViewModel forecastTransactionsViewModel = forecastTransactionsActivity.forecastTransactionsViewModel;
        if (forecastTransactionsViewModel != null) {
            forecastTransactionsViewModel.loadTransactions(7);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("forecastTransactionsViewModel");
            throw null;
        }
    }
}
