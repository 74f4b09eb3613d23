package dialogs;

import android.app.Activity;

import errors.BalanceFormatter;

/** The error display under the name the send-file screen gives it. */
public final class ErrorDialogs {

    private ErrorDialogs() {
    }

    public static void showError(Activity activity, Throwable error) {
        BalanceFormatter.showError(activity, error);
    }
}
