/*
 * Routes request and integrity-check events back to one ActivityRequestHandler. Its accept shows
 * the progress dialog and its run hides it. As a Play services failure listener, it hides
 * progress, records the exception and shows an error dialog.
 */
package app.auth.request;

import io.reactivex.functions.Consumer;

import com.google.android.gms.tasks.OnFailureListener;

import app.util2.AppUtils;

import android.app.Activity;

import com.norlerio.amb.auth.data.PlayIntegrityException;
import com.norlerio.amb.common.utils.NoConnectivityException;
import com.google.android.play.core.integrity.IntegrityServiceException;

import errors.ErrorDialogHelper;

public final class IntegrityCallback implements Consumer, q5.a_2, OnFailureListener {
    public final ActivityRequestHandler helper;

    public IntegrityCallback(ActivityRequestHandler handler) {
        helper = handler;
    }

    @Override
    public void accept(Object o) {
        o5.b_2 result = (o5.b_2) o;
        helper.showProgress();
    }

    @Override
    public void onFailure(Exception exception) {
        ActivityRequestHandler handler = this.helper;
        handler.hideProgress();
        exception.getMessage();
        AppUtils.recordException(exception);
        boolean isServiceException = exception instanceof IntegrityServiceException;
        Activity activity = handler.activity;
        // -3 is the integrity service's network error code
        if (isServiceException && ((IntegrityServiceException) exception).getErrorCode() == -3) {
            ErrorDialogHelper.show(activity, new NoConnectivityException());
        } else {
            // Any other failure is reported as a PlayIntegrityException, including exceptions that
            // are not IntegrityServiceException.
            ErrorDialogHelper.show(activity, new PlayIntegrityException());
        }
    }

    @Override
    public void run() {
        helper.hideProgress();
    }
}
