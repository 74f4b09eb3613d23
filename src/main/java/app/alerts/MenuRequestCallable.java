/*
 * A parameterless Callable whose kind selects what a task produces. It returns either the unread
 * alert count, RequestParams for a named server action, a register request, or every third-party
 * group loaded from the PrinoVex DAO. Each call builds a new params object, so running a task
 * twice sends two separately built requests.
 */
package app.alerts;

import container.AppContainer;
import app.repository.PrinoVexRepository;
import app.request.RequestParams;
import app.session3.BiometricPrefs;
import app.util2.AppUtils;

import java.util.concurrent.Callable;

public final class MenuRequestCallable implements Callable {
    public final int kind;

    public MenuRequestCallable(int i) {
        this.kind = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return AppUtils.countUnreadAlerts();
            case 1:
                // Kinds 1 and 2 build identical getAlerts params, so either value can be used by a
                // caller.
                RequestParams requestParams = new RequestParams("getAlerts");
                requestParams.addUniqueAppId();
                requestParams.addSessionId();
                requestParams.addClientType();
                requestParams.addDeviceId();
                return requestParams;
            case 2:
                RequestParams requestParams2 = new RequestParams("getAlerts");
                requestParams2.addUniqueAppId();
                requestParams2.addSessionId();
                requestParams2.addClientType();
                requestParams2.addDeviceId();
                return requestParams2;
            case 3:
                // The request always sends Boolean.FALSE under optionBiometrique. The device id is
                // added under the explicit key deviceuniqueid rather than through addDeviceId, and
                // language is added before the session id.
                RequestParams requestParams3 = new RequestParams("saveBiometricOption");
                requestParams3.addParam(Boolean.FALSE, "optionBiometrique");
                requestParams3.addUniqueAppId();
                requestParams3.addClientType();
                requestParams3.addParam(AppUtils.getDeviceUniqueId(), "deviceuniqueid");
                requestParams3.addLanguage();
                requestParams3.addSessionId();
                return requestParams3;
            case 4:
                // get_message carries the language, which the getAlerts requests above do not.
                RequestParams requestParams4 = new RequestParams("get_message");
                requestParams4.addUniqueAppId();
                requestParams4.addClientType();
                requestParams4.addDeviceId();
                requestParams4.addLanguage();
                requestParams4.addSessionId();
                return requestParams4;
            case 5:
                // The stored token, device id and unique app id are read at call time, so the request
                // uses whatever is current when the task runs.
                String firebaseToken = BiometricPrefs.getFirebase().prefs.getString("firebase_token");
                RequestParams createRegisterRequest = RequestParams.createRegisterRequest(firebaseToken, AppUtils.getDeviceUniqueId(), AppContainer.getInstance().getUniqueAppId());
                return createRegisterRequest;
            // The default covers kind 6 and every other unlisted value, returning the list from
            // the DAO's loadAll.
            default:
                return PrinoVexRepository.getInstance().daoSession.getThirdPartyGroupDao().loadAll();
        }
    }
}
