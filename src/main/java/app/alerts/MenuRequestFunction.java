/*
 * A one-argument function used inside task chains, whose kind picks one step. Kinds 0, 1, 3 and
 * the default send a RequestParams body to the URL from AccountsUtil.getUrlEndpoint through one of
 * the WorkHolder's APIs and return what that API returns. Kinds 2 and 4 check a RequestResponse,
 * store its data and return a count. The WorkHolder's secondary field is cast to ApiService and
 * its primary field to SettingsStore. Any throwable raised inside, including the
 * ServerErrorException for an error response, leaves invoke unchanged through sneakyThrow.
 */
package app.alerts;

import dialogs.ErrorDialogHelper;
import app.repository.ObjectSupervisorRepository;
import app.request.RequestParams;
import app.session3.BiometricPrefs;
import app.api.ApiService;
import app.settings.SettingsStore;
import app.util2.WorkHolder;
import views.ViewFinder;
import app.work.AccountsUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.norlerio.amb.common.app.AmbApplication;
import com.norlerio.amb.network.ServerErrorException;
import com.norlerio.amb.network.model.RequestResponse;
import com.norlerio.amb.supervisor.objectlist.data.ObjectsResponse;

import java.util.LinkedHashMap;

public final class MenuRequestFunction extends Lambda implements Function1 {
    public final int kind;
    public final WorkHolder repository;

    public MenuRequestFunction(WorkHolder workHolder, int i) {
        super(1);
        this.kind = i;
        this.repository = workHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    RequestParams requestParams = (RequestParams) obj;
                    Intrinsics.checkNotNullParameter(requestParams, "requestBody");
                    // Only kind 0 goes through ApiService.send. It also null-checks both the
                    // endpoint and the params map before sending.
                    ApiService settingsApi = (ApiService) this.repository.secondary;
                    String urlEndpoint = AccountsUtil.getUrlEndpoint();
                    Intrinsics.checkNotNullExpressionValue(urlEndpoint, "getUrlEndpoint()");
                    LinkedHashMap linkedHashMap = requestParams.params;
                    Intrinsics.checkNotNullExpressionValue(linkedHashMap, "requestBody.body");
                    return settingsApi.send(urlEndpoint, linkedHashMap);
                case 1:
                    RequestParams requestParams2 = (RequestParams) obj;
                    Intrinsics.checkNotNullParameter(requestParams2, "requestBody");
                    // Kinds 1, 3 and the default call different SettingsStore methods with the
                    // same endpoint and params map, so each kind fixes the request's return type.
                    return ((SettingsStore) this.repository.primary).postRequest(AccountsUtil.getUrlEndpoint(), requestParams2.params);
                case 2:
                    RequestResponse requestResponse = (RequestResponse) obj;
                    Intrinsics.checkNotNullParameter(requestResponse, "requestResponse");
                    // On success, the response is saved through ViewFinder and dialogs are
                    // dismissed. The remittance count is then read, so it is computed after the
                    // save.
                    if (!requestResponse.hasError()) {
                        ViewFinder.saveRequestResponse(requestResponse);
                        AmbApplication ambApplication = AmbApplication.current;
                        Intrinsics.checkNotNullExpressionValue(ambApplication, "getApp()");
                        ErrorDialogHelper.dismissDialogs(ambApplication);
                        // getClass only null-checks the repository; countRemittances is static.
                        this.repository.getClass();
                        return WorkHolder.countRemittances();
                    }
                    // On an error nothing is saved, and the error and its 400 field are carried in
                    // the thrown ServerErrorException.
                    throw new ServerErrorException(requestResponse.getError(), requestResponse.getError400Field());
                case 3:
                    RequestParams requestParams3 = (RequestParams) obj;
                    Intrinsics.checkNotNullParameter(requestParams3, "requestBody");
                    return ((SettingsStore) this.repository.primary).postObjectsRequest(AccountsUtil.getUrlEndpoint(), requestParams3.params);
                case 4:
                    RequestResponse requestResponse2 = (RequestResponse) obj;
                    Intrinsics.checkNotNullParameter(requestResponse2, "requestResponse");
                    // The steps run in this order: set the local-objects flag, store the
                    // supervisor flag from the response, save the objects, refresh dialogs, then
                    // return the list size. For example, a response holding 3 supervisor objects
                    // returns 3.
                    if (!requestResponse2.hasError()) {
                        Object data = requestResponse2.getData();
                        Intrinsics.checkNotNullExpressionValue(data, "requestResponse.data");
                        ObjectsResponse objectsResponse = (ObjectsResponse) data;
                        this.repository.getClass();
                        BiometricPrefs.getSupervisor().prefs.putBoolean("are_local_objects", true);
                        BiometricPrefs.getSupervisor().prefs.putBoolean("sueprvisor_user", objectsResponse.isSupervisor());
                        ObjectSupervisorRepository.getInstance().saveSupervisorObjects(objectsResponse.getSupervisorObjects());
                        AmbApplication ambApplication2 = AmbApplication.current;
                        Intrinsics.checkNotNullExpressionValue(ambApplication2, "getApp()");
                        ErrorDialogHelper.refreshDialogs(ambApplication2);
                        // getData is read a second time here. The count is the size of the same
                        // supervisor list that was just saved.
                        return Integer.valueOf(((ObjectsResponse) requestResponse2.getData()).getSupervisorObjects().size());
                    }
                    throw new ServerErrorException(requestResponse2.getError(), requestResponse2.getError400Field());
                // The default covers kind 5, used by the close-session chain, and any other
                // unlisted value.
                default:
                    RequestParams requestParams4 = (RequestParams) obj;
                    Intrinsics.checkNotNullParameter(requestParams4, "requestBody");
                    return ((SettingsStore) this.repository.primary).postValidation(AccountsUtil.getUrlEndpoint(), requestParams4.params);
            }
        } catch (Throwable throwable) {
            // The catch wraps every case, so errors from casts, null checks and API calls all pass
            // through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    // Lets checked exceptions pass through invoke unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The method never returns, because the throwable is rethrown as it is. Its
        // RuntimeException return type only lets the call site be written as throw
        // sneakyThrow(...).
        throw (T) throwable;
    }
}
