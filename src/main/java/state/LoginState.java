package state;

import app.api.ApiConfig;
import app.auth.request.ActivityRequestHandler;
import app.login.LoginCallbacks;
import app.login.LoginStepCallback;
import app.request.RequestParams;
import app.work.AccountsUtil;
import app.wrapper.ErrorSafeObserver;

import com.norlerio.amb.auth.data.AuthResponse;
import com.norlerio.amb.auth.initialisation.LoginActivity;
import com.norlerio.amb.database.entities.auth.NewsMessage;

import observers.Disposable;

/**
 * What one login attempt on the login screen has gathered, step after step (see
 * LoginStepCallback): the authentication reply, whether the password must be changed, the unique
 * app id and the news message.
 */
public final class LoginState {
    public final LoginActivity activity;
    public AuthResponse authResponse;
    public boolean passMustBeChanged;
    public String uniqueAppId;
    public NewsMessage newsMessage;

    public LoginState(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Asks for the news message; its reply goes to LoginStepCallback's news step, and the login
     * is completed (LoginStepCallback.run) once the request has ended, with or without a message.
     */
    public final void completeLogin() {
        RequestParams requestParams = new RequestParams("get_message");
        requestParams.addParam(uniqueAppId, "unique_app_id");
        requestParams.addClientType();
        requestParams.addDeviceId();
        requestParams.addLanguage();
        requestParams.addSessionId();
        new ActivityRequestHandler(activity)
                .subscribe(ApiConfig.apiService.getMessage(AccountsUtil.getSessionToken(), requestParams.params))
                .subscribeWith(new ErrorSafeObserver(
                        new Disposable(new LoginStepCallback(this, 4), new LoginCallbacks(activity)),
                        new LoginStepCallback(this, 4)));
    }

    /** Forgets the attempt, so that the next login starts from the beginning. */
    public final void reset() {
        authResponse = null;
        passMustBeChanged = false;
        uniqueAppId = null;
        newsMessage = null;
    }
}
