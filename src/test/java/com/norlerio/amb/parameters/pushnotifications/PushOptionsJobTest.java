/*
 * Checks that turning on the transaction-alert switch in the push-notification settings saves it
 * both locally and on the server. The @Before step sets the local preference to off, as a login
 * would. The test clicks the switch and waits for the preference. optionsAtLogin then logs in
 * again with a direct post to read the options the server returns.
 */
package com.norlerio.amb.parameters.pushnotifications;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kyleduo.switchbutton.SwitchButton;
import com.norlerio.amb.JobTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.session3.BiometricPrefs;

@RunWith(RobolectricTestRunner.class)
public class PushOptionsJobTest extends JobTestSupport {

    @Before
    public void storeTheLoginsOption() {
        // As the login stores ldurand's option: transaction alerts off.
        BiometricPrefs.getStoragePrefs().prefs.putBoolean("push_notif_on_transaction", false);
    }

    @Test
    public void turningTransactionAlertsOnSavesItOnTheServer() throws Exception {
        PushNotificationsActivity screen = start(PushNotificationsActivity.class);
        SwitchButton transactions = screen.binding.cbTransaction;
        assertFalse(transactions.isChecked());

        transactions.performClick();
        // The save completes in the background, so the stored preference is polled; while the key
        // is unset, false is read.
        waitFor(() -> BiometricPrefs.getStoragePrefs().prefs.getBoolean("push_notif_on_transaction", false));

        assertTrue(transactions.isChecked());
        assertTrue(optionsAtLogin().get("mouvement_alert").getAsBoolean());
    }

    /** The options the server gives at the next login. */
    private JsonObject optionsAtLogin() throws Exception {
        // The server returns the alert options in the data object of an authent answer, where
        // mouvement_alert holds the transaction setting.
        String answer = post("function=authent&identifiant_init_mobile=ldurand&password=Azur-7421-Nord");
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data");
    }
}
