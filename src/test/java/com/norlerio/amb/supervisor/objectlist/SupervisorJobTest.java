/*
 * Covers the supervisor's object-validation screens against the test server: the grouped object
 * list, the details screen with its audit result, validation and rejection with their report, and
 * opening an object's attached document. Each test starts SupervisorObjectsActivity and waits
 * until its adapter holds three groups. row() finds an object's row by its visible name, and
 * details() opens that object's details screen from the row. Results are checked through server
 * snapshots or direct posts, and local state through the repositories' DAO sessions.
 */
package com.norlerio.amb.supervisor.objectlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.norlerio.amb.R;
import com.norlerio.amb.JobTestSupport;
import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.supervisor.ObjectSupervisor;
import com.norlerio.amb.supervisor.ObjectAuditDetailsActivity;
import com.norlerio.amb.supervisor.ObjectAuditErrorActivity;
import com.norlerio.amb.supervisor.objectdetails.ObjectDetailsActivity;
import com.norlerio.amb.supervisor.objectdetails.data.Rubric;
import com.norlerio.amb.supervisor.objectdetails.data.SubRubric;
import com.norlerio.amb.supervisor.objectdetails.data.SubRubricDetail;
import com.norlerio.amb.supervisor.report.SupervisorReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import app.binding.ObjectAuditDetailsBinding;
import app.binding.ThreeTextBinding;
import app.repository.ObjectSupervisorRepository;
import app.repository.SupervisorDetailsRepository;
import app.supervisor.model.ObjectGroup;
import app.supervisor.objects.EditEntryBinding;
import app.supervisor.objects.ObjectListState;
import app.ui.SettingsDialogFragment;
import container.AppContainer;

