/*
 * Error listener that casts the reported object to Throwable and shows it through
 * ErrorDialogHelper over the stored activity.
 */
package altevik;

import android.app.Activity;

import consumers.ResponseListener;

import errors.ErrorDialogHelper;

public final class ErrorDialogCallback implements ResponseListener {
    public final int kind;
    public final Activity activity;

    public ErrorDialogCallback(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onError(Object obj) {
        int errorCode = this.kind;
        // An argument that is not a Throwable throws ClassCastException here, before any dialog is
        // shown.
        Throwable error = (Throwable) obj;
        // Every kind value, 0 or any other, leads to the same showError call.
        switch (errorCode) {
            case 0:
                ErrorDialogHelper.showError(activity, error);
                return;
            default:
                ErrorDialogHelper.showError(activity, error);
                return;
        }
    }
}
