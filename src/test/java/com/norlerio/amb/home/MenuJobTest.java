/*
 * Checks the home menu as a whole: the dashboard counts it fetches from the server, the activity
 * that each dashboard tile and drawer entry opens, and that the logout entry ends the server
 * session. The test waits on the loader and on all count fields together before asserting. It then
 * clicks each entry in insertion order and checks the activity it started. Finally it confirms
 * with a direct post that the saved session id is no longer accepted.
 */
package com.norlerio.amb.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import app.binding.TransactionDetailsBinding;

import com.norlerio.amb.JobTestSupport;
import com.norlerio.amb.accounts.groups.GroupsOfAccountsActivity;
import com.norlerio.amb.alerts.alertshome.AlertsActivity;
import com.norlerio.amb.auth.authentication.AuthenticationActivity;
import com.norlerio.amb.home.contactus.ContactUsActivity;
import com.norlerio.amb.home.privacypolicy.PrivacyPolicyActivity;
import com.norlerio.amb.parameters.ParametersActivity;
import com.norlerio.amb.parameters.legalnotices.LegalNoticesActivity;
import com.norlerio.amb.prinovex.prinovex.PrinoVexActivity;
import com.norlerio.amb.supervisor.objectlist.SupervisorObjectsActivity;
import com.norlerio.amb.treasury.TreasuryActivity;
import com.norlerio.amb.validation.ValidationActivity;

import container.AppContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import utils.MenuListBinding;

@RunWith(RobolectricTestRunner.class)
public class MenuJobTest extends JobTestSupport {

    @Test
    public void dashboardShowsTheServerCountsEachEntryOpensItsModuleAndLogoutClosesTheSession() throws Exception {
        // Saved before logout so that the closed session can be probed at the end.
        String session = AppContainer.getInstance().getUser().getSessionId();
        MenuActivity menu = start(MenuActivity.class);
        TransactionDetailsBinding dashboard = (TransactionDetailsBinding) menu.binding.pending;
        // Each count comes with its own call; the loader (the frame over the dashboard) goes at the end.
        waitFor(() -> ((View) menu.binding.clock).getVisibility() == View.GONE && dashboard.root.isShown()
                && !dashboard.remittancesText.getText().toString().startsWith("0") && dashboard.supervisorText.length() > 0 && dashboard.alertsText.length() > 0);

        // The texts follow the server's counts with singular and plural forms, for example 2 gives
        // "remittances" and 1 gives "remittance".
        assertEquals("2 direct remittances", dashboard.remittancesText.getText().toString());
        assertEquals("1 indirect remittance", dashboard.rightsText.getText().toString());
        assertEquals("6 unread alerts", dashboard.alertsText.getText().toString());
        assertEquals("4 objects to validate", dashboard.supervisorText.getText().toString());

        MenuListBinding drawer = (MenuListBinding) menu.binding.endEntry;
        // LinkedHashMap keeps the clicks in insertion order, and each click is checked before the
        // next one, so every started activity is matched to the entry just clicked.
        Map<View, Class<? extends Activity>> entries = new LinkedHashMap<>();
        entries.put(dashboard.tilePlanning, ValidationActivity.class);
        entries.put(dashboard.tileMessages, GroupsOfAccountsActivity.class);
        entries.put(dashboard.tileTeam, TreasuryActivity.class);
        entries.put(dashboard.tileDocuments, AlertsActivity.class);
        entries.put(dashboard.tileSupervisor, SupervisorObjectsActivity.class);
        entries.put(dashboard.tileReports, ParametersActivity.class);
        entries.put(dashboard.tileLimitedMode, PrinoVexActivity.class);
        entries.put(drawer.layStatistics, ContactUsActivity.class);
        entries.put(drawer.layHelp, LegalNoticesActivity.class);
        entries.put(drawer.layAdmin, PrivacyPolicyActivity.class);
        entries.forEach((entry, screen) -> {
            entry.performClick();
            started(menu, screen);
        });

        // This drawer entry logs out; the menu then starts AuthenticationActivity.
        drawer.laySettings.performClick();
        waitFor(() -> shadowOf(menu).peekNextStartedActivity() != null);
        started(menu, AuthenticationActivity.class);
        // The server answers error 401 to closeSession with the old session id, which shows that
        // the logout already closed it.
        assertTrue(post("function=closeSession&session_id=" + session).contains("\"error\":\"401\""));
    }
}
