/*
 * Click handler for UrlEditFragment's buttons. Mode 0 only dismisses the dialog. Any other mode
 * checks the typed server address, saves it, switches the endpoint and dismisses, or shows an
 * error and leaves the dialog open when the address is not valid.
 */
package app.login;

import app.api.ApiConfig;
import format.BalanceFormatter;
import app.session3.BiometricPrefs;
import androidx.fragment.app.FragmentActivity;
import app.ui.TextUtils2;
import app.util2.ComponentProvider;
import views.ViewFinder;
import endpoint.ModeSelection;
import app.work.AccountsUtil;

import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import com.norlerio.amb.auth.initialisation.LoginActivity;

public final class ServerUrlClickListener implements View.OnClickListener {
    public final int mode;
    public final UrlEditFragment owner;

    public ServerUrlClickListener(UrlEditFragment urlEditFragment, int i) {
        this.mode = i;
        this.owner = urlEditFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        UrlEditFragment urlEditFragment = this.owner;
        switch (i) {
            case 0:
                urlEditFragment.dismiss(false, false);
                return;
            default:
                EditText editText = (EditText) ((ComponentProvider) urlEditFragment.urlBinding).urlInput;
                String obj = editText.getText().toString();
                String withPrefix = TextUtils2.withPrefix("https://", obj);
                // A null or empty prefixed string, or one that fails Patterns.WEB_URL, goes to the
                // error branch.
                if (withPrefix != null && !withPrefix.isEmpty() && Patterns.WEB_URL.matcher(withPrefix).matches()) {
                    if (ViewFinder.isNetCashBuild()) {
                        // NetCash builds keep "other_url" in their own store; UrlEditFragment reads it there.
                        BiometricPrefs.getNetCash().prefs.putString("other_url", obj);
                    } else {
                        BiometricPrefs.getEndpoints().prefs.putString("other_url", obj);
                    }
                    // Sets the current index from the fragment's mode, then resets ApiConfig, then
                    // asks the mode activity to show the server for endpointId, and only after
                    // that dismisses the dialog.
                    BalanceFormatter.setCurrentIndex(urlEditFragment.mode);
                    ApiConfig.instance.getClass();
                    ApiConfig.reset();
                    ModeSelection modeBinding = (ModeSelection) urlEditFragment.modeBinding;
                    modeBinding.getClass();
                    modeBinding.activity.showServer(modeBinding.endpointId);
                    urlEditFragment.dismiss(false, false);
                    return;
                }
                FragmentActivity requireBaseActivity = urlEditFragment.requireBaseActivity();
                // The error text is formatted with the prefixed string and shown with 0 as the
                // length argument, and the dialog stays open.
                AccountsUtil.showMessage(requireBaseActivity, requireBaseActivity.getString(2131886338, withPrefix), 0);
                return;
        }
    }
}
