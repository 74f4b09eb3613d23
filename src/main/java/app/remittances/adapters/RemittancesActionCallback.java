/*
 * Routes dialog and network events back to the remittances screen. A submit sends the selected
 * remittances held in the group adapter's host list for validation, an error result is shown in a
 * dialog, and finishing reloads the remittances.
 */
package app.remittances.adapters;

import app.backtotop.Callback;
import app.network.ResponseListener;
import errors.ErrorDialogHelper;
import ui.validation.dialog.SubmitCallback;

import com.norlerio.amb.validation.remittances.RemittancesActivity;

import java.util.ArrayList;

public final class RemittancesActionCallback implements Callback, SubmitCallback, ResponseListener {
    public final RemittancesActivity activity;

    public RemittancesActionCallback(RemittancesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void submitRemittances() {
        RemittancesActivity activity2 = this.activity;
        activity2.dataLoader.submitValidation((ArrayList) activity2.adapter.host, true, null);
    }

    @Override // app.network.ResponseListener
    public void onResult(Object obj) {
        // The result is cast to Throwable, so any other object throws ClassCastException.
        Throwable th = (Throwable) obj;
        ErrorDialogHelper.showError(this.activity, th);
    }

    @Override
    public void onFinished() {
        this.activity.dataLoader.loadRemittances();
    }
}
