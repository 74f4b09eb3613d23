/*
 * Builds authenticated API calls for one screen and ties them to a shared progress dialog and to
 * error handling. Each request method fills a RequestParams object, sends it with the stored auth
 * token through ApiConfig.ApiService, and passes the call to subscribe. subscribe attaches
 * IntegrityCallback instances that call showProgress and hideProgress. handleResponse turns an
 * error in a returned BaseResponse into re-authentication, a return to login, a force-update
 * dialog or a message.
 */
package app.auth.request;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import app.api.ApiConfig;
import app.dialog.MessageFragment;
import errors.ErrorCodes;
import app.navigation.BaseActivity;
import app.request.RequestParams;
import app.session3.AppData;
import app.util2.AppUtils;
import app.work.AccountsUtil;

import B5.f_2;

import h0.F_2;
import h0.G_2;
import h0.t_2;

import w5.i;

import com.norlerio.amb.auth.authentication.AuthenticationActivity;
import com.norlerio.amb.auth.initialisation.LoginActivity;
import com.norlerio.amb.common.app.AmbApplication;
import com.norlerio.amb.network.model.BaseResponse;

public final class ActivityRequestHandler {
    // Number of requests in progress; the progress dialog is shown while it is above zero.
    public static int progressDepth;
    /**
     * When non-null this must be a BaseActivity, because showProgress, hideProgress and the code-6
     * branch of handleResponse cast it.
     */
    public final Activity activity;

    public ActivityRequestHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * Adds session id, client type and device id before the call. fetchConfig and loadRemittances
     * also add the unique app id.
     */
    public w5.c_2 fetchData(RequestParams request) {
        request.addSessionId();
        request.addClientType();
        request.addDeviceId();
        ApiConfig.Companion.getClass();
        return subscribe(ApiConfig.ApiService.fetchData(AccountsUtil.getAuthToken(), request.params));
    }

    public w5.c_2 fetchConfig(RequestParams request) {
        request.addUniqueAppId();
        request.addSessionId();
        request.addClientType();
        request.addDeviceId();
        ApiConfig.Companion.getClass();
        return subscribe(ApiConfig.ApiService.fetchConfig(AccountsUtil.getAuthToken(), request.params));
    }

    public w5.c_2 submit(RequestParams request) {
        request.addSessionId();
        request.addClientType();
        request.addDeviceId();
        ApiConfig.Companion.getClass();
        return subscribe(ApiConfig.ApiService.submitValidation(AccountsUtil.getAuthToken(), request.params));
    }

    /**
     * Dismisses the dialog only when this call takes the static counter from 1 to 0. It decrements
     * even with no activity, so it stays paired with showProgress. With two overlapping requests
     * the counter goes from 2 to 1 and the dialog stays, then from 1 to 0 and it is dismissed.
     */
    public void hideProgress() {
        Activity activity = this.activity;
        if (activity != null && progressDepth == 1) {
            BaseActivity baseActivity = (BaseActivity) activity;
            if (!baseActivity.m().H() && baseActivity.progressFragment.p()) {
                baseActivity.progressFragment.P(false, false);
            }
        }
        progressDepth--;
    }

    // Runs the call off the main thread and shows progress until it completes.
    public w5.c_2 subscribe(m5.b_2 subscription) {
        i single = subscription.e(f_2.a).b(AndroidSchedulers.mainThread());
        // Each of the two wrappers gets its own callback instance, and both report back to this
        // handler: accept calls showProgress, while run and onFailure call hideProgress.
        IntegrityCallback successCallback = new IntegrityCallback(this);
        w5.c_2 observable = new w5.c_2(single, successCallback, 1);
        IntegrityCallback errorCallback = new IntegrityCallback(this);
        return new w5.c_2(observable, errorCallback, 0);
    }

    /**
     * Returns true when the response has no error. Otherwise it shows the matching UI and returns
     * false. The error string is parsed as an integer HTTP status, so a non-numeric value throws
     * NumberFormatException before any handling.
     */
    public boolean handleResponse(BaseResponse response) {
        if (!response.hasError()) {
            return true;
        }
        int code = ErrorCodes.codeFromHttpStatus(Integer.parseInt(response.getError()));
        Activity activity = this.activity;
        if (code == 7) {
            if (!(activity instanceof AuthenticationActivity)) {
                Intrinsics.checkNotNullParameter(activity, "context");
                Intent intent = new Intent(activity, AuthenticationActivity.class);
                intent.setFlags(268468224);
                activity.startActivity(intent);
            }
        } else {
            int messageResId = ErrorCodes.messageResId(code);
            // Code 4 wipes stored app data and cached account state before opening LoginActivity
            // with the message. On LoginActivity itself, code 4 falls through to the plain message
            // at the end.
            if (code == 4 && !(activity instanceof LoginActivity)) {
                AppData.clearAllData();
                AmbApplication.current.observeWorkInfo();
                AccountsUtil.clearCache();
                LoginActivity.startWithError(activity, messageResId);
            } else if (code == 6) {
                t_2 baseActivity = (BaseActivity) activity;
                baseActivity.getClass();
                MessageFragment messageFragment = new MessageFragment(1);
                G_2 fragmentManager = baseActivity.m();
                if (!messageFragment.q()) {
                    messageFragment.T(fragmentManager, "force_update");
                }
            } else {
                AccountsUtil.showMessage(activity, messageResId);
            }
        }
        return false;
    }

    public w5.c_2 loadRemittances() {
        RequestParams request = new RequestParams("loadDataRemittances");
        request.addUniqueAppId();
        request.addSessionId();
        request.addClientType();
        request.addDeviceId();
        ApiConfig.Companion.getClass();
        return subscribe(ApiConfig.ApiService.loadRemittances(AccountsUtil.getAuthToken(), request.params));
    }

    /**
     * Sends the device unique id explicitly under "deviceuniqueid" and adds the language, instead
     * of using the addDeviceId helper the other requests use.
     */
    public w5.c_2 saveBiometric(boolean enabled) {
        RequestParams request = new RequestParams("saveBiometricOption");
        request.addParam(enabled, "optionBiometrique");
        request.addUniqueAppId();
        request.addClientType();
        request.addParam(AppUtils.getDeviceUniqueId(), "deviceuniqueid");
        request.addLanguage();
        request.addSessionId();
        ApiConfig.Companion.getClass();
        return subscribe(ApiConfig.ApiService.saveBiometric(AccountsUtil.getAuthToken(), request.params));
    }

    /**
     * Shows the dialog only on the 0 to 1 step, and only when the activity is at least STARTED.
     * The counter rises regardless, so a skipped dialog still needs its matching hideProgress.
     */
    public void showProgress() {
        Activity activity = this.activity;
        if (activity != null && progressDepth == 0) {
            BaseActivity baseActivity = (BaseActivity) activity;
            if (baseActivity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                MessageFragment messageFragment = baseActivity.progressFragment;
                F_2 fragmentManager = baseActivity.m();
                messageFragment.getClass();
                if (!fragmentManager.A && !messageFragment.q()) {
                    messageFragment.T(fragmentManager, "progress_dialog_tag");
                }
            }
        }
        progressDepth++;
    }
}
