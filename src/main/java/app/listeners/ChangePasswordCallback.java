package app.listeners;

import app.dialog.DialogCallback;

import network.ResponseListener;

import errors.ErrorDialogHelper;

import com.norlerio.amb.parameters.changepass.ChangePasswordActivity;

/**
 * Result callback of a password change: goes back on completion
 * and shows the error otherwise.
 */
public final class ChangePasswordCallback implements DialogCallback, ResponseListener {

    public final ChangePasswordActivity activity;

    public ChangePasswordCallback(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.handleBack();
    }
    
    @Override
    public void onError(Object o) {
        // This assumes the error object is always a Throwable. Anything else throws
        // ClassCastException here, and no dialog is shown.
        Throwable error = (Throwable) o;
        ErrorDialogHelper.showError(activity, error);
    }

}
