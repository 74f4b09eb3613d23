/*
 * Runs the settings screens against the test server: turning biometric login off, changing the
 * password, rejecting a wrong current password, and showing the legal, privacy and contact
 * screens. The biometric shadow, the server option and the local flag are all set first, so the
 * switch starts out checked. Each later step opens its screen with start or open from
 * JobTestSupport, then checks the server snapshot, a toast or the started intent.
 */
package com.norlerio.amb.parameters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.kyleduo.switchbutton.SwitchButton;
import com.norlerio.amb.JobTestSupport;
import com.norlerio.amb.R;
import com.norlerio.amb.home.contactus.ContactUsActivity;
import com.norlerio.amb.home.privacypolicy.PrivacyPolicyActivity;
import com.norlerio.amb.parameters.changepass.ChangePasswordActivity;
import com.norlerio.amb.parameters.legalnotices.LegalNoticesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.session3.BiometricPrefs;
import container.AppContainer;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest extends JobTestSupport {

    @Test
    public void settingsTurnBiometricsOffChangeThePasswordAndShowTheNotices() throws Exception {
        // Robolectric's biometric shadow is set to report strong biometrics as usable before any
        // settings screen starts.
        ShadowBiometricManager biometrics = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        biometrics.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        // Biometric login on, as its registration leaves it.
        post("function=saveBiometricOption&optionBiometrique=true&unique_app_id=app-ldurand-1&session_id=" + AppContainer.getInstance().getUser().getSessionId());
        // The server option is turned on by the direct post above and the local flag here, so both
        // sides agree before the screen reads them.
        BiometricPrefs.getApp().prefs.putBoolean("is_biometric_enabled", true);

        ParametersActivity settings = start(ParametersActivity.class);
        SwitchButton biometricSwitch = settings.binding.switchButton;
        assertTrue(biometricSwitch.isChecked());
        // Clicking the switch sends the change. The test polls the server's option until enabled
        // is false, then starts a fresh settings screen to show that the off state is read back
        // and not just held by the old switch.
        biometricSwitch.performClick();
        waitFor(() -> !option().get("enabled").getAsBoolean());
        assertFalse((start(ParametersActivity.class).binding.switchButton).isChecked());

        ((View) settings.binding.thirdRow).performClick();
        ChangePasswordActivity change = open(settings, ChangePasswordActivity.class);
        // secondField takes the current password, and lastField and firstField both take the new
        // one.
        change.binding.secondField.setText("Azur-7421-Nord");
        change.binding.lastField.setText("Ouest#2027-Sud");
        change.binding.firstField.setText("Ouest#2027-Sud");
        ((View) change.binding.secondButton).performClick();
        waitFor(() -> change.getSupportFragmentManager().findFragmentByTag("success_dialog") != null);
        // Index 0 of the users snapshot is the account the tests log in as.
        JsonObject ldurand = server.snapshot("users").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("Ouest#2027-Sud", ldurand.get("password").getAsString());

        // Each notice entry reads as its heading, a newline, then its body.
        assertTrue(texts(start(LegalNoticesActivity.class).binding.root).containsAll(List.of(
                "Publisher\nThis application is published by the bank that provides your service.",
                "Applicable law\nThese notices are governed by the law of the country of the bank.")));
        assertTrue(texts(start(PrivacyPolicyActivity.class).binding.root).contains("Privacy policy of your bank"));
        ContactUsActivity contact = start(ContactUsActivity.class);
        ((View) contact.binding.layoutThird).performClick();
        // The contact entry starts an ACTION_VIEW intent on the bank's site address rather than a
        // screen of the app.
        Intent site = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://example.com", site.getDataString());
    }

    @Test
    public void wrongCurrentPasswordShowsItsMessageAndKeepsTheSession() {
        // Saved to show that the failed change neither ends nor replaces the session.
        String session = AppContainer.getInstance().getUser().getSessionId();
        ParametersActivity settings = start(ParametersActivity.class);
        tap(settings.getWindow().getDecorView(), settings.getString(R.string.login_change_password));
        ChangePasswordActivity change = open(settings, ChangePasswordActivity.class);

        // This current password differs from the stored one only in its last word, so the server
        // rejects it.
        change.binding.secondField.setText("Azur-7421-Sud");
        change.binding.lastField.setText("Ouest#2027-Sud");
        change.binding.firstField.setText("Ouest#2027-Sud");
        tap(change.getWindow().getDecorView(), change.getString(R.string.dialog_confirm));
        waitFor(() -> ShadowToast.getLatestToast() != null);

        // The toast shows the wrong-credentials text, no screen opens, and the server still holds
        // the old password.
        assertEquals(change.getString(R.string.err_wrong_credentials), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(change).getNextStartedActivity());
        assertEquals(session, AppContainer.getInstance().getUser().getSessionId());
        assertEquals("Azur-7421-Nord", server.snapshot("users").getAsJsonArray().get(0).getAsJsonObject().get("password").getAsString());
    }

    /** The biometric option the server keeps for ldurand's app. */
    private JsonObject option() {
        return server.snapshot("biometric_options").getAsJsonArray().get(0).getAsJsonObject();
    }
}
