package app.auth.request;

import app.request.RequestParams;

import container.AppContainer;

import java.util.concurrent.Callable;

/**
 * Builds the "authent" request that logs the user in again with a password, as the
 * authentication screen sends it (app.widget.BiometricPresenter.startAuthentication). A biometric
 * login gives no password: the one the login kept for biometrics goes instead.
 */
public final class LoginRequest implements Callable<RequestParams> {
    public final String identifier;
    public final String password;

    public LoginRequest(String identifier, String password) {
        this.identifier = identifier;
        this.password = password;
    }

    @Override
    public RequestParams call() {
        RequestParams requestParams = new RequestParams("authent");
        requestParams.addParam(identifier, "identifiant_init_mobile");
        requestParams.addParam(password != null ? password : AppContainer.getInstance().getPassword(), "password");
        requestParams.addDeviceId();
        requestParams.addClientType();
        requestParams.params.put("equipment_type", 1);
        requestParams.addLanguage();
        requestParams.addUniqueAppId();
        requestParams.addSessionId();
        return requestParams;
    }
}
