package errors;

import android.app.Activity;

import app.auth.request.ActivityRequestHandler;
import app.work.AccountsUtil;

import com.norlerio.amb.network.ServerErrorException;
import com.norlerio.amb.network.model.BaseResponse;
import com.norlerio.amb.prinovex.addthirdparty.ValidationException;

/**
 * Shows a failed request's error on the screen that made it: the throwable version of
 * ActivityRequestHandler.handleResponse.
 */
public final class BalanceFormatter {

    private BalanceFormatter() {
    }

    /**
     * A server error carries the response's status as its error text and goes the way the failed
     * response would have gone (sign-in again, logout, forced update or its message). A
     * ValidationException carries the message's string id; any other error shows its own message,
     * or the message of an unknown status when it has none.
     */
    public static void showError(Activity activity, Throwable error) {
        if (error instanceof ServerErrorException) {
            BaseResponse response = new BaseResponse();
            response.setError(((ServerErrorException) error).errorMessage);
            new ActivityRequestHandler(activity).handleResponse(response);
        } else if (error instanceof ValidationException) {
            AccountsUtil.showMessage(activity, ((ValidationException) error).errorCode);
        } else if (error.getMessage() != null) {
            AccountsUtil.showMessage(activity, error.getMessage(), 0);
        } else {
            AccountsUtil.showMessage(activity, ErrorCodes.messageResId(1));
        }
    }
}
