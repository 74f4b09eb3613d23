package app.base;

import fragments.BaseDialogFragment;

/**
 * The dialog fragment base of the alert filters sheet and the currency picker. setStyleRes is
 * setStyle with the given theme; setSheetState(allowStateLoss, fromOnDismiss) closes the dialog.
 */
public class BaseFragment extends BaseDialogFragment {

    public final void setStyleRes(int theme) {
        S(theme);
    }

    public final void setSheetState(boolean allowStateLoss, boolean fromOnDismiss) {
        P(allowStateLoss, fromOnDismiss);
    }
}
