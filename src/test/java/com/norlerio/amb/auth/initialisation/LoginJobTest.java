/*
 * Drives the login screen end to end under Robolectric against the test server that JobTestSupport
 * provides, covering a successful login, a failed one, a forced password change and a custom
 * server address. Each test starts LoginActivity, fills fields and clicks. It then polls with
 * waitFor until the expected activity, toast or dialog fragment appears, and only then asserts on
 * AppContainer's user, the stored preferences or a server snapshot. withoutBiometrics has to run
 * before start so the login goes on to the menu or news. tapLogin fills both credential fields
 * before the click that submits them.
 */
package com.norlerio.amb.auth.initialisation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.session3.BiometricPrefs;

import com.google.gson.JsonObject;
import com.norlerio.amb.JobTestSupport;
import com.norlerio.amb.R;
import com.norlerio.amb.database.entities.auth.NewsMessage;
import com.norlerio.amb.database.entities.auth.User;
import com.norlerio.amb.home.MenuActivity;
import com.norlerio.amb.message.MessageActivity;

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

    /**
     * Unlike the other job tests here, which read a session id as soon as they start, this one
     * passes false; the wrong-password test below expects the session id to still be null after
     * the failure.
     */
    public LoginJobTest() {
        super(false);
    }

    @Test
    public void loginReachesTheMenuWithTheSessionAndIdentityStored() {
        // Set before the activity starts, so the biometric capability is already false when the
        // login answer is handled.
        withoutBiometrics();
        LoginActivity login = start(LoginActivity.class);

        tapLogin(login, "ldurand", "Azur-7421-Nord");
        // peekNextStartedActivity leaves the intent queued, so started() can still check it on the
        // next line; getNextStartedActivity would consume it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        started(login, MenuActivity.class);
        User user = AppContainer.getInstance().getUser();
        // Only non-emptiness is checked because both identifiers are issued by the server.
        assertFalse(user.getSessionId().isEmpty());
        assertFalse(user.getUniqueAppId().isEmpty());
        assertEquals("ldurand", user.getUsername());
        assertEquals("Durand Logistique SAS", user.getCompanyName());
        // The login also stores the user's notification options, so this preference being true
        // shows that the server's balance option was written locally.
        assertTrue(BiometricPrefs.getStoragePrefs().prefs.getBoolean("push_notif_on_balance", false));
    }

    @Test
    public void wrongPasswordShowsTheFailureAndOpensNothing() {
        LoginActivity login = start(LoginActivity.class);

        // The password differs from the valid one only in letter case, so this test also shows
        // that the server's password check is case-sensitive.
        tapLogin(login, "ldurand", "azur-7421-nord");
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals(login.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity returns null when nothing was started, so neither the menu nor
        // any other screen opened.
        assertNull(shadowOf(login).getNextStartedActivity());
        // The failed login leaves the session id null rather than empty.
        assertNull(AppContainer.getInstance().getUser().getSessionId());
    }

    @Test
    public void forcedPasswordChangeIsStoredAndTheNextLoginOpensTheNewsMessage() {
        withoutBiometrics();
        LoginActivity login = start(LoginActivity.class);
        FragmentManager dialogs = login.getSupportFragmentManager();

        // This account is flagged for a forced change, so the login answer opens the change_pass
        // dialog instead of a screen.
        tapLogin(login, "pmartin", "Bienvenue-2026");
        waitFor(() -> dialogs.findFragmentByTag("change_pass") != null);
        View form = dialogs.findFragmentByTag("change_pass").requireView();
        ((EditText) form.findViewById(R.id.last_field)).setText("Ocean-5138-Sud");
        ((EditText) form.findViewById(R.id.second_field)).setText("Ocean-5138-Sud");
        // Both new-password fields hold the same value before the click on text_0437 submits the
        // change.
        form.findViewById(R.id.text_0437).performClick();
        waitFor(() -> dialogs.findFragmentByTag("success_dialog") != null);

        // Index 1 of the server's users array is this account; the snapshot shows the new password
        // stored and the change flag cleared.
        JsonObject pmartin = server.snapshot("users").getAsJsonArray().get(1).getAsJsonObject();
        assertEquals("Ocean-5138-Sud", pmartin.get("password").getAsString());
        assertFalse(pmartin.get("pass_must_be_changed").getAsBoolean());
        // The success dialog is dismissed before logging in again with the new password.
        dialogs.findFragmentByTag("success_dialog").requireView().findViewById(R.id.text_0438).performClick();
        tapLogin(login, "pmartin", "Ocean-5138-Sud");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        // With the flag now cleared, this second login opens MessageActivity rather than the menu,
        // and the news message is saved locally.
        started(login, MessageActivity.class);
        // greenDAO's unique() expects at most one result: it throws if several news messages are
        // stored and returns null if there are none.
        NewsMessage news = AppContainer.getInstance().daoSession.getNewsMessageDao().queryBuilder().unique();
        assertEquals("New payment formats", news.getTitle());
        assertEquals("VALIDATION", news.getModule());
    }

    @Test
    public void anAddressThatDoesNotParseIsKeptAndTheLoginScreenStays() {
        LoginActivity login = start(LoginActivity.class);
        FragmentManager dialogs = login.getSupportFragmentManager();

        // Opens the server list by tapping the view that shows the label text.
        tap(login.getWindow().getDecorView(), login.getString(R.string.login_server_list));
        waitFor(() -> dialogs.findFragmentByTag("url_endpoints") != null);
        View list = dialogs.findFragmentByTag("url_endpoints").requireView();
        RecyclerView servers = list.findViewById(R.id.list_02ac);
        // RecyclerView only binds rows near what is shown, so the test scrolls to the last
        // position and waits for the entry's text before tapping it.
        servers.scrollToPosition(servers.getAdapter().getItemCount() - 1);
        waitFor(() -> withText(list, "Other server") != null);
        tap(list, "Other server");
        tap(list, login.getString(R.string.dialog_confirm));
        waitFor(() -> dialogs.findFragmentByTag("other_url") != null);
        View address = dialogs.findFragmentByTag("other_url").requireView();
        ((EditText) address.findViewById(R.id.edit_00eb)).setText("127.0.0.1:99999");
        // Port 99999 is above the 65535 maximum, so the entered text cannot parse as a host and
        // port.
        tap(address, login.getString(R.string.dialog_confirm));
        // The dialog closing shows that the confirm was accepted despite the invalid address.
        waitFor(() -> dialogs.findFragmentByTag("other_url") == null);

        // The raw text is still saved in the endpoint preferences, and the login screen still
        // shows its server-list label, so no other screen was opened.
        assertEquals("127.0.0.1:99999", BiometricPrefs.getEndpoints().prefs.getString("other_url"));
        assertTrue(texts(login.getWindow().getDecorView()).contains(login.getString(R.string.login_server_list)));
    }

    /** Without biometrics, the login goes on to the menu or the news rather than to their enrolment. */
    private static void withoutBiometrics() {
        // Robolectric's shadow of BiometricManager decides what canAuthenticate reports; setting
        // it to false makes the app see no usable biometrics.
        Context app = RuntimeEnvironment.getApplication();
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(false);
    }

    /**
     * Callers wait afterwards for the toast, dialog or activity that the click leads to; the click
     * on the error_message view is what submits the form in these tests.
     */
    private static void tapLogin(LoginActivity login, String identifier, String password) {
        ((EditText) login.findViewById(R.id.login_credentials_username)).setText(identifier);
        ((EditText) login.findViewById(R.id.login_credentials_password)).setText(password);
        login.findViewById(R.id.error_message).performClick();
    }
}
