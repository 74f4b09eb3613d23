/*
 * Holds many small view-model reactions behind one Function1, selected by the index given at
 * construction; invoke casts or ignores its argument as each branch needs and returns Unit. The
 * branches post errors or update AuthenticationViewModel state: lockState, progressState,
 * dataLoadState, loginResult, errorEvent2 and loadingState. ChangePasswordDialog uses indexes 0 to
 * 2 for the password-change request, IntegrityTokenHandler uses 3 for its failure, and branch 12
 * creates 4 and 5. Several branches share bodies: 3, 5 and 10 post the error and stop loading,
 * while 8 and 11 start loading.
 */
package amb.auth.listeners;

import androidx.lifecycle.MutableLiveData;

import com.norlerio.amb.auth.authentication.AuthenticationViewModel;
import com.norlerio.amb.auth.data.AuthResponse;
import com.norlerio.amb.auth.data.SessionExpiredException;
import com.norlerio.amb.network.ServerErrorException;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.common.ui.OneShotValue;

import functions.ConsumerFunction;

import kotlin.Unit;

import mappers.ErrorMapper;

import kotlin.jvm.functions.Function1;

import app.alerts.MenuRequestCallable;

import kotlin.jvm.internal.Lambda;

import app.session3.BiometricPrefs;

import reactive.Pipeline;

import storage.Cache;

import app.auth.callbacks.ApiRequestFunction;

import schedulers.BackgroundSchedulers;

import container.AppContainer;

import sources.CallableSource;
import observables.ObservableCombine;

import app.observers.ResultObserver;

import app.util.AppUtils;

public final class PasswordChangeAction extends Lambda implements Function1 {
    public final int caseIndex;
    public final AuthenticationViewModel viewModel;

