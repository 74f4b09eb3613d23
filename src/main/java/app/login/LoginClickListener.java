/*
 * One click listener for the login screen's buttons; kind, set at construction, picks the
 * behaviour. It can show a snackbar, open the settings dialog or the endpoint list, start the
 * login, or open a link. Every kind except 5 works only through dialogs, snackbars or intents.
 */
package app.login;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.SettingsDialogFragment;

import com.norlerio.amb.auth.initialisation.LoginActivity;

import views.ViewFinder;
import feedback.NullCheck;
import androidx.fragment.app.FragmentManager;

public final class LoginClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        LoginActivity activity = this.activity;
        switch (this.kind) {
            // Kinds 0 and 1 differ only in the string shown; both hide the keyboard first so the
            // snackbar is not covered.
            case 0: {
                ViewFinder.hideKeyboard(activity);
                String string = v.getContext().getString(2131886464);
                NullCheck.showSnackbar(NullCheck.styleFor(1), v, string);
                return;
            }
            case 1: {
                ViewFinder.hideKeyboard(activity);
                String string = v.getContext().getString(2131886466);
                NullCheck.showSnackbar(NullCheck.styleFor(1), v, string);
                return;
            }
            // A new SettingsDialogFragment tagged "url_index" is built on each click.
            case 2: {
                LoginCallbacks callbacks = new LoginCallbacks(activity);
                SettingsDialogFragment dialog = new SettingsDialogFragment(callbacks);
                FragmentManager manager = activity.getSupportFragmentManager();
                if (!dialog.isShowing()) {
                    dialog.show(manager, "url_index");
                }
                return;
            }
            // Kinds 3 and 4 behave the same: both open a new EndpointListFragment tagged
            // "url_endpoints".
            case 3: {
                LoginCallbacks callbacks = new LoginCallbacks(activity);
                EndpointListFragment dialog = new EndpointListFragment(callbacks);
                FragmentManager manager = activity.getSupportFragmentManager();
                if (!dialog.isShowing()) {
                    dialog.show(manager, "url_endpoints");
                }
                return;
            }
            case 4: {
                LoginCallbacks callbacks = new LoginCallbacks(activity);
                EndpointListFragment dialog = new EndpointListFragment(callbacks);
                FragmentManager manager = activity.getSupportFragmentManager();
                if (!dialog.isShowing()) {
                    dialog.show(manager, "url_endpoints");
                }
                return;
            }
            // Only this kind starts the login.
            case 5:
                activity.login();
                return;
            // Kind 6 and the default open a link read from string resources with ACTION_VIEW. Any
            // kind not listed above, including negative ones, falls to the default.
            case 6:
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(2131886458))));
                return;
            default:
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(2131886468))));
                return;
        }
    }

    public LoginClickListener(LoginActivity loginActivity, int kind) {
        this.kind = kind;
        this.activity = loginActivity;
    }

    public final int kind;
    public final LoginActivity activity;
}
