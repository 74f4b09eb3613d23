package fragment;

import h0.k_2;

/**
 * Stands for androidx.fragment.app.DialogFragment (fragment 1.3.6) under the renamed name
 * DialogPage, over h0.k_2: close(allowStateLoss, fromOnDismiss) is k_2.P (dismiss), display is
 * k_2.T (show).
 */
public class DialogPage extends k_2 {
    public final void close(boolean allowStateLoss, boolean fromOnDismiss) { P(allowStateLoss, fromOnDismiss); }

    public final void display(FragmentRegistry manager, String tag) { T(manager, tag); }
}
