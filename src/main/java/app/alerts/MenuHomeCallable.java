/*
 * A Callable run inside tasks that, depending on its kind, either counts local data for the menu
 * or builds a RequestParams for a server action. Kind 0 combines three counts into a HomeModel,
 * and kinds 3 and 4 each return one of those counts. Kinds 1, 2 and every other value return
 * params carrying the app id, session id and client type. The device id is added to every set
 * except closeSession. The held WorkHolder is only null-checked, because the counts come from
 * static calls and the supervisor repository singleton.
 */
package app.alerts;

import app.home.HomeModel;
import app.repository.ObjectSupervisorRepository;
import app.request.RequestParams;
import app.util2.AppUtils;
import app.util2.WorkHolder;
import kotlin.jvm.internal.Intrinsics;

import com.norlerio.amb.database.entities.accounts.DaoSession;

import java.util.concurrent.Callable;

public final class MenuHomeCallable implements Callable {
    public final int kind;
    public final WorkHolder repository;

    public MenuHomeCallable(WorkHolder workHolder, int i) {
        this.kind = i;
        this.repository = workHolder;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                WorkHolder workHolder = this.repository;
                Intrinsics.checkNotNullParameter(workHolder, "this$0");
                // The HomeModel arguments are, in order, the remittance count, the unread alert
                // count and the supervisor object count. The DAO's long count is narrowed with an
                // int cast, so a count above Integer.MAX_VALUE would wrap.
                return new HomeModel(WorkHolder.countRemittances(), AppUtils.countUnreadAlerts(), (int) ObjectSupervisorRepository.getInstance().database.session.getObjectSupervisorDao().count());
            case 1:
                WorkHolder workHolder2 = this.repository;
                Intrinsics.checkNotNullParameter(workHolder2, "this$0");
                RequestParams requestParams = new RequestParams("loadDataRemittances");
                requestParams.addUniqueAppId();
                requestParams.addSessionId();
                requestParams.addClientType();
                requestParams.addDeviceId();
                return requestParams;
            case 2:
                WorkHolder workHolder3 = this.repository;
                Intrinsics.checkNotNullParameter(workHolder3, "this$0");
                RequestParams requestParams2 = new RequestParams("LoadObjectValidation");
                requestParams2.addUniqueAppId();
                requestParams2.addSessionId();
                requestParams2.addClientType();
                requestParams2.addDeviceId();
                return requestParams2;
            case 3:
                WorkHolder workHolder4 = this.repository;
                Intrinsics.checkNotNullParameter(workHolder4, "this$0");
                return WorkHolder.countRemittances();
            case 4:
                WorkHolder workHolder5 = this.repository;
                Intrinsics.checkNotNullParameter(workHolder5, "this$0");
                // This is the same supervisor count used as the third HomeModel value in kind 0,
                // returned alone and boxed as an Integer.
                return (int) ObjectSupervisorRepository.getInstance().database.session.getObjectSupervisorDao().count();
            // The default covers kind 5, used by the menu's close-session click, and any other
            // value. Unlike the other request kinds, closeSession adds no device id.
            default:
                WorkHolder workHolder6 = this.repository;
                Intrinsics.checkNotNullParameter(workHolder6, "this$0");
                RequestParams requestParams3 = new RequestParams("closeSession");
                requestParams3.addUniqueAppId();
                requestParams3.addSessionId();
                requestParams3.addClientType();
                return requestParams3;
        }
    }
}
