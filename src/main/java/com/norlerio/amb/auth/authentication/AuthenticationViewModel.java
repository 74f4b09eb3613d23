/*
 * Holds the sign-in screen's state and runs its background work. login requests a Play Integrity
 * token for a fresh random nonce and hands nonce and password to IntegrityTokenHandler.
 * refreshData and syncRemoteData build Rx chains on the shared cache that work on the IO scheduler
 * and report to PasswordChangeAction variants on the main thread, adding their observers to
 * disposables. The LiveData holders are created through LazyProperty and read by
 * AuthenticationActivity, and clearLocalCaches resets the stored local-data flags.
 */
package com.norlerio.amb.auth.authentication;

import plugins.CurrencyFormatter;

import app.lazy.LazyProperty;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import android.util.Base64;

import app.common.ui.BaseViewModel;

import com.norlerio.amb.common.app.AmbApplication;

import functions.ConsumerFunction;

import storage.Cache;

import java.security.SecureRandom;
import java.util.Random;

import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.IntegrityTokenRequest;

import amb.auth.listeners.IntegrityTokenHandler;
import amb.auth.listeners.LiveDataProvider;
import amb.auth.listeners.PasswordChangeAction;
import amb.auth.listeners.ScreenCallback;

import app.auth.callbacks.ApiRequestFunction;

import app.alerts.MenuRequestCallable;

import q6.ErrorDialogHelper;

import observers.ConsumerObserver;
import observers.Disposable;

import operators.Observable;
import observables.ObservableCombine;

import app.rx.Subscription;

import schedulers.Scheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.session3.AppData;
import app.session3.BiometricPrefs;

import app.rx.errors.ErrorChecks;

public final class AuthenticationViewModel extends BaseViewModel {

    /**
     * AuthenticationActivity treats this value as a MutableLiveData of Integer: 1 starts the
     * biometric prompt on resume, and 2 is set when the key is invalidated.
     */
    public final LazyProperty authState = ErrorDialogHelper
            .createProperty(LiveDataProvider.BIOMETRIC_LIVE_DATA);
    public final LazyProperty loginResult = ErrorDialogHelper
            .createProperty(LiveDataProvider.LIVE_DATA_NULL);
    public final LazyProperty errorEvent2 = ErrorDialogHelper
            .createProperty(LiveDataProvider.LIVE_DATA_EMPTY_C);
    public final LazyProperty progressState = ErrorDialogHelper
            .createProperty(LiveDataProvider.LIVE_DATA_EMPTY_A);
    public final LazyProperty lockState = ErrorDialogHelper
            .createProperty(LiveDataProvider.LIVE_DATA_FALSE);
    public final LazyProperty dataLoadState = ErrorDialogHelper
            .createProperty(LiveDataProvider.LIVE_DATA_EMPTY_B);

    /**
     * One cache shared by every ApiRequestFunction in the refresh and sync chains.
     */
    public final Cache cache = new Cache(12);

    /**
     * Writes false to each local-data flag across the storage, accounts, treasury and supervisor
     * preference stores.
     */
    public static final void clearLocalCaches(AuthenticationViewModel model) {
        BiometricPrefs.getStoragePrefs().prefs.putBoolean("are_local_remittances_db", false);
        AppData.accountsPrefs.putBoolean("local_accounts_groups", false);
        AppData.accountsPrefs.putBoolean("local_accounts_companies", false);
        AppData.accountsPrefs.putBoolean("local_accounts_countries", false);
        AppData.accountsPrefs.putBoolean("local_accounts_currencies", false);
        BiometricPrefs.getStoragePrefs().prefs.putBoolean("are_local_alerts_db", false);
        AppData.treasuryPrefs.putBoolean("local_treasury_groups", false);
        AppData.treasuryPrefs.putBoolean("local_treasury_companies", false);
        AppData.treasuryPrefs.putBoolean("local_treasury_countries", false);
        AppData.treasuryPrefs.putBoolean("local_treasury_currencies", false);
        AppData.treasuryPrefs.putBoolean("local_analysis_reports", false);
        BiometricPrefs.getSupervisor().prefs.putBoolean("are_local_objects", false);
    }

