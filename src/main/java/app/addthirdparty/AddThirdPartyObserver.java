/*
 * Reacts to LiveData changes on the add-third-party screen, and fieldIndex chooses how each value
 * is shown. Index 0 shows an error, 1 returns a saved account to the caller and closes the screen,
 * 2 and 3 write the chosen group or country into their inputs, and any other index toggles the
 * loading overlay. Each case casts the value to the type its LiveData carries, so an observer must
 * be registered with the index that matches that LiveData.
 */
package app.addthirdparty;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.norlerio.amb.database.entities.prinovex.ThirdPartyGroup;
import com.norlerio.amb.database.entities.prinovex.PrinoVexAccount;
import com.norlerio.amb.prinovex.addthirdparty.AddThirdPartyActivity;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Locale;

import errors.BalanceFormatter;
import app.support.ErrorCodeSet;
import app.util2.WorkHolder;

public final class AddThirdPartyObserver implements Observer {
    public final int fieldIndex;
    public final AddThirdPartyActivity activity;

    public AddThirdPartyObserver(AddThirdPartyActivity host, int index) {
        this.fieldIndex = index;
        this.activity = host;
    }

    public final void onChanged(Object value) {
        AddThirdPartyActivity owner = this.activity;
        switch (this.fieldIndex) {
            case 0:
                Throwable throwable = (Throwable) value;
                owner.getClass();
                BalanceFormatter.showError(owner, throwable);
                break;
            case 1:
                PrinoVexAccount account = (PrinoVexAccount) value;
                owner.getClass();
                Intent intent = new Intent();
                intent.putExtra("EXTRA_THIRD_PARTY_ACCOUNT", account);
                // The caller receives the saved account under "EXTRA_THIRD_PARTY_ACCOUNT".
                owner.setResult(Activity.RESULT_OK, intent);
                owner.finish();
                break;
            case 2:
                ThirdPartyGroup group = (ThirdPartyGroup) value;
                owner.getClass();
                // A null group leaves the field's text as it was.
                if (group != null) {
                    owner.binding.groupInput.setText(group.getGroupCode() + " - " + group.getGroupName());
                }
                break;
            case 3:
                String countryCode = (String) value;
                owner.getClass();
                if (countryCode != null) {
                    // A Locale with an empty language and the code as its region makes
                    // getDisplayCountry return the country name in the device's default locale, so
                    // "FR" shows in the user's language.
                    Locale locale = new Locale("", countryCode);
                    owner.binding.countryInput.setText(ErrorCodeSet.join(countryCode, " - ").append(locale.getDisplayCountry()).toString());
                }
                break;
            default:
                Boolean flag = (Boolean) value;
                owner.getClass();
                // Only Boolean.TRUE shows the overlay. Both false and null hide it with GONE,
                // which also takes it out of the layout.
                if (Boolean.TRUE.equals(flag)) {
                    ((FrameLayout) ((WorkHolder) owner.binding.loadingOverlay).secondary).setVisibility(View.VISIBLE);
                } else {
                    ((FrameLayout) ((WorkHolder) owner.binding.loadingOverlay).secondary).setVisibility(View.GONE);
                }
                break;
        }
    }
}
