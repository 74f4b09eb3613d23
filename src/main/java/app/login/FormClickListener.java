/*
 * Handles the buttons of the password-change form in UrlEditFragment; kind selects the action.
 */
package app.login;

import android.view.View;

import views.ViewFinder;
import container.AppContainer;
import feedback.NullCheck;

public final class FormClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            // Cancel hides the keyboard, clears the stored password and closes the form.
            case 0: {
                UrlEditFragment fragment = this.fragment;
                ViewFinder.hideKeyboard(fragment.getActivity());
                AppContainer.getInstance().clearStoredPassword();
                fragment.dismiss(false, false);
                return;
            }
            // All validation and sending happens in UrlEditFragment.submit.
            case 1:
                this.fragment.submit();
                return;
            // Any kind other than 0 or 1 only shows a snackbar.
            default: {
                String string = v.getContext().getString(2131886661);
                NullCheck.showSnackbar(NullCheck.styleFor(1), v, string);
                return;
            }
        }
    }

    public FormClickListener(UrlEditFragment urlEditFragment, int kind) {
        this.kind = kind;
        this.fragment = urlEditFragment;
    }

    public final int kind;
    public final UrlEditFragment fragment;
}
