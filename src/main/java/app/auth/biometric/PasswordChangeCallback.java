/*
 * Connects the password-change dialog to the server and reports failures. As the dialog's
 * PasswordListener, changePassword builds a "change_pass" request with the old password, the new
 * password and the unique app id, then fetches it through an ActivityRequestHandler on the
 * presenter's activity. The fetched result is handed a DispatchTask, built from the presenter,
 * code 12 and the new password, together with a new PasswordChangeCallback. As a Consumer, accept
 * shows any Throwable it receives as an error on the activity.
 */
package app.auth.biometric;

import io.reactivex.functions.Consumer;

import app.auth.request.ActivityRequestHandler;
import app.backtotop.DispatchTask;
import errors.ErrorDialogHelper;
import app.login.PasswordListener;
import app.request.RequestParams;
import app.widget.BiometricPresenter;

import com.norlerio.amb.auth.biometric.RegisterBiometricActivity;

import u5.d_2;

public final class PasswordChangeCallback implements PasswordListener, Consumer {
    public final RegisterBiometricActivity activity;

    public PasswordChangeCallback(RegisterBiometricActivity activity) {
        this.activity = activity;
    }

    @Override // app.login.PasswordListener
    public void changePassword(String oldPassword, String newPassword) {
        RegisterBiometricActivity activity = this.activity;
        BiometricPresenter biometricPresenter = activity.biometricState;
        biometricPresenter.getClass();
        RequestParams requestParams = new RequestParams("change_pass");
        // addParam takes the value first and the parameter name second.
        requestParams.addParam(oldPassword, "old_pass");
        requestParams.addParam(newPassword, "new_pass");
        requestParams.addUniqueAppId();
        RegisterBiometricActivity biometricActivity = biometricPresenter.activity;
        ActivityRequestHandler requestHandler = new ActivityRequestHandler(biometricActivity);
        m5.b_2 fetchData = requestHandler.fetchData(requestParams);
        DispatchTask dispatchTask = new DispatchTask(biometricPresenter, 12, newPassword);
        PasswordChangeCallback callback = new PasswordChangeCallback(biometricActivity);
        fetchData.c(new d_2(dispatchTask, callback));
    }

    @Override
    public void accept(Object obj) {
        // The object passed in must be a Throwable; anything else fails the cast.
        ErrorDialogHelper.showError(this.activity, (Throwable) obj);
    }
}
