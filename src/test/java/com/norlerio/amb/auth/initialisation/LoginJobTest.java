package com.norlerio.amb.auth.initialisation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.widget.EditText;

import app.api.ApiConfig;
import app.session3.BiometricPrefs;

import com.norlerio.amb.R;
import com.norlerio.amb.database.entities.auth.User;
import com.norlerio.amb.home.MenuActivity;

import container.AppContainer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import server.AmbServer;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    private AmbServer server;

    @Before
    public void startServer() throws IOException {
        server = new AmbServer(0, Paths.get("stubs/server/seed.json"));
        server.start();
        BiometricPrefs.getEndpoints().prefs.putString("other_url", "http://127.0.0.1:" + server.port());
        ApiConfig.reset();
    }

    @After
    public void stopServer() {
        server.stop();
        AppContainer.getInstance().setSessionId(null);
    }

    @Test
    public void loginReachesTheMenuWithTheSessionAndIdentityStored() {
        // Without biometrics, the login goes straight to the menu rather than to their enrolment.
        Context app = RuntimeEnvironment.getApplication();
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        tapLogin(login, "ldurand", "Azur-7421-Nord");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        User user = AppContainer.getInstance().getUser();
        assertFalse(user.getSessionId().isEmpty());
        assertFalse(user.getUniqueAppId().isEmpty());
        assertEquals("ldurand", user.getUsername());
        assertEquals("Durand Logistique SAS", user.getCompanyName());
        assertTrue(BiometricPrefs.getStoragePrefs().prefs.getBoolean("push_notif_on_balance", false));
    }

    @Test
    public void wrongPasswordShowsTheFailureAndOpensNothing() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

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

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
