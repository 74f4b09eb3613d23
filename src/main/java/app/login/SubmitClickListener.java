/*
 * Handles the buttons of a SettingsDialogFragment that asks for a server index number; kind
 * selects the action. Kind 0 closes the dialog. Any other kind checks the typed number against the
 * range allowed by the build flavour, stores it under a flavour-specific key, resets ApiClient and
 * shows the server.
 */
package app.login;

import android.view.View;

import app.binding.EditTextBinding;
import app.session3.BiometricPrefs;
import app.ui.SettingsDialogFragment;
import app.work.AccountsUtil;

import com.norlerio.amb.auth.initialisation.LoginActivity;

import views.ViewFinder;
import format.BalanceFormatter;
import api.ApiClient;

public final class SubmitClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        SettingsDialogFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                fragment.dismiss(false, false);
                return;
            default: {
                String s = ((EditTextBinding) fragment.secondaryBinding).inputField.getText().toString();
                // Empty input shows its own message and the dialog stays open.
                if (s.isEmpty()) {
                    AccountsUtil.showMessage(fragment.getActivity(), 2131886331);
                } else if (ViewFinder.isNetCashBuild() ? Integer.parseInt(s) < 1 || Integer.parseInt(s) > 120
                        : ViewFinder.isZeroBasedIndexBuild() ? Integer.parseInt(s) < 0
                        : ViewFinder.isLimitedIndexBuild() ? Integer.parseInt(s) < 0 || Integer.parseInt(s) > 5 : Integer.parseInt(s) < 1) {
                    // The number is out of range for this build. NetCash accepts 1 to 120, the
                    // zero-based build accepts 0 or more, the limited build accepts 0 to 5, and
                    // all others accept 1 or more. For example, 0 passes in the zero-based build
                    // but fails in NetCash. Text that is not an integer makes parseInt throw
                    // before either message.
                    AccountsUtil.showMessage(fragment.getActivity(), 2131886332);
                } else {
                    // NetCash builds store the index in their own prefs under a different key from
                    // the other builds.
                    if (ViewFinder.isNetCashBuild()) {
                        BiometricPrefs prefs = BiometricPrefs.getNetCash();
                        int index = Integer.parseInt(s);
                        prefs.store.putInt(index, "NetCash_bnpp_support_index");
                    } else {
                        BiometricPrefs prefs = BiometricPrefs.getEndpoints();
                        int index = Integer.parseInt(s);
                        prefs.store.putInt(index, "demo_url_index_nr");
                    }
                    // ApiClient is reset only after the new index is stored.
                    ApiClient.reset();
                    // primaryBinding must be a LoginCallbacks, otherwise the cast throws
                    // ClassCastException.
                    LoginCallbacks callbacks = (LoginCallbacks) fragment.primaryBinding;
                    LoginActivity activity = callbacks.activity;
                    // The server shown comes from BalanceFormatter.getCurrentIndex(), not directly
                    // from the typed number.
                    activity.showServer(BalanceFormatter.getCurrentIndex());
                    fragment.dismiss(false, false);
                }
                return;
            }
        }
    }

    public SubmitClickListener(SettingsDialogFragment settingsDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = settingsDialogFragment;
    }

    public final int kind;
    public final SettingsDialogFragment fragment;
}