    public PasswordChangeAction(AuthenticationViewModel authenticationViewModel, int i) {
        super(1);
        this.caseIndex = i;
        this.viewModel = authenticationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AuthenticationViewModel authenticationViewModel = this.viewModel;
        switch (this.caseIndex) {
            case 0:
                ((MutableLiveData) authenticationViewModel.lockState.getValue()).postValue(Boolean.TRUE);
                return unit;
            case 1:
                ((MutableLiveData) authenticationViewModel.lockState.getValue()).postValue(Boolean.FALSE);
                ((MutableLiveData) authenticationViewModel.dataLoadState.getValue()).setValue(new OneShotValue(unit));
                ((MutableLiveData) authenticationViewModel.progressState.getValue()).setValue(new OneShotValue(unit));
                return unit;
            case 2:
                Throwable th = (Throwable) obj;
                ((MutableLiveData) authenticationViewModel.lockState.getValue()).postValue(Boolean.FALSE);
                // an expired session or a server error mapped to 6 also closes the dialog
                if (!(th instanceof SessionExpiredException)) {
                    // Other errors are only posted and the dialog stays open. For example, a
                    // ServerErrorException whose parsed errorMessage makes codeFromHttpStatus
                    // return 6 takes the closing path, and any other code only posts the error.
                    if (!(th instanceof ServerErrorException)) {
                        authenticationViewModel.postError(th);
                        return unit;
                    }
                    // errorMessage holds the response's error, which must be a numeric string,
                    // because parseInt throws NumberFormatException otherwise.
                    if (AppUtils.codeFromHttpStatus(Integer.parseInt(((ServerErrorException) th).errorMessage)) != 6) {
                        authenticationViewModel.postError(th);
                        return unit;
                    }
                }
                ((MutableLiveData) authenticationViewModel.progressState.getValue()).setValue(new OneShotValue(unit));
                // The closing path still posts the error after firing progressState.
                authenticationViewModel.postError(th);
                return unit;
            case 3:
                // Failure of the integrity-token request; the body is the same as in cases 5 and
                // 10.
                authenticationViewModel.postError((Throwable) obj);
                authenticationViewModel.loadingState.postValue(Boolean.FALSE);
                return unit;
            case 4:
                // Success of the biometric request started in case 12 refreshes data the same way
                // as the non-biometric path does.
                AuthenticationViewModel.refreshData(authenticationViewModel);
                return unit;
            case 5:
                authenticationViewModel.postError((Throwable) obj);
                authenticationViewModel.loadingState.postValue(Boolean.FALSE);
                return unit;
            case 6:
                Boolean bool = (Boolean) obj;
                // Caches are cleared before loginResult fires with the received Boolean; case 7
                // does the same with false and ignores its argument.
                AuthenticationViewModel.clearLocalCaches(authenticationViewModel);
                ((MutableLiveData) authenticationViewModel.loginResult.getValue()).setValue(new OneShotValue(bool));
                authenticationViewModel.loadingState.postValue(Boolean.FALSE);
                return unit;
            case 7:
                AuthenticationViewModel.clearLocalCaches(authenticationViewModel);
                ((MutableLiveData) authenticationViewModel.loginResult.getValue()).setValue(new OneShotValue(Boolean.FALSE));
                authenticationViewModel.loadingState.postValue(Boolean.FALSE);
                return unit;
            case 8:
                authenticationViewModel.loadingState.postValue(Boolean.TRUE);
                return unit;
            case 9:
                // A response that requires a password change stops loading and raises errorEvent2
                // instead of syncing; otherwise syncRemoteData continues.
                if (((AuthResponse) obj).isPassMustBeChanged()) {
                    authenticationViewModel.loadingState.postValue(Boolean.FALSE);
                    ((MutableLiveData) authenticationViewModel.errorEvent2.getValue()).setValue(new OneShotValue(unit));
                } else {
                    authenticationViewModel.syncRemoteData();
                }
                return unit;
            case 10:
                authenticationViewModel.postError((Throwable) obj);
                authenticationViewModel.loadingState.postValue(Boolean.FALSE);
                return unit;
            case 11:
                authenticationViewModel.loadingState.postValue(Boolean.TRUE);
                return unit;
            case 12:
                // A missing flag counts as false; only true starts the extra request, whose
                // success runs case 4 and failure case 5.
                boolean wasBiometricEnabled = BiometricPrefs.getApp().prefs.getBoolean("was_biometric_enabled", false);
                if (wasBiometricEnabled) {
                    Cache cache = authenticationViewModel.cache;
                    Pipeline pipeline = new ObservableCombine(new CallableSource(new MenuRequestCallable(3)).andThen(new CommentViewHolder(7, new ApiRequestFunction(cache, 2))), new ErrorMapper(3), 3).subscribeOn(BackgroundSchedulers.IO).observeOn(AndroidSchedulers.mainThread());
                    PasswordChangeAction passwordChangeAction = new PasswordChangeAction(authenticationViewModel, 4);
                    ConsumerFunction consumerFunction = new ConsumerFunction(23, passwordChangeAction);
                    PasswordChangeAction passwordChangeAction2 = new PasswordChangeAction(authenticationViewModel, 5);
                    ConsumerFunction consumerFunction2 = new ConsumerFunction(24, passwordChangeAction2);
                    ResultObserver resultObserver = new ResultObserver(consumerFunction, consumerFunction2);
                    pipeline.subscribe(resultObserver);
                    authenticationViewModel.disposables.add(resultObserver);
                } else {
                    AuthenticationViewModel.refreshData(authenticationViewModel);
                }
                return unit;
            default:
                Throwable th2 = (Throwable) obj;
                // Any index not listed, negatives included, lands here; the argument is cast to
                // Throwable, the session password is set to an empty string, and then the error is
                // posted and loading stops.
                AppContainer.getInstance().setSessionPassword("");
                authenticationViewModel.postError(th2);
                authenticationViewModel.loadingState.postValue(Boolean.FALSE);
                return unit;
        }
    }
}
