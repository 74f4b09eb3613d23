/*
 * Handles the outcome of a request made from ParametersActivity, reached through a ScreenHandler
 * whose target is that activity. A response accepted by ActivityRequestHandler runs turnOff,
 * clears the biometric-off-pending flag, unchecks the switch without firing its event and stores
 * the response's session id. A rejected response or a Throwable restores the switch, and a
 * Throwable also opens an error dialog.
 */
package app.parameters.listeners;

import app.screen.ScreenHandler;

import app.auth.request.ActivityRequestHandler;
import container.AppContainer;
import app.network.callbacks.ResponseListener;
import app.session3.BiometricPrefs;
import errors.ErrorDialogHelper;

import com.norlerio.amb.network.model.BaseResponse;
import com.norlerio.amb.parameters.ParametersActivity;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Kind 0 handles the response, any other kind handles the error.
 */
public final class SessionLogoutCallback implements ResponseListener {

    /**
     * With 0, onResult receives a BaseResponse; with any other value it receives a Throwable.
     */
    public final int kind;
    public final ScreenHandler wrapper;

    public SessionLogoutCallback(ScreenHandler screenHandler, int kind) {
        this.kind = kind;
        this.wrapper = screenHandler;
    }

    @Override
    public final void onResult(Object obj) {
        switch (kind) {
            case 0:
                BaseResponse baseResponse = (BaseResponse) obj;
                ScreenHandler screenHandler = this.wrapper;
                ParametersActivity activity = (ParametersActivity) screenHandler.target;
                // handleResponse decides success. Only then does the local biometric state or the
                // session id change.
                if (new ActivityRequestHandler(activity).handleResponse(baseResponse)) {
                    android.support.v4.media.session.a_2.turnOff();
                    BiometricPrefs.getApp().setBiometricOffPending(false);
                    activity.binding.switchButton.setCheckedImmediatelyNoEvent(false);
                    AppContainer.getInstance().setSessionId(baseResponse.getSessionId());
                    return;
                }
                // A rejected response changes nothing locally and hands the switch back to the
                // handler to restore.
                screenHandler.restoreBiometricSwitch();
                return;
            default:
                Throwable th = (Throwable) obj;
                ScreenHandler screenHandler2 = this.wrapper;
                // The switch is restored before the error dialog opens.
                screenHandler2.restoreBiometricSwitch();
                ErrorDialogHelper.show((ParametersActivity) screenHandler2.target, th);
                return;
        }
    }
}
