package errors;

import app.util.Helpers;

/**
 * The app's error codes: codeFromHttpStatus turns the server's status (the "error" of a response)
 * into a code from 1 to 10, and messageResId gives the string shown for a code. Both hand on to
 * Helpers, where the two tables are.
 */
public final class ErrorCodes {

    private ErrorCodes() {
    }

    public static int codeFromHttpStatus(int status) {
        return Helpers.fromStatusCode(status);
    }

    public static int messageResId(int code) {
        return Helpers.stringResId(code);
    }
}
