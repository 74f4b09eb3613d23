package feedback;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Short messages shown in a Snackbar on the clicked view. Callers pass a message type number
 * (1 and up) through one of the checks below, which reject 0, the number of no type.
 */
public final class NullCheck {

    private NullCheck() {
    }

    public static int styleFor(int type) {
        if (type == 0) {
            throw new NullPointerException("type");
        }
        return type;
    }

    // The names other callers give styleFor.
    public static int forType(int type) {
        return styleFor(type);
    }

    public static int typeOf(int type) {
        return styleFor(type);
    }

    public static int duration(int type) {
        return styleFor(type);
    }

    public static int toDuration(int type) {
        return styleFor(type);
    }

    public static int getSnackbarType(int type) {
        return styleFor(type);
    }

    public static int messageType(int type) {
        return styleFor(type);
    }

    public static void showSnackbar(int type, View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    // The name other callers give showSnackbar.
    public static void showMessage(int type, View view, String message) {
        showSnackbar(type, view, message);
    }
}
