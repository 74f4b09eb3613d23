/*
 * Routes clicks from the password-change dialog's three buttons by the index given at
 * construction: 0 cancels, 1 submits, and any other value shows the password requirements.
 * ChangePasswordDialog.onCreateView creates one instance per view, so a single class serves all
 * three buttons.
 */
package amb.auth.listeners;

import android.view.View;
import android.widget.EditText;

import com.norlerio.amb.R;

import app.binding.EditEntryBinding;

import androidx.fragment.app.FragmentActivity;

import views.ViewFinder;

import container.AppContainer;

import feedback.NullCheck;

public final class ChangePasswordClickListener implements View.OnClickListener {
    /**
     * Set once per view: 0 on titleView, 1 on subtitleView, 2 on amountView; 2 falls through to
     * the default branch.
     */
    public final int caseIndex;
    public final ChangePasswordDialog dialog;

    public ChangePasswordClickListener(ChangePasswordDialog changePasswordDialog, int i) {
        this.caseIndex = i;
        this.dialog = changePasswordDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                ChangePasswordDialog changePasswordDialog = this.dialog;
                FragmentActivity activity = changePasswordDialog.getActivity();
                EditEntryBinding editEntryBinding = changePasswordDialog.binding;
                // The keyboard is hidden for both password fields first, while the dialog's
                // activity and binding are still available.
                ViewFinder.hideKeyboard(activity, (EditText) editEntryBinding.detailView);
                FragmentActivity activity2 = changePasswordDialog.getActivity();
                EditEntryBinding editEntryBinding2 = changePasswordDialog.binding;
                ViewFinder.hideKeyboard(activity2, (EditText) editEntryBinding2.content);
                // Cancelling resets the whole session through the app container, not just this
                // dialog, and only then dismisses.
                AppContainer.getInstance().resetSession();
                changePasswordDialog.dismissInternal(false, false);
                return;
            case 1:
                changePasswordDialog = this.dialog;
                changePasswordDialog.submitPasswordChange();
                return;
            default:
                // Index 2 leaves the form untouched and only shows the requirement text next to
                // the clicked view.
                String string = view.getContext().getString(R.string.msg_password_requirement);
                NullCheck.showMessage(NullCheck.forType(1), view, string);
                return;
        }
    }
}
