/*
 * Drives the transfer screens end to end under Robolectric, against the test server that
 * JobTestSupport provides. Each test opens the transfer form and picks a debtor and then a
 * creditor through picker activities. It then follows the flow either through preview, order and
 * file delivery, or through adding a third party. Activities are never really started: the helpers
 * take the intent a screen launched, build the next activity from it and hand its result back with
 * receiveResult. Each step therefore runs only after the screen before it has launched its intent.
 * The assertions check both what the screens show and what the server snapshot holds afterwards.
 */
package app.prinovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.addthirdparty.CountriesDialogFragment;
import app.addthirdparty.ThirdPartyGroupsDialogFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norlerio.amb.JobTestSupport;
import com.norlerio.amb.R;
import com.norlerio.amb.prinovex.addthirdparty.AddThirdPartyActivity;
import com.norlerio.amb.prinovex.confirmation.ConfirmPrinoVexActivity;
import com.norlerio.amb.prinovex.creditaccounts.CreditAccountsActivity;
import com.norlerio.amb.prinovex.debtoraccounts.DebtorAccountsActivity;
import com.norlerio.amb.prinovex.file.PrinoVexFileActivity;
import com.norlerio.amb.prinovex.file.SendFileActivity;
import com.norlerio.amb.prinovex.preview.PreviewPrinoVexActivity;
import com.norlerio.amb.prinovex.prinovex.PrinoVexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class PaymentJobTest extends JobTestSupport {

    @Test
    public void transferToAThirdPartyIsOrderedOnTheServerAndItsFileSentByEmail() {
        // Starts with the current account already chosen as debtor, so the header shows its name,
        // its IBAN split into groups of four and its formatted balance.
        PrinoVexActivity form = openFromMenuWithDebtor();
        assertEquals("Compte courant", form.binding.debtorName.getText().toString());
        assertEquals("FR76 3000 4000 0312 3456 7890 143", form.binding.debtorNumber.getText().toString());
        assertEquals("128,194.30 EUR", form.binding.debtorBalance.getText().toString());

        form.binding.firstImageButton.performClick();
        // The credit accounts picker opens on the own-accounts tab, which offers the other own
        // accounts but never the account already chosen as debtor.
        pick(form, CreditAccountsActivity.class, screen -> {
            waitFor(() -> texts(screen.getWindow().getDecorView()).contains("Compte devises"));
            assertTrue(texts(screen.getWindow().getDecorView()).contains("Cuenta corriente"));
            assertFalse(texts(screen.getWindow().getDecorView()).contains("Compte courant"));
            ((ViewPager2) ((CreditAccountsActivity) screen).binding.viewPager).setCurrentItem(1, false);
            // Page 1 is the third-party tab; its list is awaited before checking which third
            // parties appear and that their IBANs are shown grouped in fours.
            waitFor(() -> texts(screen.getWindow().getDecorView()).contains("Hafenlogistik GmbH"));
            List<String> shown = texts(screen.getWindow().getDecorView());
            assertTrue(shown.containsAll(List.of("Marec Emballages", "DE89 3704 0044 0532 0130 00")));
            // One of the server's third parties is expected to be left out of this list.
            assertFalse(shown.contains("Pacific Lines Inc"));
        }, "Hafenlogistik GmbH");
        // Picking the creditor fills the currency field, which is what the preview and the order
        // later carry.
        assertEquals("EUR", form.binding.currencyInput.getText().toString());

        // The amount typed as 1250.50 comes back on the preview as 1,250.50 EUR, next to the SEPA
        // type label, both account names and the reason.
        PreviewPrinoVexActivity preview = preview(form, "1250.50", "Facture HL-2291");
        assertTrue(texts(preview.binding.root).containsAll(List.of(preview.getString(R.string.prinovex_type_sepa),
                "1,250.50 EUR", "Compte courant", "Hafenlogistik GmbH", "Facture HL-2291")));

        // Ordering posts exactly one payment: the amount arrives as the typed string, together
        // with both account ids, the currency and numeric creditor and remittance types.
        PrinoVexFileActivity file = order(preview);
        JsonArray payments = server.snapshot("payments").getAsJsonArray();
        assertEquals(1, payments.size());
        JsonObject payment = payments.get(0).getAsJsonObject();
        assertEquals("A-1001", payment.get("debtor_account_id").getAsString());
        assertEquals("TPA-2", payment.get("creditor_account_id").getAsString());
        assertEquals(1, payment.get("type_of_creditor").getAsInt());
        assertEquals("1250.50", payment.get("amount").getAsString());
        assertEquals("EUR", payment.get("currency").getAsString());
        assertEquals(2, payment.get("remittance_type").getAsInt());
        assertEquals("Facture HL-2291", payment.get("motive").getAsString());

        // The second button on the file screen is the e-mail route: the typed address leads to
        // confirmation mode 2 with the detail view visible, and the server lists it under
        // file_sent_to.
        file.binding.second.performClick();
        SendFileActivity send = open(file, SendFileActivity.class);
        ConfirmPrinoVexActivity confirmation = submit(send, "tresorerie@durand-logistique.example");
        assertEquals(2, confirmation.viewModel.confirmMode);
        assertEquals(View.VISIBLE, ((View) confirmation.binding.detailView).getVisibility());
        assertEquals("tresorerie@durand-logistique.example", server.snapshot("payments").getAsJsonArray().get(0)
                .getAsJsonObject().getAsJsonArray("file_sent_to").get(0).getAsString());
    }

    @Test
    public void thirdPartyAddedFromTheCreditAccountsIsSavedOnTheServerAndListedAfterwards() {
        PrinoVexActivity form = openFromMenuWithDebtor();
        form.binding.firstImageButton.performClick();
        // The add form is started from the picker's third-party tab, filled and submitted, and its
        // result is forwarded to the picker. The picker is then expected to finish by itself with
        // the new third party, so pick is given no account to tap.
        pick(form, CreditAccountsActivity.class, screen -> {
            ShadowActivity.IntentForResult launched = openAddThirdParty(screen);
            AddThirdPartyActivity add = belgianThirdParty(launched.intent);
            assertEquals("FOUR - Fournisseurs", add.binding.groupInput.getText().toString());
            add.binding.bankNameInput.setText("Banque Brabant");
            add.binding.accountNumberInput.setText("BE68539007547034");
            add.binding.submitButton.performClick();
            waitFor(add::isFinishing);
            shadowOf(screen).receiveResult(launched.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        }, null);
        // The new third party becomes the creditor without any further tap on the picker.
        assertEquals("Brasserie Vandenberghe", form.binding.creditorName.getText().toString());
        // The newest third party is the last element of the snapshot; country and group id come
        // from the two dialogs, and the IBAN is stored without spaces.
        JsonArray thirdParties = server.snapshot("third_parties").getAsJsonArray();
        JsonObject saved = thirdParties.get(thirdParties.size() - 1).getAsJsonObject();
        assertEquals(List.of("Brasserie Vandenberghe", "BE", "IBAN", "BE68539007547034", "TG-1", "Banque Brabant"), List.of(saved.get("name").getAsString(),
                saved.get("bank_country").getAsString(), saved.get("account_number_type").getAsString(), saved.get("account_number").getAsString(),
                saved.get("group_id").getAsString(), saved.get("bank_name").getAsString()));

        // A fresh form lists the saved third party on the third-party tab, and once it is picked
        // its number shows split into groups of four.
        PrinoVexActivity again = openFromMenuWithDebtor();
        again.binding.firstImageButton.performClick();
        pick(again, CreditAccountsActivity.class, screen -> {
            waitFor(() -> texts(screen.getWindow().getDecorView()).contains("Compte devises"));
            ((ViewPager2) ((CreditAccountsActivity) screen).binding.viewPager).setCurrentItem(1, false);
        }, "Brasserie Vandenberghe");
        assertEquals("BE68 5390 0754 7034", again.binding.creditorNumber.getText().toString());
    }

    @Test
    public void thirdPartyWhoseIbanTheServerRefusesShowsItsMessageAndStaysOnTheForm() {
        PrinoVexActivity form = openFromMenuWithDebtor();
        form.binding.firstImageButton.performClick();
        pick(form, CreditAccountsActivity.class, screen -> {
            AddThirdPartyActivity add = belgianThirdParty(openAddThirdParty(screen).intent);
            // This number differs from the one accepted in the other test only in its last digit,
            // and the server refuses it.
            add.binding.accountNumberInput.setText("BE68539007547035");
            tap(add.binding.root, add.getString(R.string.add_third_party_submit));
            // A refusal shows the invalid-request toast and leaves the form open instead of
            // finishing it with a result.
            waitFor(() -> add.getString(R.string.err_invalid_request).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            assertFalse(add.isFinishing());
            // The test closes the form itself and taps an existing third party, so that the picker
            // finishes and pick can return.
            add.finish();
            tap(screen.getWindow().getDecorView(), "Hafenlogistik GmbH");
        }, null);
        // After the refusal the server is expected to hold three third parties.
        assertEquals(3, server.snapshot("third_parties").getAsJsonArray().size());
    }

    @Test
    public void transferBetweenOwnAccountsHasItsFileDownloadedIntoDownloads() {
        PrinoVexActivity form = openFromMenuWithDebtor();
        form.binding.firstImageButton.performClick();
        // The empty check leaves the picker on its own-accounts tab, where another own account is
        // tapped as creditor.
        pick(form, CreditAccountsActivity.class, screen -> {}, "Cuenta corriente");
        // The amount is typed without decimals and reappears in the XML as 480.
        PrinoVexFileActivity file = order(preview(form, "480", "Avance de tresorerie"));
        ((Button) file.binding.first).performClick();
        SendFileActivity send = open(file, SendFileActivity.class);
        // SDK 35 writes through MediaStore.Downloads; with no media provider here, the stream is the one registered at the row the insert gives.
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // Insert ids count up from this value, so the first insert comes back as row 1, the URI
        // under which the output stream below is registered.
        resolver.setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1), written);
        // The first file-screen button downloads instead of mailing: the typed name has its space
        // turned into an underscore and .xml appended, and the confirmation uses mode 3.
        ConfirmPrinoVexActivity confirmation = submit(send, "virement espagne");
        assertEquals(3, confirmation.viewModel.confirmMode);
        assertTrue(((TextView) confirmation.binding.subtitleView).getText().toString().contains("virement_espagne.xml"));
        // The download is one insert into the Downloads collection, carrying that display name and
        // the Downloads folder as its relative path.
        ShadowContentResolver.InsertStatement insert = resolver.getInsertStatements().get(0);
        assertEquals(MediaStore.Downloads.EXTERNAL_CONTENT_URI, insert.getUri());
        assertEquals("virement_espagne.xml", insert.getContentValues().getAsString(MediaStore.Downloads.DISPLAY_NAME));
        assertEquals(Environment.DIRECTORY_DOWNLOADS, insert.getContentValues().getAsString(MediaStore.Downloads.RELATIVE_PATH));
        // The written bytes form the XML payment file, with the amount, currency, creditor name
        // and the reason as unstructured remittance text.
        String content = written.toString(StandardCharsets.UTF_8);
        assertTrue(content.startsWith("<?xml"));
        assertTrue(content.contains("<InstdAmt Ccy=\"EUR\">480</InstdAmt></Amt><Cdtr><Nm>Cuenta corriente</Nm></Cdtr>"));
        assertTrue(content.contains("<Ustrd>Avance de tresorerie</Ustrd>"));
        // The server counts one download for the payment.
        assertEquals(1, server.snapshot("payments").getAsJsonArray().get(0).getAsJsonObject().get("downloads").getAsInt());
    }

    /**
     * Fills the amount and reason fields, taps the action button and opens the preview activity
     * that the form launched.
     */
    private static PreviewPrinoVexActivity preview(PrinoVexActivity form, String amount, String reason) {
        form.binding.amountInput.setText(amount);
        form.binding.reasonInput.setText(reason);
        form.binding.actionButton.performClick();
        return open(form, PreviewPrinoVexActivity.class);
    }

    /** Confirms the previewed transfer and opens the file screen the server's answer leads to. */
    private static PrinoVexFileActivity order(PreviewPrinoVexActivity preview) {
        // The order goes to the server first, so the test waits until the server's answer has made
        // the preview start its next screen before opening it.
        preview.binding.actionButton.performClick();
        waitFor(() -> shadowOf(preview).peekNextStartedActivity() != null);
        return open(preview, PrinoVexFileActivity.class);
    }

    /** Types the address or file name on the file screen, sends it and opens the confirmation. */
    private static ConfirmPrinoVexActivity submit(SendFileActivity send, String typed) {
        ((TextView) send.binding.startEntry).setText(typed);
        ((Button) send.binding.holder).performClick();
        // Sending also passes through the server, so the confirmation is opened only once the send
        // screen has started it.
        waitFor(() -> shadowOf(send).peekNextStartedActivity() != null);
        return open(send, ConfirmPrinoVexActivity.class);
    }

    private PrinoVexActivity openFromMenuWithDebtor() {
        // NEW_TASK with CLEAR_TASK starts the form as the root of a fresh task, as a launch from
        // the menu does.
        Intent fromMenu = new Intent(RuntimeEnvironment.getApplication(), PrinoVexActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PrinoVexActivity form = Robolectric.buildActivity(PrinoVexActivity.class, fromMenu).setup().get();
        // Boolean.FALSE.equals also rejects null, so this waits until the form has set
        // debtorVisible to false, with no debtor shown yet, before opening the debtor picker.
        waitFor(() -> Boolean.FALSE.equals(form.viewModel.debtorVisible.getValue()));
        form.binding.secondImageButton.performClick();
        pick(form, DebtorAccountsActivity.class, screen -> {}, "Compte courant");
        return form;
    }

    /** Opens the picker the form launched, taps the named account there and hands its answer back to the form. */
    private static void pick(PrinoVexActivity form, Class<? extends Activity> picker, Consumer<Activity> check, String account) {
        // Takes the for-result launch off the form's queue and checks that it targets the expected
        // picker class.
        ShadowActivity.IntentForResult launched = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(picker.getName(), launched.intent.getComponent().getClassName());
        // Clears the application's queue of started activities, so later peeks and opens see only
        // launches made after this point.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The picker is built from the very intent the form launched, so it receives the form's
        // extras.
        Activity screen = Robolectric.buildActivity(picker, launched.intent).setup().get();
        check.accept(screen);
        // With a null account, the check callback itself must make the picker finish, because the
        // wait below depends on it.
        if (account != null) {
            waitFor(() -> texts(screen.getWindow().getDecorView()).contains(account));
            tap(screen.getWindow().getDecorView(), account);
        }
        waitFor(screen::isFinishing);
        // Feeds the picker's result code and data back to the form as if the picker had returned,
        // then idles the main looper so the form applies them before the caller reads its fields.
        shadowOf(form).receiveResult(launched.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps "Add a third party" on the credit accounts' third-party tab and gives the screen it asks for. */
    private static ShadowActivity.IntentForResult openAddThirdParty(Activity screen) {
        // Waits for the own-account list, switches tabs, then waits for the third-party list, so
        // the tab's content is shown before its add button is tapped.
        waitFor(() -> texts(screen.getWindow().getDecorView()).contains("Compte devises"));
        ((ViewPager2) ((CreditAccountsActivity) screen).binding.viewPager).setCurrentItem(1, false);
        waitFor(() -> texts(screen.getWindow().getDecorView()).contains("Hafenlogistik GmbH"));
        tap(screen.getWindow().getDecorView(), screen.getString(R.string.third_party_add));
        // The add form is started for a result; callers build it from this intent and forward its
        // result to the picker screen.
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    /** The add-third-party form, with a Belgian supplier's group, country and name chosen. */
    private static AddThirdPartyActivity belgianThirdParty(Intent intent) {
        AddThirdPartyActivity add = Robolectric.buildActivity(AddThirdPartyActivity.class, intent).setup().get();
        // Waits until the form's view model holds accounts before using the group and country
        // pickers.
        waitFor(() -> !add.viewModel.selectedAccounts.isEmpty());
        add.binding.groupInput.performClick();
        // Each click shows a dialog fragment, and idling the main looper commits it so that
        // findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle();
        tap(((ThirdPartyGroupsDialogFragment) add.getSupportFragmentManager().findFragmentByTag("third_party_groups")).binding.rootView, "FOUR - Fournisseurs");
        add.binding.countryInput.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(((CountriesDialogFragment) add.getSupportFragmentManager().findFragmentByTag("countries")).binding.rootView, "BE - Belgium");
        // Idling again lets the country choice reach the form before the name is typed.
        shadowOf(Looper.getMainLooper()).idle();
        add.binding.nameInput.setText("Brasserie Vandenberghe");
        return add;
    }
}
