/*
 * Checks the validation screens for several remittance formats, each opened on its own screen
 * type, while signed in as a different user. remittancesOfPmartin sets the user name and a session
 * from the test server, then opens the click validation list. opened taps a remittance and waits
 * for its screen's texts, confirm validates through the confirmation dialog, and remittance reads
 * a record back from the server state.
 */
package com.norlerio.amb.validation.vco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norlerio.amb.JobTestSupport;
import com.norlerio.amb.R;
import com.norlerio.amb.validation.ValidationActivity;
import com.norlerio.amb.validation.remittances.RemittancesActivity;
import com.norlerio.amb.validation.validationreport.ValidationReportActivity;
import com.norlerio.amb.validation.vco.subremittances.VCOSubRemittancesActivity;
import com.norlerio.amb.validation.vco.torbedor.TORBEDOROrdersActivity;
import com.norlerio.amb.validation.vco.santander.SantanderRemittanceDetailsActivity;
import com.norlerio.amb.validation.vco.torbedor.TORBEDORSubRemittanceActivity;
import com.norlerio.amb.validation.vco.unifi.UNIFIRemittanceDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import container.AppContainer;
import ui.validation.dialog.RemittanceDetailsBaseActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class VcoValidationJobTest extends JobTestSupport {

    @Test
    public void payextRemittanceShowsItsSubRemittancesAndTheOrdersOfOneThenIsConfirmed() {
        // The user and session are switched before any screen starts, so the list holds this
        // user's remittances.
        RemittancesActivity list = remittancesOfPmartin();
        tap(list.binding.remittancesList, "PAYEXT EMBALLAGES 28-12-2026");
        VCOSubRemittancesActivity remittance = open(list, VCOSubRemittancesActivity.class);
        waitFor(() -> texts(remittance.binding.recyclerView).contains("Sub-remittance 2"));
        // 2,310.40 + 1,265.00 = 3,575.40 EUR across the two sub-remittances.
        assertEquals("2", remittance.binding.subRemittanceCountText.getText().toString());
        assertEquals("3,575.40 EUR", remittance.binding.amountText.getText().toString());
        assertTrue(texts(remittance.binding.recyclerView).containsAll(List.of("2,310.40 EUR", "1,265.00 EUR", "FR76 1020 7000 0123 4567 8902 337")));

        tap(remittance.binding.recyclerView, "Sub-remittance 2");
        TORBEDORSubRemittanceActivity sub = open(remittance, TORBEDORSubRemittanceActivity.class);
        waitFor(() -> texts(sub.getWindow().getDecorView()).contains("23/12/2026"));
        List<String> details = texts(sub.getWindow().getDecorView());
        // The four texts starting at the "Number of orders" label must appear in exactly this
        // label/value order.
        assertEquals(List.of("Number of orders", "1", "Total amount", "1,265.00 EUR"), details.subList(details.indexOf("Number of orders"), details.indexOf("Number of orders") + 4));
        sub.viewOrdersButtonBinding.txtViewOrders.performClick();
        waitFor(() -> shadowOf(sub).peekNextStartedActivity() != null);
        TORBEDOROrdersActivity orders = open(sub, TORBEDOROrdersActivity.class);
        List<String> shown = texts(orders.getWindow().getDecorView());
        assertTrue(shown.containsAll(List.of("CARTONNAGES DE L'ADOUR", "CA-50412", "1,265.00 EUR", "Sub-remittance 2")));
        // The orders screen lists only the orders of the sub-remittance it was opened from.
        assertFalse(shown.contains("EMBALLAGES GARONNE"));

        // Confirming happens from the sub-remittances screen, which is still alive after the
        // deeper screens were opened.
        confirm(remittance);
        JsonObject confirmed = remittance("3111");
        assertEquals("validated", confirmed.get("status").getAsString());
        assertEquals("pmartin", confirmed.get("decided_by").getAsString());
        ValidationReportActivity report = open(remittance, ValidationReportActivity.class);
        assertEquals("1 remittance validated", report.binding.valueThree.getText().toString());
    }

    @Test
    public void vcom400UnifiAndSantanderRemittancesOpenOnTheirFormatScreensWithTheirTotalsThenOneIsConfirmed() {
        RemittancesActivity list = remittancesOfPmartin();
        // 6,050.00 + 960.00 = 7,010.00 EUR.
        opened(list, "VCOM FOURNISSEURS 23-12-2026", VCOSubRemittancesActivity.class, "Sub-remittance 2", "6,050.00 EUR", "960.00 EUR", "7,010.00 EUR");
        // 2,275.50 - 2,355.50 = -80.00 EUR, the difference shown on the UNIFI screen.
        opened(list, "UNIFI TRANSPORTS 31-12-2026", UNIFIRemittanceDetailsActivity.class, "2,355.50 EUR", "2,275.50 EUR", "-80.00 EUR", "05/01/2027");
        RemittanceDetailsBaseActivity santander = opened(list, "CONFIRMING EXPORT 05-01-2027", SantanderRemittanceDetailsActivity.class,
                "Fournisseurs Espagne", "05/01/2027", "3,880.00 EUR");
        List<String> shown = texts(santander.getWindow().getDecorView());
        // The total is read as the text that directly follows its label.
        assertEquals("3,880.00 EUR", shown.get(shown.indexOf("Total amount") + 1));
        // The last text on the screen must be the validation button.
        assertEquals("Validation", shown.get(shown.size() - 1));

        confirm(santander);
        // Only the remittance whose screen was confirmed changes; the other stays pending.
        assertEquals("validated", remittance("3113").get("status").getAsString());
        assertEquals("pending", remittance("3112").get("status").getAsString());
        started(santander, ValidationReportActivity.class);
    }

    private RemittancesActivity remittancesOfPmartin() {
        // Must run before start so the home screen's loads use this user and session.
        AppContainer.getInstance().saveUserName("pmartin");
        AppContainer.getInstance().setSessionId(server.openSession("pmartin"));
        ValidationActivity home = start(ValidationActivity.class);
        // This user's home shows a direct count beginning with 5.
        waitFor(() -> home.binding.directClicText.getText().toString().startsWith("5"));
        tap(home.binding.root, "Click validation");
        RemittancesActivity list = open(home, RemittancesActivity.class);
        waitFor(() -> list.adapter.getItemCount() > 0);
        return list;
    }

    /**
     * After opening the given screen type, it waits for the expected texts and checks that the
     * remittance name is also shown.
     */
    private static RemittanceDetailsBaseActivity opened(RemittancesActivity list, String name, Class<? extends RemittanceDetailsBaseActivity> screen, String... shown) {
        tap(list.binding.remittancesList, name);
        RemittanceDetailsBaseActivity remittance = open(list, screen);
        waitFor(() -> texts(remittance.getWindow().getDecorView()).containsAll(List.of(shown)));
        assertTrue(texts(remittance.getWindow().getDecorView()).contains(name));
        return remittance;
    }

    private static void confirm(RemittanceDetailsBaseActivity remittance) {
        remittance.getValidationButtonsBinding().btnValidate.performClick();
        // Idling commits the confirmation dialog fragment, and text_04a4 is the view clicked
        // inside it.
        shadowOf(Looper.getMainLooper()).idle();
        remittance.getSupportFragmentManager().findFragmentByTag("confirm_remittances").requireView().findViewById(R.id.text_04a4).performClick();
        // The report screen starts asynchronously once the confirmation goes through.
        waitFor(() -> shadowOf(remittance).peekNextStartedActivity() != null);
    }

    /**
     * Same linear scan as a lookup by id, failing with the id when nothing matches.
     */
    private JsonObject remittance(String id) {
        for (JsonElement element : server.snapshot("remittances").getAsJsonArray()) {
            if (element.getAsJsonObject().get("id_remittance").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }
}
