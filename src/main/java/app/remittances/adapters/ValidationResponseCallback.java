/*
 * Handles a validation response for one of three screens chosen by mode: 0 for remittances, 1 for
 * supervisor object details, and any other value for the supervisor object list. Each branch takes
 * the activity out of source and lets ActivityRequestHandler check the response. Only on success
 * does it store the new session id, delete the accepted items from the local repository and
 * schedule widget work when an accepted list is present, then open a report screen carrying the
 * response and the validationMode flag. source must be the holder type that matches mode, or the
 * cast fails.
 */
package app.remittances.adapters;

import android.content.Intent;

import app.network.ResponseListener;

import com.norlerio.amb.common.app.AmbApplication;
import com.norlerio.amb.network.model.RequestResponse;
import com.norlerio.amb.supervisor.data.SupervisorValidationResponse;
import com.norlerio.amb.supervisor.objectdetails.ObjectDetailsActivity;
import com.norlerio.amb.supervisor.objectlist.SupervisorObjectsActivity;
import com.norlerio.amb.supervisor.report.SupervisorReportActivity;
import com.norlerio.amb.validation.remittances.RemittancesActivity;
import com.norlerio.amb.validation.remittances.data.ValidateRemittancesResponse;
import com.norlerio.amb.validation.validationreport.ValidationReportActivity;

import app.auth.request.ActivityRequestHandler;
import container.AppContainer;
import app.repository.ObjectSupervisorRepository;
import app.repository.RemittanceRepository;
import app.screen.ScreenHandler;
import app.util2.WorkHolder;

public final class ValidationResponseCallback implements ResponseListener {
    public final int mode;
    public final Object source;
    public final boolean validationMode;

    /**
     * obj becomes source, the holder that carries the target activity. z is forwarded as the
     * validation_mode extra, and i selects the branch.
     */
    public ValidationResponseCallback(Object obj, boolean z, int i) {
        this.mode = i;
        this.source = obj;
        this.validationMode = z;
    }

    @Override // app.network.ResponseListener
    public final void onResult(Object obj) {
        boolean z = this.validationMode;
        Object obj2 = this.source;
        int i = this.mode;
        RequestResponse requestResponse = (RequestResponse) obj;
        switch (i) {
            case 0:
                // In mode 0, source is an app.di.AppContainer whose activity field holds the
                // remittances screen. This is a different class from the container.AppContainer
                // singleton that stores the session id.
                RemittancesActivity remittancesActivity = (RemittancesActivity) ((app.di.AppContainer) obj2).activity;
                // When handleResponse returns false, this branch does nothing further: no session
                // update, no deletion and no report.
                if (new ActivityRequestHandler(remittancesActivity).handleResponse(requestResponse)) {
                    AppContainer.getInstance().setSessionId(requestResponse.getSessionId());
                    ValidateRemittancesResponse validateRemittancesResponse = (ValidateRemittancesResponse) requestResponse.getData();
                    // A null okRemittances skips both the widget work and the deletion, but the
                    // report screen still opens with the full response.
                    if (validateRemittancesResponse.getOkRemittances() != null) {
                        AmbApplication.current.scheduleWidgetsWork();
                        RemittanceRepository.getInstance().deleteRemittances(validateRemittancesResponse.getOkRemittances());
                    }
                    Intent intent = new Intent(remittancesActivity, ValidationReportActivity.class);
                    intent.putExtra("validation_response", validateRemittancesResponse);
                    intent.putExtra("validation_mode", z);
                    remittancesActivity.startActivity(intent);
                    return;
                }
                return;
            case 1:
                // Mode 1 reads the activity from WorkHolder.secondary. It then follows the same
                // steps with supervisor objects and SupervisorReportActivity.
                ObjectDetailsActivity objectDetailsActivity = (ObjectDetailsActivity) ((WorkHolder) obj2).secondary;
                if (new ActivityRequestHandler(objectDetailsActivity).handleResponse(requestResponse)) {
                    AppContainer.getInstance().setSessionId(requestResponse.getSessionId());
                    SupervisorValidationResponse supervisorValidationResponse = (SupervisorValidationResponse) requestResponse.getData();
                    if (supervisorValidationResponse.getOkObjects() != null) {
                        AmbApplication.current.scheduleWidgetsWork();
                        ObjectSupervisorRepository objectSupervisorRepository = ObjectSupervisorRepository.getInstance();
                        objectSupervisorRepository.deleteSupervisorObjects(supervisorValidationResponse.getOkObjects());
                    }
                    Intent intent2 = new Intent(objectDetailsActivity, SupervisorReportActivity.class);
                    intent2.putExtra("validation_objects_response", supervisorValidationResponse);
                    intent2.putExtra("validation_mode", z);
                    objectDetailsActivity.startActivity(intent2);
                    return;
                }
                return;
            default:
                // Every mode other than 0 and 1 lands here, taking the object list activity from
                // ScreenHandler.target and repeating the mode 1 steps.
                SupervisorObjectsActivity supervisorObjectsActivity = (SupervisorObjectsActivity) ((ScreenHandler) obj2).target;
                if (new ActivityRequestHandler(supervisorObjectsActivity).handleResponse(requestResponse)) {
                    AppContainer.getInstance().setSessionId(requestResponse.getSessionId());
                    SupervisorValidationResponse supervisorValidationResponse2 = (SupervisorValidationResponse) requestResponse.getData();
                    if (supervisorValidationResponse2.getOkObjects() != null) {
                        AmbApplication.current.scheduleWidgetsWork();
                        ObjectSupervisorRepository objectSupervisorRepository2 = ObjectSupervisorRepository.getInstance();
                        objectSupervisorRepository2.deleteSupervisorObjects(supervisorValidationResponse2.getOkObjects());
                    }
                    Intent intent3 = new Intent(supervisorObjectsActivity, SupervisorReportActivity.class);
                    intent3.putExtra("validation_objects_response", supervisorValidationResponse2);
                    intent3.putExtra("validation_mode", z);
                    supervisorObjectsActivity.startActivity(intent3);
                    return;
                }
                return;
        }
    }
}
