package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import h0.k_2;

/**
 * Stands for androidx.fragment.app.DialogFragment (fragment 1.3.6) under the renamed name
 * BaseDialogFragment (also named app.dialogs.BaseDialogFragment and
 * app.fragment.BaseDialogFragment), whose callers use their own names for some of the renamed
 * members of h0.k_2: onCreateView(inflater, container) is k_2.u, onViewCreated(view) is k_2.D,
 * dismiss(allowStateLoss, fromOnDismiss) and dismissInternal are k_2.P, isShowing is isAdded,
 * setStyle(theme) and setTheme(theme) are k_2.S, requireBaseActivity is requireActivity, and
 * arguments holds the arguments as the library sets them.
 */
public class BaseDialogFragment extends k_2 {
    public Bundle arguments;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        this.arguments = args;
    }

    @Override
    public final View u(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return super.u(inflater, container);
    }

    @Override
    public final void D(View view) {
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
    }

    public final void dismiss(boolean allowStateLoss, boolean fromOnDismiss) { P(allowStateLoss, fromOnDismiss); }

    public final void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) { P(allowStateLoss, fromOnDismiss); }

    public final boolean isShowing() { return isAdded(); }

    public final FragmentActivity requireBaseActivity() { return requireActivity(); }

    public final void setStyle(int theme) { S(theme); }

    public final void setTheme(int theme) { S(theme); }
}
