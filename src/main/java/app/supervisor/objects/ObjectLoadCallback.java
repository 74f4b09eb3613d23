/*
 * Reacts to the end of an object-details load on the supervised-objects screen. A failure, given
 * as a Throwable, is shown through ErrorDialogHelper, and completion asks the screen's presenter
 * to fetch object validation.
 */
package app.supervisor.objects;

import app.backtotop.Callback;
import errors.ErrorDialogHelper;
import app.responses.ResponseListener;

import com.norlerio.amb.supervisor.objectlist.SupervisorObjectsActivity;

public final class ObjectLoadCallback implements Callback, ResponseListener {
    public final SupervisorObjectsActivity activity;

    public ObjectLoadCallback(SupervisorObjectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object obj) {
        Throwable throwable = (Throwable) obj;
        ErrorDialogHelper.show(this.activity, throwable);
    }

    @Override
    public void onFinished() {
        this.activity.presenter.fetchObjectValidation();
    }
}
