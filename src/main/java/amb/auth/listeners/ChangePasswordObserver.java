/*
 * Reacts to the dialog's two LiveData streams, choosing a branch by the index passed in. Index 0
 * handles progressState events by dismissing the dialog, and any other index handles lockState by
 * showing or hiding the binding's header frame.
 */
package amb.auth.listeners;

import android.widget.FrameLayout;

import app.common.ui.OneShotValue;

import app.binding.EditEntryBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.util2.AppUtils;

public final class ChangePasswordObserver extends Lambda implements Function1 {
    public final int caseIndex;
    public final ChangePasswordDialog dialog;

    public ChangePasswordObserver(ChangePasswordDialog changePasswordDialog, int i) {
        super(1);
        this.caseIndex = i;
        this.dialog = changePasswordDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // Dismisses only when consume() returns a non-null value; the event's content
                // itself is not used.
                if (((Unit) ((OneShotValue) obj).consume()) != null) {
                    this.dialog.dismissInternal(false, false);
                }
                return Unit.INSTANCE;
            default:
                // A true value, posted by PasswordChangeAction case 0, shows the header, and
                // false, posted by cases 1 and 2, hides it again; binding must be non-null here.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ChangePasswordDialog changePasswordDialog = this.dialog;
                if (booleanValue) {
                    EditEntryBinding editEntryBinding = changePasswordDialog.binding;
                    FrameLayout frameLayout = (FrameLayout) editEntryBinding.header;
                    AppUtils.makeVisible(frameLayout);
                } else {
                    EditEntryBinding editEntryBinding2 = changePasswordDialog.binding;
                    FrameLayout frameLayout2 = (FrameLayout) editEntryBinding2.header;
                    AppUtils.makeGone(frameLayout2);
                }
                return Unit.INSTANCE;
        }
    }
}
