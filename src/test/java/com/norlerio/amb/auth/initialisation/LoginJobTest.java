package com.norlerio.amb.auth.initialisation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.widget.EditText;

import app.session3.BiometricPrefs;

import com.norlerio.amb.JobTestSupport;
import com.norlerio.amb.R;
import com.norlerio.amb.database.entities.auth.User;
import com.norlerio.amb.home.MenuActivity;

import container.AppContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest extends JobTestSupport {

    public LoginJobTest() {
        super(false);
    }

    @Test
    public void loginReachesTheMenuWithTheSessionAndIdentityStored() {
        // Without biometrics, the login goes straight to the menu rather than to their enrolment.
        Context app = RuntimeEnvironment.getApplication();
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(false);
        LoginActivity login = start(LoginActivity.class);

        tapLogin(login, "ldurand", "Azur-7421-Nord");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        started(login, MenuActivity.class);
        User user = AppContainer.getInstance().getUser();
        assertFalse(user.getSessionId().isEmpty());
        assertFalse(user.getUniqueAppId().isEmpty());
        assertEquals("ldurand", user.getUsername());
        assertEquals("Durand Logistique SAS", user.getCompanyName());
        assertTrue(BiometricPrefs.getStoragePrefs().prefs.getBoolean("push_notif_on_balance", false));
    }

    @Test
    public void wrongPasswordShowsTheFailureAndOpensNothing() {
        LoginActivity login = start(LoginActivity.class);

        tapLogin(login, "ldurand", "azur-7421-nord");
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals(login.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(AppContainer.getInstance().getUser().getSessionId());
    }

    private static void tapLogin(LoginActivity login, String identifier, String password) {
        ((EditText) login.findViewById(R.id.login_credentials_username)).setText(identifier);
        ((EditText) login.findViewById(R.id.login_credentials_password)).setText(password);
        login.findViewById(R.id.error_message).performClick();
    }
}