    public static final void refreshData(AuthenticationViewModel model) {
        Cache cache = model.cache;
        // Two request stages on the same cache are combined; the combined chain works on the IO
        // scheduler and delivers on the main thread.
        Subscription source = new Observable(new MenuRequestCallable(4));
        Subscription mapped = source.map(new ScreenCallback(8,
                new ApiRequestFunction(cache, 3)));
        ScreenCallback combiner = new ScreenCallback(9,
                new ApiRequestFunction(cache, 4));
        Subscription zipData = new ObservableCombine(mapped, combiner, 3)
                .subscribeOn(Scheduler.IO)
                .observeOn(AndroidSchedulers.mainThread());
        // PasswordChangeAction variants 6 and 7 take the chain's outputs; the observer goes into
        // disposables so it is disposed with the model's other subscriptions.
        Disposable observer = new Disposable(
                new ConsumerFunction(21, new PasswordChangeAction(model, 6)),
                new ConsumerFunction(22, new PasswordChangeAction(model, 7)));
        zipData.subscribe(observer);
        model.disposables.add(observer);
    }

    public final void login(String userPassword) {
        Boolean isLocked = Boolean.TRUE;
        // postValue may be called from any thread; observers see the value on the main thread.
        loadingState.postValue(isLocked);
        // 16 bytes from SecureRandom give each login its own nonce, Base64-encoded for the token
        // request.
        Random random = new SecureRandom();
        byte[] nonceBytes = new byte[16];
        random.nextBytes(nonceBytes);
        String nonce = Base64.encodeToString(nonceBytes, 10);
        IntegrityManager tokenClient = IntegrityManagerFactory.create(AmbApplication.current);
        if (nonce == null) {
            throw new NullPointerException("Null nonce");
        }
        IntegrityTokenRequest request = IntegrityTokenRequest.builder().setNonce(nonce).build();
        // Both listeners run on the main thread: on success IntegrityTokenHandler gets the same
        // nonce and the password, and on failure ConsumerFunction 25 receives the failure with
        // this model.
        Task task = tokenClient.requestIntegrityToken(request);
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD,
                new ConsumerFunction(17,
                        new IntegrityTokenHandler(this, nonce, userPassword))
        );
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD,
                new ConsumerFunction(25, this));
    }

    public final void syncRemoteData() {
        Cache cache = this.cache;
        // A single request stage on the shared cache, working on IO and delivering on the main
        // thread.
        Subscription syncSubscription = new Observable(new MenuRequestCallable(5))
                .map(new ScreenCallback(6,
                        new ApiRequestFunction(cache, 6)))
                .subscribeOn(Scheduler.IO)
                .observeOn(AndroidSchedulers.mainThread());
        ConsumerFunction onComplete = new ConsumerFunction(18, new PasswordChangeAction(this, 11));
        ConsumerFunction onSuccess = new ConsumerFunction(19, new PasswordChangeAction(this, 12));
        ConsumerFunction onError = new ConsumerFunction(20, new PasswordChangeAction(this, 13));
        // PasswordChangeAction 11 is the completion handler through ConsumerObserver, while 12 and
        // 13 go to the Disposable.
        Disposable observer = new Disposable(onSuccess, onError);
        try {
            syncSubscription.subscribe(new ConsumerObserver(observer, onComplete));
        } catch (NullPointerException e) {
            // A NullPointerException is rethrown unchanged, so it is never wrapped a second time.
            throw e;
        } catch (Throwable e) {
            // Only unchecked exceptions may leave subscribe, so the failure is wrapped in an NPE.
            ErrorChecks.throwIfFatal(e);
            // A non-fatal failure is reported through CurrencyFormatter.onError before it is
            // rethrown.
            CurrencyFormatter.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        // Reached only when subscribe returned normally; a thrown failure leaves the observer out
        // of disposables.
        disposables.add(observer);
    }
}
