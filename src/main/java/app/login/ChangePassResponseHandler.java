/*
 * Handles the server's reply to a password-change request. LoginCallbacks.changePassword builds
 * this handler with the login state and the new password. onResult maps the reply's error string
 * through AppUtils.codeFromHttpStatus and picks one outcome. Code 7 shows a message and closes the
 * form. Code 6 shows a force-update dialog. A reply that ActivityRequestHandler does not handle
 * shows a generic message. A successful change stores or clears the password, saves the session id
 * and shows a success dialog.
 */
package app.login;

import app.auth.request.ActivityRequestHandler;
import app.dialog.MessageFragment;
import app.ui.SettingsDialogFragment;
import app.util.AppUtils;

import callbacks.ResponseListener;

import com.norlerio.amb.auth.initialisation.LoginActivity;
import com.norlerio.amb.network.model.RequestResponse;
import com.norlerio.amb.parameters.changepass.data.ChangePassResponse;

import container.AppContainer;
import androidx.fragment.app.FragmentManager;
import state.LoginState;

public final class ChangePassResponseHandler implements ResponseListener {
    public ChangePassResponseHandler(LoginState loginState, String str) {
        this.session = loginState;
        this.newPassword = str;
        // nonce gets the same string as newPassword, so the two fields always hold identical text.
        this.nonce = str;
    }

    @Override
    public void onResult(Object response) {
        RequestResponse requestResponse = (RequestResponse) response;
        LoginState state = session;
        boolean wrongPassword;
        // getError() must be a numeric string here: otherwise parseInt throws
        // NumberFormatException and onResult stops before any branch runs.
        if (requestResponse.hasError() && AppUtils.codeFromHttpStatus(
                Integer.parseInt(requestResponse.getError()))
                == 7) {
            wrongPassword = true;
        } else {
            wrongPassword = false;
        }

        LoginActivity activity = state.activity;
        // This branch keeps the activity but closes its urlEditFragment form, so the user has to
        // reopen it to retry.
        if (wrongPassword) {
            activity.showMessage(2131886369);
            activity.urlEditFragment.dismiss(false, false);
            return;
        }

        // The error text is parsed again. Code 6 shows a MessageFragment tagged "force_update" and
        // closes the form, and handleResponse is never reached.
        if (requestResponse.hasError() && AppUtils.codeFromHttpStatus(
                Integer.parseInt(requestResponse.getError()))
                == 6) {
            MessageFragment forceUpdateFragment = new MessageFragment(1);
            FragmentManager manager = activity.getSupportFragmentManager();
            if (!forceUpdateFragment.isAdded()) {
                forceUpdateFragment.show(manager, "force_update");
            }

            activity.urlEditFragment.dismiss(false, false);
            return;
        }

        // When handleResponse returns false, a generic message is shown and the form stays open.
        // Only a handled reply's data is cast to ChangePassResponse below.
        boolean isHandled = new ActivityRequestHandler(activity).handleResponse(requestResponse);
        if (!isHandled) {
            activity.showMessage(2131886240);
            return;
        }

        ChangePassResponse changePassResponse = (ChangePassResponse) requestResponse.getData();
        // When isChangePassOk() is false nothing is shown and the form stays open.
        if (changePassResponse.isChangePassOk()) {
            // a_2.canAuthenticate() decides whether the new password is kept or any stored password is cleared.
            if (android.support.v4.media.session.a_2.canAuthenticate()) {
                AppContainer.getInstance().savePassword(this.newPassword);
            } else {
                AppContainer.getInstance().clearStoredPassword();
            }

            // The session id from the same reply is saved after the password decision, whichever
            // branch ran.
            AppContainer.getInstance().saveSessionId(requestResponse.getSessionId());
            LoginCallbacks listener = new LoginCallbacks(activity);
            SettingsDialogFragment fragment = SettingsDialogFragment.newMessageInstance(listener);
            FragmentManager manager = activity.getSupportFragmentManager();
            if (!fragment.isShowing()) {
                fragment.show(manager, "success_dialog");
            }

            // The form is closed only after the success dialog has been queued.
            activity.urlEditFragment.dismiss(false, false);
        }
    }

    public final LoginState session;
    public final String newPassword;
    // The name the integrity step gives the same text: LoginActivity.login makes this handler with
    // the request's nonce.
    public final String nonce;
}
