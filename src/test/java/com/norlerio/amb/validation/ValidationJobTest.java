/*
 * Drives the remittance validation screens under Robolectric, from the home counts through the
 * remittance list, details and orders, to confirming or refusing. After each decision it reads the
 * server's stored records to check what was persisted. find scans server.snapshot(key) as an array
 * and returns the first object the predicate accepts, or fails with the key. order narrows that
 * search to one transfer of remittance 2041, and remittances opens the list for one mode title.
 */
package com.norlerio.amb.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norlerio.amb.JobTestSupport;
import com.norlerio.amb.R;
import com.norlerio.amb.validation.orders.OrdersActivity;
import com.norlerio.amb.validation.orders.OrdersAuditDetailsActivity;
import com.norlerio.amb.validation.remittancedetails.RemittanceDetailsActivity;
import com.norlerio.amb.validation.remittances.RemittancesActivity;
import com.norlerio.amb.validation.validationreport.ValidationReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.function.Predicate;

import app.binding.EditTextBinding;
import app.repository.RemittanceRepository;
import app.ui.SettingsDialogFragment;

/**
 * The tall screen keeps every row laid out so text taps can reach rows far down the lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class ValidationJobTest extends JobTestSupport {

    @Test
    public void pendingRemittancesListedAndOneConfirmedWithoutAnOrderIsNoLongerPending() {
        ValidationActivity home = start(ValidationActivity.class);
        // Waiting for a leading "1" signals that the counts have loaded; the exact texts,
        // including the singular and plural forms, are checked next.
        waitFor(() -> home.binding.directClicText.getText().toString().startsWith("1"));
        assertEquals("1 direct remittance", home.binding.directClicText.getText().toString());
        assertEquals("1 indirect remittance", home.binding.indirectClicText.getText().toString());
        assertEquals("1 direct remittance", home.binding.directSignText.getText().toString());
        assertEquals("0 indirect remittances", home.binding.indirectSignText.getText().toString());

        tap(home.binding.root, "Click validation");
        RemittancesActivity list = open(home, RemittancesActivity.class);
        waitFor(() -> list.adapter.getItemCount() == 1);
        assertTrue(texts(list.binding.remittancesList).containsAll(List.of(
                "VIR FOURNISSEURS 18-12-2026", "Fournisseurs transport", "Banque Atlantique", "6,905.40 EUR", "Orders: 3")));

        // Tapping the remittance title in the list opens its details screen.
        tap(list.binding.remittancesList, "VIR FOURNISSEURS 18-12-2026");
        RemittanceDetailsActivity details = open(list, RemittanceDetailsActivity.class);
        waitFor(() -> texts(details.binding.detailsList).contains("6,905.40 EUR"));
        // Tapping the amount starts the orders screen asynchronously, so the test waits for a
        // started activity before opening it.
        tap(details.binding.detailsList, "6,905.40 EUR");
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        Activity orders = open(details, OrdersActivity.class);
        // The audit switch is found through the parent row of the ATELIERS VIGNAL text, which ties
        // the toggle to that order's row.
        View vignal = withText(orders.getWindow().getDecorView(), "ATELIERS VIGNAL");
        assertTrue(texts(orders.getWindow().getDecorView()).containsAll(List.of("TRANSPORTS MAREC", "3,150.00 EUR", "GARAGE PELLETIER", "1,275.40 EUR")));
        ((View) vignal.getParent()).findViewById(R.id.order_audit_switch_view).performClick();

        // Validation shows a confirmation dialog fragment; idling the main looper runs the pending
        // fragment transaction so the tag lookup finds it.
        details.getValidationButtonsBinding().btnValidate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment confirm = details.getSupportFragmentManager().findFragmentByTag("confirm_remittances");
        tap(confirm.requireView(), "Confirm");
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);

        // The persisted remittance must carry the validated status and the signed-in user's name
        // as decider.
        JsonObject remittance = find("remittances", found -> found.get("id_remittance").getAsString().equals("2041"));
        assertEquals("validated", remittance.get("status").getAsString());
        assertEquals("ldurand", remittance.get("decided_by").getAsString());
        // After confirming, transfer 2 is flagged rejected and transfer 1 has no rejected key at
        // all, so has() is checked instead of the value.
        assertTrue(order(2).get("rejected").getAsBoolean());
        assertFalse(order(1).has("rejected"));
        // With the only direct click remittance decided, the repository count drops to zero.
        assertEquals(0, RemittanceRepository.getInstance().countDirectClic());
        ValidationReportActivity report = open(details, ValidationReportActivity.class);
        assertEquals("Validation summary", report.binding.valueFour.getText().toString());
        assertEquals("1 remittance validated", report.binding.valueThree.getText().toString());
    }

    @Test
    public void supportingDocumentIsDownloadedAndOpened() {
        ValidationActivity home = start(ValidationActivity.class);
        waitFor(() -> home.binding.directClicText.getText().toString().startsWith("1"));
        // The details screen is built directly from an intent whose remittance_id extra selects
        // the remittance, after the home screen has loaded its counts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemittanceDetailsActivity.class).putExtra("remittance_id", "2042_TYPE_3");
        RemittanceDetailsActivity details = Robolectric.buildActivity(RemittanceDetailsActivity.class, intent).setup().get();
        waitFor(() -> texts(details.binding.detailsList).contains("facture_PL-20931.pdf"));

        tap(details.binding.detailsList, "facture_PL-20931.pdf");
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);

        // The started intent carries the viewing intent in EXTRA_INTENT, the way a chooser intent
        // does, and that inner intent has the PDF type.
        Intent viewer = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", viewer.getType());
        // The document must be written under NetCash in the app's files directory with a non-zero
        // length.
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "NetCash/facture_PL-20931.pdf").length() > 0);
    }

    @Test
    public void anAuditedOrdersStatusOpensItsAudit() {
        RemittancesActivity list = remittances("Click validation");
        // The "Indirect: 1" tab switches the list to indirect remittances.
        waitFor(() -> texts(list.binding.root).contains("Indirect: 1"));
        tap(list.binding.root, "Indirect: 1");
        waitFor(() -> texts(list.binding.remittancesList).contains("VIR INTERNATIONAL 21-12-2026"));
        tap(list.binding.remittancesList, "VIR INTERNATIONAL 21-12-2026");
        RemittanceDetailsActivity details = open(list, RemittanceDetailsActivity.class);
        waitFor(() -> texts(details.binding.detailsList).contains("8,400.00 USD"));
        tap(details.binding.detailsList, "8,400.00 USD");
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        OrdersActivity orders = open(details, OrdersActivity.class);

        // Tapping an order's "Verified" status opens its audit details.
        tap(orders.getWindow().getDecorView(), "Verified");
        OrdersAuditDetailsActivity audit = open(orders, OrdersAuditDetailsActivity.class);
        // Idling lets the audit screen finish loading before its texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(audit.getWindow().getDecorView()).containsAll(List.of("Pacific Lines Inc", "1 / 1", "Verified", "Trust pair checks")));
    }

    /**
     * Selecting a signature-mode remittance and tapping the mode title shows a toast and leaves
     * the stored status unchanged, which the first half checks.
     */
    @Test
    public void signatureRemittanceCannotBeConfirmedAndIsRefusedWithTheUsersMessage() {
        RemittancesActivity list = remittances("Signature validation");
        waitFor(() -> texts(list.binding.remittancesList).contains("VIR SALAIRES 12-2026"));

        // "Select" puts the list in selection mode.
        tap(list.binding.remittancesList, "Select");
        list.binding.modeTitleView.performClick();
        assertEquals("Remittances in signature mode cannot be confirmed", ShadowToast.getTextOfLatestToast());
        assertEquals("pending", find("remittances", sign -> sign.get("id_remittance").getAsString().equals("2043")).get("status").getAsString());

        tap(list.binding.root, "Refuse");
        shadowOf(Looper.getMainLooper()).idle();
        // The refusal dialog keeps its text input in secondaryBinding, which is cast to
        // EditTextBinding to type the message.
        EditTextBinding refusal = (EditTextBinding) ((SettingsDialogFragment) list.getSupportFragmentManager().findFragmentByTag("refuse_remittances")).secondaryBinding;
        refusal.inputField.setText("Montant des primes a corriger");
        // Tapping inside the dialog's root avoids hitting the list's own "Refuse" button, which
        // has the same text.
        tap(refusal.getRoot(), "Refuse");
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        ValidationReportActivity report = open(list, ValidationReportActivity.class);
        assertEquals("Refusal summary", report.binding.valueFour.getText().toString());
        assertEquals("1 remittance refused", report.binding.valueThree.getText().toString());

        // The typed message is stored as reject_message, along with the rejected status and the
        // decider.
        JsonObject refused = find("remittances", sign -> sign.get("id_remittance").getAsString().equals("2043"));
        assertEquals("rejected", refused.get("status").getAsString());
        assertEquals("Montant des primes a corriger", refused.get("reject_message").getAsString());
        assertEquals("ldurand", refused.get("decided_by").getAsString());
    }

    /** Opens the validation home from its start and taps one of its counts' titles. */
    private static RemittancesActivity remittances(String mode) {
        ValidationActivity home = start(ValidationActivity.class);
        waitFor(() -> home.binding.directClicText.getText().toString().startsWith("1"));
        tap(home.binding.root, mode);
        return open(home, RemittancesActivity.class);
    }

    /**
     * Matches on both the remittance id and the transfer number, so a transfer number alone is not
     * enough.
     */
    private JsonObject order(int id) {
        return find("orders", order -> order.get("id_remittance").getAsString().equals("2041") && order.get("id_remittance_transfert").getAsInt() == id);
    }

    /**
     * The lookup reads the server's current state each time, so it sees changes made earlier in
     * the test.
     */
    private JsonObject find(String key, Predicate<JsonObject> wanted) {
        for (JsonElement element : server.snapshot(key).getAsJsonArray()) {
            if (wanted.test(element.getAsJsonObject())) {
                return element.getAsJsonObject();
            }
        }
        // Reaching here means no record matched, and the failure message is the key that was
        // searched.
        throw new AssertionError(key);
    }
}
