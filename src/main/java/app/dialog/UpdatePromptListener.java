/*
 * Click handler for UpdateDialogFragment. Both modes save the current time under
 * "last_update_check_time" in the BiometricPrefs settings and then call P(false, false). Any mode
 * other than 0 also hands an ACTION_VIEW intent to O before calling P.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import app.session3.BiometricPrefs;
import h0.k_2;

public final class UpdatePromptListener implements View.OnClickListener {
    public final int mode;
    public final UpdateDialogFragment owner;

    public UpdatePromptListener(UpdateDialogFragment updateDialogFragment, int i) {
        this.mode = i;
        this.owner = updateDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                k_2 dialog = this.owner;
                // checkNotNullParameter throws if owner is null, so the listener must be built
                // with a fragment.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                BiometricPrefs prefs = BiometricPrefs.getInstance();
                long currentTimeMillis = System.currentTimeMillis();
                SharedPreferences.Editor editor = prefs.settings.getPreferences().edit();
                editor.putLong("last_update_check_time", currentTimeMillis);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the click handler does not wait on storage.
                editor.apply();
                dialog.P(false, false);
                return;
            }
            default: {
                UpdateDialogFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BiometricPrefs prefs = BiometricPrefs.getInstance();
                long currentTimeMillis = System.currentTimeMillis();
                SharedPreferences.Editor editor = prefs.settings.getPreferences().edit();
                editor.putLong("last_update_check_time", currentTimeMillis);
                editor.apply();
                // "android.intent.action.VIEW" is Intent.ACTION_VIEW; the URI is the app's details
                // page, and O receives the intent before P runs.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
                fragment.O(intent);
                fragment.P(false, false);
                return;
            }
        }
    }
}
