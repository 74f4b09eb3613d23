package app.widget;

import android.view.View;
import android.widget.EditText;

import app.api.ApiConfig;
import app.auth.biometric.AuthResponseHandler;
import app.auth.biometric.PasswordChangeCallback;
import app.auth.request.ActivityRequestHandler;
import app.request.RequestParams;
import app.work.AccountsUtil;

import com.norlerio.amb.R;
import com.norlerio.amb.auth.biometric.RegisterBiometricActivity;

import container.AppContainer;

import u5.d_2;

/**
 * The steps of the biometric login set-up on RegisterBiometricActivity. State 1: the options are
 * offered. State 2: the user's biometric has been recognised, and the password is asked to confirm
 * the set-up with the server (startAuthentication, then proceed). State 3: biometric login is on.
 * initialisation tells whether the screen is part of the first login.
 */
public final class BiometricPresenter {
    public final RegisterBiometricActivity activity;
    public int state = 1;
    public boolean initialisation;
    public boolean enabled;

    public BiometricPresenter(RegisterBiometricActivity activity) {
        this.activity = activity;
    }

    public final void restoreState(int state) {
        setState(state);
    }

    /** Shows the views of a step. */
    public final void setState(int state) {
        this.state = state;
        this.enabled = state == 3;
        activity.binding.firstOptionView.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        activity.binding.editText.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        activity.binding.secondOptionView.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
    }

    /** Back to the options. */
    public final void reset() {
        setState(1);
    }

    /** Checks the typed password with the server; AuthResponseHandler mode 0 takes the reply. */
    public final void startAuthentication() {
        String password = activity.binding.editText.getText().toString();
        if (password.trim().isEmpty()) {
            AccountsUtil.showMessage(activity, activity.getString(R.string.message_empty_password), 0);
            return;
        }
        RequestParams requestParams = new RequestParams("authent");
        requestParams.addParam(AppContainer.getInstance().getUser().getUsername(), "identifiant_init_mobile");
        requestParams.addParam(password, "password");
        requestParams.addDeviceId();
        requestParams.addClientType();
        requestParams.params.put("equipment_type", 1);
        requestParams.addLanguage();
        requestParams.addUniqueAppId();
        requestParams.addSessionId();
        new ActivityRequestHandler(activity)
                .subscribe(ApiConfig.apiService.login(AccountsUtil.getSessionToken(), requestParams.params))
                .c(new d_2(new AuthResponseHandler(this, 0), new PasswordChangeCallback(activity)));
    }

    /** The password field's Done key: the same as the confirm button. */
    public final void onSubmit() {
        startAuthentication();
    }

    /** Turns biometric login on with the server; AuthResponseHandler mode 1 takes the reply. */
    public final void proceed() {
        new ActivityRequestHandler(activity).saveBiometric(true)
                .c(new d_2(new AuthResponseHandler(this, 1), new PasswordChangeCallback(activity)));
    }

    /** After the password change the server asked for, the set-up goes on. */
    public final void onPasswordChanged() {
        proceed();
    }
}
