package com.norlerio.amb.supervisor.objectlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.norlerio.amb.JobTestSupport;
import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.supervisor.ObjectSupervisor;
import com.norlerio.amb.supervisor.objectdetails.ObjectDetailsActivity;
import com.norlerio.amb.supervisor.objectdetails.data.Rubric;
import com.norlerio.amb.supervisor.objectdetails.data.SubRubric;
import com.norlerio.amb.supervisor.objectdetails.data.SubRubricDetail;
import com.norlerio.amb.supervisor.report.SupervisorReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

import app.binding.ThreeTextBinding;
import app.repository.ObjectSupervisorRepository;
import app.repository.SupervisorDetailsRepository;
import app.supervisor.model.ObjectGroup;
import app.supervisor.objects.EditEntryBinding;
import app.supervisor.objects.ObjectListState;
import app.ui.SettingsDialogFragment;
import container.AppContainer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class SupervisorJobTest extends JobTestSupport {

    @Test
    public void supervisorListsOpensAndValidatesTheCompanysObjects() throws Exception {
        SupervisorObjectsActivity list = start(SupervisorObjectsActivity.class);
        waitFor(() -> ((List<?>) list.adapter.source).size() == 3);

        List<ObjectGroup> groups = (List<ObjectGroup>) list.adapter.source;
        assertEquals(List.of("DES", "DOM", "utilisateur"), groups.stream().map(group -> group.type).collect(Collectors.toList()));
        ObjectSupervisor garnier = (ObjectSupervisor) groups.get(0).objects.get(0);
        ObjectSupervisor marec = (ObjectSupervisor) groups.get(1).objects.get(0);
        ObjectSupervisor lambert = (ObjectSupervisor) groups.get(2).objects.get(0);
        assertEquals(List.of("Garnier Distribution", "Transports Marec SARL", "Sophie Lambert"), List.of(garnier.getName(), marec.getName(), lambert.getName()));
        assertEquals("Low risk", marec.getAudit().getStatus());

        row(list, "Transports Marec SARL").footer.performClick();
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        ObjectDetailsActivity details = open(list, ObjectDetailsActivity.class);
        List<SubRubricDetail> fields = ((SubRubric) ((Rubric) ((DaoSession) SupervisorDetailsRepository.getInstance().manager.session)
                .getSupervisorObjectDetailsDao().loadAll().get(0).getRubrics().get(0)).getSubRubrics().get(0)).getSubRubricDetails();
        assertEquals(List.of("IBAN", "BIC", "Nature du compte"), fields.stream().map(SubRubricDetail::getFieldName).collect(Collectors.toList()));
        assertTrue(texts(details.binding.getRoot()).containsAll(List.of("Beneficiary bank details creation", "Low risk",
                "Domiciliation bancaire", "IBAN", "FR76 1027 8060 4100 0205 8741 236", "BIC", "CMCIFR2A", "Nature du compte", "Compte courant")));

        row(list, "Transports Marec SARL").titleTextView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        row(list, "Sophie Lambert").titleTextView.performClick();
        list.binding.subtitleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsDialogFragment confirm = (SettingsDialogFragment) list.getSupportFragmentManager().findFragmentByTag("validate_objects");
        ((ThreeTextBinding) confirm.primaryBinding).thirdText.performClick();
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        SupervisorReportActivity report = open(list, SupervisorReportActivity.class);
        assertTrue(texts(report.binding.rootView).containsAll(List.of("1 object validated", "1 object not validated",
                "Sophie Lambert", "You cannot validate an object you created, changed or deleted")));

        String pending = post("function=LoadObjectValidation&session_id=" + AppContainer.getInstance().getUser().getSessionId());
        assertTrue(pending, pending.contains("Garnier Distribution") && pending.contains("Sophie Lambert"));
        assertFalse(pending, pending.contains("Transports Marec SARL"));
        assertEquals(2, ((DaoSession) ObjectSupervisorRepository.getInstance().database.session).getObjectSupervisorDao().count());
    }

    /** The row of the object of that name, as the list draws it. */
    private static EditEntryBinding row(SupervisorObjectsActivity list, String name) {
        View view = withText((View) list.binding.list, name);
        while (!(view.getTag() instanceof ObjectListState)) {
            view = (View) view.getParent();
        }
        return ((ObjectListState) view.getTag()).viewModel;
    }
}
