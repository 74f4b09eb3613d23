package app.auth.request;

import app.request.RequestParams;

import java.util.concurrent.Callable;

/**
 * Builds the "authent" request that logs the user in again with a password, as the
 * authentication screen sends it (app.widget.BiometricPresenter.startAuthentication).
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
        requestParams.addParam(password, "password");
        requestParams.addDeviceId();
        requestParams.addClientType();
        requestParams.params.put("equipment_type", 1);
        requestParams.addLanguage();
        requestParams.addUniqueAppId();
        requestParams.addSessionId();
        return requestParams;
    }
}
