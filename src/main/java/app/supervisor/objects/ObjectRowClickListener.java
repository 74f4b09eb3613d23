/*
 * Handles taps on a supervised object row in one of two modes. Mode 0 adds the object to, or
 * removes it from, the GroupAdapter selection list and rebinds all sections. Other modes open the
 * object's details. They first check the local SupervisorObjectDetails table and, when nothing is
 * stored, request the details from the service, subscribing a DispatchTask bound to the presenter
 * and an ObjectLoadCallback to that call.
 */
package app.supervisor.objects;

import app.api.ApiConfig;
import app.async.AsyncCall;
import app.auth.request.ActivityRequestHandler;
import app.backtotop.DispatchTask;
import app.observers.Subscription;
import org.greenrobot.greendao.query.QueryBuilder;
import app.repository.DatabaseHolder;
import app.request.RequestParams;
import app.screen.ScreenHandler;
import app.work.AccountsUtil;

import android.content.Intent;
import android.view.View;

import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.supervisor.ObjectSupervisor;
import com.norlerio.amb.database.entities.supervisor.SupervisorObjectDetailsDao;
import com.norlerio.amb.supervisor.objectdetails.ObjectDetailsActivity;
import com.norlerio.amb.supervisor.objectlist.SupervisorObjectsActivity;

import java.util.ArrayList;

public final class ObjectRowClickListener implements View.OnClickListener {
    // 0 toggles the object's selection, any other value opens its details
    public final int mode;
    public final SupervisorObjectsAdapter owner;
    public final ObjectSupervisor supervisor;

    public ObjectRowClickListener(SupervisorObjectsAdapter supervisorObjectsAdapter, ObjectSupervisor objectSupervisor, int i) {
        this.mode = i;
        this.owner = supervisorObjectsAdapter;
        this.supervisor = objectSupervisor;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                GroupAdapter groupAdapter = this.owner.objectsByTypeAdapter;
                ObjectSupervisor obj = this.supervisor;
                ArrayList arrayList = (ArrayList) groupAdapter.items;
                // Membership uses the list's equals-based contains and remove, so a second tap on
                // an equal object removes it. This is the same list the toolbar reads when
                // validating or refusing.
                if (!arrayList.contains(obj)) {
                    arrayList.add(obj);
                } else {
                    arrayList.remove(obj);
                }
                // Notifying the whole adapter rebinds every section, which builds new
                // SupervisorObjectsAdapter instances for the object rows.
                groupAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                SupervisorObjectsAdapter supervisorObjectsAdapter = this.owner;
                ObjectSupervisor objectSupervisor = this.supervisor;
                ScreenHandler screenHandler = supervisorObjectsAdapter.objectClickListener.activity.presenter;
                DatabaseHolder databaseHolder = DatabaseHolder.getInstance();
                String idObject = objectSupervisor.getIdObject();
                QueryBuilder query = databaseHolder.database.session.getSupervisorObjectDetailsDao().queryBuilder();
                query.where(SupervisorObjectDetailsDao.Properties.ObjectId.eq(idObject));
                // The local lookup is by getIdObject, while the remote request below sends
                // getValidObjectId.
                long count = query.count();
                SupervisorObjectsActivity screen = (SupervisorObjectsActivity) screenHandler.target;
                // Details already stored locally are opened directly, otherwise they are loaded first
                if (count > 0L) {
                    Intent intent = new Intent(screen, ObjectDetailsActivity.class);
                    intent.putExtra("object_details", objectSupervisor);
                    screen.startActivity(intent);
                } else {
                    ActivityRequestHandler activityRequestHandler = new ActivityRequestHandler(screen);
                    String idObject2 = objectSupervisor.getValidObjectId();
                    String objectType = objectSupervisor.getObjectType();
                    // The LoadObjectDetails request carries the object id and type, plus the app,
                    // session, client type and device identifiers.
                    RequestParams params = new RequestParams("LoadObjectDetails");
                    params.addParam(idObject2, "id_objet");
                    params.addParam(objectType, "type_objet");
                    params.addUniqueAppId();
                    params.addSessionId();
                    params.addClientType();
                    params.addDeviceId();
                    String resourceName = AccountsUtil.getResourceName();
                    AsyncCall load = activityRequestHandler.subscribe(ApiConfig.service.call(resourceName, params.params));
                    // The DispatchTask gets the presenter, code 3 and the object.
                    // ObjectLoadCallback shows an error dialog on failure and asks the presenter
                    // to fetch object validation when the call finishes.
                    DispatchTask sendRequest = new DispatchTask(screenHandler, 3, objectSupervisor);
                    ObjectLoadCallback callback = new ObjectLoadCallback(screen);
                    load.subscribe(new Subscription(sendRequest, callback));
                }
                return;
            }
        }
    }
}
