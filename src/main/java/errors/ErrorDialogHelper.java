package errors;

import android.app.Activity;

/**
 * The name most screens give the error display; both members hand on to
 * BalanceFormatter.showError.
 */
public final class ErrorDialogHelper {

    private ErrorDialogHelper() {
    }

    public static void showError(Activity activity, Throwable error) {
        BalanceFormatter.showError(activity, error);
    }

    public static void show(Activity activity, Throwable error) {
        BalanceFormatter.showError(activity, error);
    }
}
