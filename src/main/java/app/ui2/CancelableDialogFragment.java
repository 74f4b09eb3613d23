/*
 * Shows a caller-supplied AlertDialog when one is set and otherwise builds a blank one once and
 * reuses it; cancel events go to cancelListener if present.
 */
package app.ui2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import p3.n_2;

public class CancelableDialogFragment extends DialogFragment {
    public AlertDialog defaultDialog;
    public AlertDialog dialog;
    public DialogInterface.OnCancelListener cancelListener;

    public CancelableDialogFragment() {}

    /**
     * The int argument is ignored.
     */
    public CancelableDialogFragment(int i) {}

    @Override
    public final void onCancel(DialogInterface paramDialogInterface) {
        if (cancelListener != null)
            cancelListener.onCancel(paramDialogInterface);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a supplied dialog, showsDialog is turned off and the blank default is created
        // from the activity only on the first call.
        if (dialog == null) {
            setShowsDialog(false);
            if (defaultDialog == null) {
                Activity activity = getActivity();
                n_2.d(activity);
                defaultDialog = new AlertDialog.Builder(activity).create();
            }
            return defaultDialog;
        }
        return dialog;
    }
}
