/*
 * Handles the cancel and confirm buttons of EndpointListFragment; kind is set at construction.
 * Kind 0 only closes the list. Any other kind reads the adapter's selected id, acts on it, and
 * then closes the list.
 */
package app.login;

import android.os.Bundle;
import android.view.View;

import app.ui.SettingsDialogFragment;

import com.norlerio.amb.auth.initialisation.LoginActivity;

import endpoint.ModeSelection;
import format.BalanceFormatter;
import androidx.fragment.app.FragmentManager;
import api.ApiClient;

public final class EndpointPickerClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        EndpointListFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                fragment.dismiss(false, false);
                return;
            default: {
                // The selection is an item id, as compared in EndpointAdapter.onBindViewHolder.
                int selected = fragment.adapter.selectedPosition;
                LoginCallbacks callbacks = fragment.callbacks;
                LoginActivity activity = callbacks.activity;
                // Id 6 is applied right away: the index is stored, ApiClient is reset and the
                // server is shown. A SettingsDialogFragment tagged "url_index" then opens on top.
                if (selected == 6) {
                    BalanceFormatter.setCurrentIndex(selected);
                    ApiClient.reset();
                    activity.showServer(selected);
                    LoginCallbacks dialogCallbacks = new LoginCallbacks(activity);
                    SettingsDialogFragment dialog = new SettingsDialogFragment(dialogCallbacks);
                    FragmentManager manager = activity.getSupportFragmentManager();
                    if (!dialog.isShowing()) {
                        dialog.show(manager, "url_index");
                    }
                } else if (selected == 11) {
                    ModeSelection modeSelection = new ModeSelection(selected, activity);
                    UrlEditFragment dialog = new UrlEditFragment(modeSelection);
                    Bundle bundle = new Bundle();
                    bundle.putInt("url_id", selected);
                    dialog.setArguments(bundle);
                    FragmentManager manager = activity.getSupportFragmentManager();
                    if (!dialog.isShowing()) {
                        dialog.show(manager, "other_url");
                    }
                } else {
                    // Any other id only stores the index, resets ApiClient and shows the server.
                    BalanceFormatter.setCurrentIndex(selected);
                    ApiClient.reset();
                    activity.showServer(selected);
                }
                // The list closes in every non-zero case, even after a follow-up dialog has been
                // opened.
                fragment.dismiss(false, false);
                return;
            }
        }
    }

    public EndpointPickerClickListener(EndpointListFragment endpointListFragment, int kind) {
        this.kind = kind;
        this.fragment = endpointListFragment;
    }

    public final int kind;
    public final EndpointListFragment fragment;
}
