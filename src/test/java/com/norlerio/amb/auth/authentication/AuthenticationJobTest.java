/*
 * Tests how the app confirms the user again after JobTestSupport has stored the seeded user's
 * session, and how a first login offers biometrics. Success shows as the next activity started,
 * mostly MenuActivity. The session id in AppContainer is compared before and after to tell whether
 * a new session was opened. withBiometrics makes Robolectric's BiometricManager report a strong
 * authenticator, and ShadowBiometricPrompt answers each prompt.
 */
package com.norlerio.amb.auth.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norlerio.amb.JobTestSupport;
import com.norlerio.amb.R;
import com.norlerio.amb.auth.biometric.RegisterBiometricActivity;
import com.norlerio.amb.auth.initialisation.LoginActivity;
import com.norlerio.amb.database.entities.auth.NewsMessage;
import com.norlerio.amb.home.MenuActivity;
import com.norlerio.amb.message.MessageActivity;

import app.repository.NewsRepository;
import app.session3.BiometricPrefs;
import container.AppContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AuthenticationJobTest extends JobTestSupport {

    @Test
    public void passwordAgainReachesTheMenuInAFreshSession() throws Exception {
        // Read before the screen starts, so the comparison below shows that the password opened a
        // new session.
        String stored = AppContainer.getInstance().getUser().getSessionId();
        AuthenticationActivity screen = start(AuthenticationActivity.class);

        screen.binding.passwordInput.setText("Azur-7421-Nord");
        screen.binding.submitButton.performClick();
        // The login request answers on another thread, so the test polls with peek, which leaves
        // the intent for started() below.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);

        started(screen, MenuActivity.class);
        String session = AppContainer.getInstance().getUser().getSessionId();
        assertNotEquals(stored, session);
        // The new session is checked against the server directly: a get_message post using it must
        // not answer with an error.
        assertFalse(post("function=get_message&session_id=" + session).contains("\"error\""));
    }

    @Test
    public void anUnreadMessageKeptFromBeforeOpensAfterThePasswordWhenTheServerHasNoNews() {
        // Saved to the local repository before the screen starts, so the screen can find it after
        // the password succeeds.
        NewsRepository.getInstance().saveMessage(new NewsMessage(7L, "New payment formats", "SEPA instant", null, "VALIDATION", false));
        AuthenticationActivity screen = start(AuthenticationActivity.class);

        screen.binding.passwordInput.setText("Azur-7421-Nord");
        // Tapped by the button's label, which clicks the nearest view holding that text that has a
        // listener.
        tap(screen.getWindow().getDecorView(), screen.getString(R.string.login_button));
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);

        started(screen, MessageActivity.class);
    }

    @Test
    public void wrongPasswordShowsTheFailureAndStays() {
        String stored = AppContainer.getInstance().getUser().getSessionId();
        AuthenticationActivity screen = start(AuthenticationActivity.class);

        // Differs from the right password only in letter case.
        screen.binding.passwordInput.setText("azur-7421-nord");
        screen.binding.submitButton.performClick();
        // The failure is reported by a toast, which also tells the test when the request has
        // finished.
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals(screen.getString(R.string.err_wrong_credentials), ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity returns null when the screen started nothing, so the user stays
        // on it.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(stored, AppContainer.getInstance().getUser().getSessionId());
    }

    @Test
    public void firstLoginOffersBiometricsTheirEnrolmentIsKeptByTheServerAndTheNextStartUsesThem() {
        // Set before the login screen starts, so the app finds biometrics available and opens
        // enrolment after login.
        withBiometrics();
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_credentials_username)).setText("ldurand");
        ((EditText) login.findViewById(R.id.login_credentials_password)).setText("Azur-7421-Nord");
        tap(login.getWindow().getDecorView(), login.getString(R.string.login_button));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        RegisterBiometricActivity enrol = open(login, RegisterBiometricActivity.class);
        View screen = enrol.getWindow().getDecorView();

        tap(screen, enrol.getString(R.string.register_biometric_start));
        // The looper runs once so the prompt is shown, then again after the answer so its callback
        // reaches the activity.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(Looper.getMainLooper()).idle();
        enrol.binding.editText.setText("Azur-7421-Nord");
        tap(screen, enrol.getString(R.string.register_biometric_confirm));
        // Polls the activity's biometric state field until it holds 3, after the password confirms
        // the enrolment.
        waitFor(() -> enrol.biometricState.state == 3);

        // The server snapshot's first biometric option row must record this login with biometrics
        // enabled.
        JsonObject option = server.snapshot("biometric_options").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("ldurand", option.get("login").getAsString());
        assertTrue(option.get("enabled").getAsBoolean());
        assertTrue(BiometricPrefs.getApp().isBiometricEnabled());
        // The password is kept in AppContainer so later biometric logins can send it.
        assertEquals("Azur-7421-Nord", AppContainer.getInstance().getPassword());
        tap(screen, enrol.getString(R.string.register_biometric_continue));
        started(enrol, MenuActivity.class);

        AuthenticationActivity again = start(AuthenticationActivity.class);
        // No tap comes first: the prompt is answered straight after start, so the screen opens the
        // prompt by itself.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);

        started(again, MenuActivity.class);
        assertEquals("ldurand", AppContainer.getInstance().getUser().getUsername());
    }

    @Test
    public void biometricsAgainReachTheMenuWithTheStoredPassword() {
        withBiometrics();
        // The preference and the stored password are set directly, as a completed enrolment leaves
        // them, without going through enrolment.
        BiometricPrefs.getApp().prefs.putBoolean("is_biometric_enabled", true);
        AppContainer.getInstance().setPassword("Azur-7421-Nord");
        String stored = AppContainer.getInstance().getUser().getSessionId();
        AuthenticationActivity screen = start(AuthenticationActivity.class);

        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);

        started(screen, MenuActivity.class);
        assertNotEquals(stored, AppContainer.getInstance().getUser().getSessionId());
    }

    private static void withBiometrics() {
        // Shadow.extract gives the Robolectric shadow of the real system service, so the settings
        // below change what the app reads from BiometricManager.
        ShadowBiometricManager biometrics = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        biometrics.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);
    }
}