/**
 * The 3000dp height gives room for rows lower in the list to be laid out too, which row() needs
 * because it can only find views that exist.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class SupervisorJobTest extends JobTestSupport {

    @Test
    public void supervisorListsOpensAndValidatesTheCompanysObjects() throws Exception {
        SupervisorObjectsActivity list = start(SupervisorObjectsActivity.class);
        // The wait ends once the adapter's source, filled from the server, holds three groups.
        waitFor(() -> ((List<?>) list.adapter.source).size() == 3);

        // The groups come in the order DES, DOM, utilisateur; the third holds at least two
        // objects, which is why its second entry is read.
        List<ObjectGroup> groups = (List<ObjectGroup>) list.adapter.source;
        assertEquals(List.of("DES", "DOM", "utilisateur"), groups.stream().map(group -> group.type).collect(Collectors.toList()));
        ObjectSupervisor garnier = (ObjectSupervisor) groups.get(0).objects.get(0);
        ObjectSupervisor marec = (ObjectSupervisor) groups.get(1).objects.get(0);
        ObjectSupervisor lambert = (ObjectSupervisor) groups.get(2).objects.get(1);
        assertEquals(List.of("Garnier Distribution", "Transports Marec SARL", "Sophie Lambert"), List.of(garnier.getName(), marec.getName(), lambert.getName()));
        assertEquals("Low risk", marec.getAudit().getStatus());

        ObjectDetailsActivity details = details(list, "Transports Marec SARL");
        // Opening the details stores the object's rubrics through the details repository's DAO
        // session; the first subrubric's fields are checked by name and order before the text on
        // screen is checked.
        List<SubRubricDetail> fields = (((SupervisorDetailsRepository.getInstance().manager.session)
                .getSupervisorObjectDetailsDao().loadAll().get(0).getRubrics().get(0)).getSubRubrics().get(0)).getSubRubricDetails();
        assertEquals(List.of("IBAN", "BIC", "Nature du compte"), fields.stream().map(SubRubricDetail::getFieldName).collect(Collectors.toList()));
        assertTrue(texts(details.binding.getRoot()).containsAll(List.of("Beneficiary bank details creation", "Low risk",
                "Domiciliation bancaire", "IBAN", "FR76 1027 8060 4100 0205 8741 236", "BIC", "CMCIFR2A", "Nature du compte", "Compte courant")));

        // Clicking a row's title selects that object; idling the main looper runs the posted UI
        // work before the next step. Two objects are selected, then the subtitle opens the
        // validate_objects confirmation.
        row(list, "Transports Marec SARL").titleTextView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        row(list, "Sophie Lambert").titleTextView.performClick();
        list.binding.subtitleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsDialogFragment confirm = (SettingsDialogFragment) list.getSupportFragmentManager().findFragmentByTag("validate_objects");
        ((ThreeTextBinding) confirm.primaryBinding).thirdText.performClick();
        // The dialog's third text confirms, and the report opens once the server has answered.
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        SupervisorReportActivity report = open(list, SupervisorReportActivity.class);
        // The report counts one success and one failure, and names the object that failed with the
        // reason.
        assertTrue(texts(report.binding.rootView).containsAll(List.of("1 object validated", "1 object not validated",
                "Sophie Lambert", "You cannot validate an object you created, changed or deleted")));

        // Afterwards the server still lists the failed object and the unselected one as pending,
        // and no longer lists the validated one.
        String pending = post("function=LoadObjectValidation&session_id=" + AppContainer.getInstance().getUser().getSessionId());
        assertTrue(pending, pending.contains("Garnier Distribution") && pending.contains("Sophie Lambert"));
        assertFalse(pending, pending.contains("Transports Marec SARL"));
        assertEquals(3, ObjectSupervisorRepository.getInstance().database.session.getObjectSupervisorDao().count());
    }

    @Test
    public void groupOfTwoObjectsShowsBothOneBelowTheOther() {
        SupervisorObjectsActivity list = start(SupervisorObjectsActivity.class);
        waitFor(() -> ((List<?>) list.adapter.source).size() == 3);
        // getLocationOnScreen fills index 0 with x and index 1 with y.
        int[] lambert = new int[2];
        int[] petit = new int[2];
        row(list, "Sophie Lambert").titleTextView.getLocationOnScreen(lambert);
        row(list, "Marc Petit").titleTextView.getLocationOnScreen(petit);
        // Rows of the same group share their x position and differ in y, so the two are stacked
        // vertically, not side by side.
        assertEquals(lambert[0], petit[0]);
        assertNotEquals(lambert[1], petit[1]);
    }

    @Test
    public void detailsScreenShowsTheAuditAndRejectsTheObject() throws Exception {
        SupervisorObjectsActivity list = start(SupervisorObjectsActivity.class);
        waitFor(() -> ((List<?>) list.adapter.source).size() == 3);
        ObjectDetailsActivity garnier = details(list, "Garnier Distribution");
        tap(garnier.binding.getRoot(), "The audit ended with an error");
        ObjectAuditErrorActivity error = open(garnier, ObjectAuditErrorActivity.class);
        assertTrue(texts(error.binding.root).contains("Le service d'audit n'a pas r\u00e9pondu."));

        ObjectDetailsActivity details = details(list, "Transports Marec SARL");
        tap(details.binding.getRoot(), "Low risk");
        ObjectAuditDetailsActivity audit = open(details, ObjectAuditDetailsActivity.class);
        ObjectAuditDetailsBinding shown = audit.binding;
        // The three check results in the order beneficiary, account, correlation; only the
        // correlation check warns, so only its error text is shown.
        assertEquals(List.of("Verified", "Verified", "Warning"), Stream.of(shown.tvVerifBeneficiary, shown.tvVerifAccount, shown.tvVerifCorrelation)
                .map(view -> view.getText().toString()).collect(Collectors.toList()));
        assertEquals("Le titulaire du compte diff\u00e8re de la raison sociale.", shown.tvCorrelationError.getText().toString());
        assertFalse(shown.tvBenificiaryError.isShown() || shown.tvAccountError.isShown());
        assertTrue(texts(shown.root).containsAll(List.of("Transports Marec SARL", "FR76 1027 8060 4100 0205 8741 236", "Low risk")));
        // The back button finishes the audit screen instead of starting another one.
        audit.binding.btnBack.performClick();
        assertTrue(audit.isFinishing());

        // The details screen's third view opens the same validate_objects dialog as the list, here
        // for this object alone, and the dialog's third text confirms the refusal.
        details.binding.thirdView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsDialogFragment confirm = (SettingsDialogFragment) details.getSupportFragmentManager().findFragmentByTag("validate_objects");
        ((ThreeTextBinding) confirm.primaryBinding).thirdText.performClick();
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        SupervisorReportActivity report = open(details, SupervisorReportActivity.class);
        assertTrue(texts(report.binding.rootView).contains("1 object refused"));
        // Index 0 of the objects snapshot is the refused object; the server records the decision
        // and the login that made it.
        JsonObject marec = server.snapshot("objects").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(List.of("reject", "ldurand"), List.of(marec.get("status").getAsString(), marec.get("decided_by").getAsString()));
    }

    @Test
    public void detailsScreenOpensTheObjectsDocument() throws Exception {
        SupervisorObjectsActivity list = start(SupervisorObjectsActivity.class);
        waitFor(() -> ((List<?>) list.adapter.source).size() == 3);
        ObjectDetailsActivity garnier = details(list, "Garnier Distribution");
        ((View) withText(garnier.binding.getRoot(), "Pi\u00e8ce justificative").getParent()).findViewById(R.id.item_text).performClick();

        // Clicking the item text in the supporting-document row writes the PDF under the app's
        // files directory before the viewer is started.
        File document = new File(garnier.getFilesDir(), "NetCash/attestation_adresse_garnier.pdf");
        // ISO-8859-1 maps each byte to exactly one char, so the binary PDF reads back intact and
        // its header, content and trailer can be checked as strings.
        String pdf = new String(Files.readAllBytes(document.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf, pdf.startsWith("%PDF-1.4") && pdf.contains("Garnier Distribution") && pdf.endsWith("%%EOF\n"));
        // The file is offered through a chooser that wraps an ACTION_VIEW intent on a content URI
        // under the app's provider authority, with read permission granted as the only flag.
        Intent chooser = shadowOf(garnier).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(List.of(Intent.ACTION_VIEW, "application/pdf", "content", "com.norlerio.amb.provider", "attestation_adresse_garnier.pdf"),
                List.of(view.getAction(), view.getType(), view.getData().getScheme(), view.getData().getAuthority(), view.getData().getLastPathSegment()));
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags());
    }

    /**
     * Clicking the row's footer starts ObjectDetailsActivity; the helper waits for that intent,
     * then returns the activity built by open().
     */
    private static ObjectDetailsActivity details(SupervisorObjectsActivity list, String name) {
        row(list, name).footer.performClick();
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        return open(list, ObjectDetailsActivity.class);
    }

    /** The row of the object of that name, as the list draws it. */
    private static EditEntryBinding row(SupervisorObjectsActivity list, String name) {
        View view = withText((View) list.binding.list, name);
        // Climbs from the text view through its parents to the view tagged with ObjectListState,
        // whose viewModel is the row's binding; a name with no tagged ancestor ends in a
        // ClassCastException once the parent is no longer a View.
        while (!(view.getTag() instanceof ObjectListState)) {
            view = (View) view.getParent();
        }
        return ((ObjectListState) view.getTag()).viewModel;
    }
}
