package fragments;

import android.app.Dialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import fragment.HostActivity;

/**
 * Stands for com.google.android.material.bottomsheet.BottomSheetDialogFragment (material 1.4.0)
 * under the renamed name BaseBottomSheet, over BaseDialogFragment: its dialog is a
 * BottomSheetDialog in the fragment's theme, as the library's. getHostActivity is getActivity;
 * close(allowStateLoss, fromOnDismiss) is k_2.P, dismissSheet is dismiss(), show takes the manager
 * under its renamed name FragmentStack. dismissRequested is set by subclasses as they start a
 * dismissal.
 */
public class BaseBottomSheet extends BaseDialogFragment {
    public boolean dismissRequested;

    @Override
    public Dialog Q() {
        return new BottomSheetDialog(requireContext(), getTheme());
    }

    public final HostActivity getHostActivity() { return (HostActivity) getActivity(); }

    public final void close(boolean allowStateLoss, boolean fromOnDismiss) { P(allowStateLoss, fromOnDismiss); }

    public void dismissSheet() {
        dismissInternal(false, false);
    }

    public final void show(FragmentStack manager, String tag) { show(manager.manager, tag); }
}
