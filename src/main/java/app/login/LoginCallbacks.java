/*
 * Connects login-screen dialogs and requests to one LoginActivity. changePassword sends the
 * request. onAction resets the login state when a dialog's action fires. onResult shows an error
 * received as a Throwable.
 */
package app.login;

import app.auth.request.ActivityRequestHandler;
import app.dialog.DialogCallback;
import app.request.RequestParams;

import app.rx.Subscription;
import callbacks.ResponseListener;

import com.norlerio.amb.auth.initialisation.LoginActivity;

import errors.ErrorDialogHelper;
import observers.Disposable;
import state.LoginState;

public final class LoginCallbacks implements PasswordListener, DialogCallback, ResponseListener {

    public LoginCallbacks(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }


    @Override
    public void changePassword(String oldPassword, String newPassword) {
        LoginState presenter = activity.loginState;
        RequestParams params = new RequestParams("change_pass");
        // addParam takes the value first and the key second.
        params.addParam(oldPassword, "old_pass");
        params.addParam(newPassword, "new_pass");
        // The app id is put straight into the params map instead of going through addParam.
        params.params.put("unique_app_id", presenter.uniqueAppId);
        LoginActivity requestActivity = presenter.activity;
        Subscription subscription = new ActivityRequestHandler(requestActivity)
                .fetchData(params);
        ChangePassResponseHandler responseHandler = new ChangePassResponseHandler(presenter, newPassword);
        LoginCallbacks errorCallbacks = new LoginCallbacks(requestActivity);
        Disposable observer = new Disposable(responseHandler, errorCallbacks);
        subscription.subscribe(observer);
    }

    @Override
    public void onAction() {
        LoginState presenter = activity.loginState;
        // Closing the dialog resets the presenter state.
        presenter.reset();
    }

    @Override
    public void onResult(Object object) {
        // object must be a Throwable, otherwise the cast throws ClassCastException.
        ErrorDialogHelper.showError(activity, (Throwable) object);
    }

    public final LoginActivity activity;
}
