package app.error;

import android.app.Activity;

import errors.BalanceFormatter;

/** The error display under the name the authentication screen gives it. */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    public static void handle(Activity activity, Throwable error) {
        BalanceFormatter.showError(activity, error);
    }
}
