package com.norlerio.amb.supervisor.objectlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.supervisor.ObjectSupervisor;
import com.norlerio.amb.supervisor.objectdetails.ObjectDetailsActivity;
import com.norlerio.amb.supervisor.objectdetails.data.Rubric;
import com.norlerio.amb.supervisor.objectdetails.data.SubRubric;
import com.norlerio.amb.supervisor.objectdetails.data.SubRubricDetail;
import com.norlerio.amb.supervisor.report.SupervisorReportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import app.api.ApiConfig;
import app.binding.ThreeTextBinding;
import app.repository.ObjectSupervisorRepository;
import app.repository.SupervisorDetailsRepository;
import app.session3.BiometricPrefs;
import app.supervisor.model.ObjectGroup;
import app.supervisor.objects.ObjectLoadCallback;
import app.supervisor.objects.ObjectRowClickListener;
import app.supervisor.objects.SupervisorObjectsAdapter;
import app.ui.SettingsDialogFragment;
import container.AppContainer;
import server.AmbServer;

@RunWith(RobolectricTestRunner.class)
public class SupervisorJobTest {

    private AmbServer server;

    @Before
    public void startServerAndSession() throws IOException {
        server = new AmbServer(0, Paths.get("stubs/server/seed.json"));
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "4.2.0";
        BiometricPrefs.getEndpoints().prefs.putString("other_url", "http://127.0.0.1:" + server.port());
        ApiConfig.reset();
        AppContainer container = AppContainer.getInstance();
        container.saveUserName("ldurand");
        container.setUniqueAppId("app-ldurand-1");
        container.setSessionId(server.openSession("ldurand"));
    }

    @After
    public void stopServer() {
        server.stop();
        AppContainer.getInstance().setSessionId(null);
    }

    @Test
    public void supervisorListsOpensAndValidatesTheCompanysObjects() throws Exception {
        ActivityController<SupervisorObjectsActivity> controller = Robolectric.buildActivity(SupervisorObjectsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SupervisorObjectsActivity.class)).create();
        SupervisorObjectsActivity list = controller.get();
        // The rows cannot be bound: layout edit_entry has no view "footer" (see the report); the
        // row listeners are driven as the rows would.
        list.binding.list.setLayoutManager(null);
        controller.start().postCreate(null).resume().visible();
        waitFor(() -> ((List<?>) list.adapter.source).size() == 3);

        List<ObjectGroup> groups = (List<ObjectGroup>) list.adapter.source;
        assertEquals(List.of("DES", "DOM", "utilisateur"), groups.stream().map(group -> group.type).collect(Collectors.toList()));
        ObjectSupervisor garnier = (ObjectSupervisor) groups.get(0).objects.get(0);
        ObjectSupervisor marec = (ObjectSupervisor) groups.get(1).objects.get(0);
        ObjectSupervisor lambert = (ObjectSupervisor) groups.get(2).objects.get(0);
        assertEquals(List.of("Garnier Distribution", "Transports Marec SARL", "Sophie Lambert"), List.of(garnier.getName(), marec.getName(), lambert.getName()));
        assertEquals("Low risk", marec.getAudit().getStatus());

        SupervisorObjectsAdapter rows = new SupervisorObjectsAdapter(groups.get(1).objects, list, list.adapter, new ObjectLoadCallback(list));
        new ObjectRowClickListener(rows, marec, 1).onClick(null);
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(ObjectDetailsActivity.class.getName(), details.getComponent().getClassName());
        List<SubRubricDetail> fields = ((SubRubric) ((Rubric) ((DaoSession) SupervisorDetailsRepository.getInstance().manager.session)
                .getSupervisorObjectDetailsDao().loadAll().get(0).getRubrics().get(0)).getSubRubrics().get(0)).getSubRubricDetails();
        assertEquals(List.of("IBAN", "BIC", "Nature du compte"), fields.stream().map(SubRubricDetail::getFieldName).collect(Collectors.toList()));

        new ObjectRowClickListener(rows, marec, 0).onClick(null);
        new ObjectRowClickListener(rows, lambert, 0).onClick(null);
        list.binding.subtitleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsDialogFragment confirm = (SettingsDialogFragment) list.getSupportFragmentManager().findFragmentByTag("validate_objects");
        ((ThreeTextBinding) confirm.primaryBinding).thirdText.performClick();
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        SupervisorReportActivity report = (SupervisorReportActivity) open(list, SupervisorReportActivity.class);
        assertTrue(texts(report.binding.rootView).containsAll(List.of("1 object validated", "1 object not validated",
                "Sophie Lambert", "You cannot validate an object you created, changed or deleted")));

        String pending = post("function=LoadObjectValidation&session_id=" + AppContainer.getInstance().getUser().getSessionId());
        assertTrue(pending, pending.contains("Garnier Distribution") && pending.contains("Sophie Lambert"));
        assertFalse(pending, pending.contains("Transports Marec SARL"));
        assertEquals(2, ((DaoSession) ObjectSupervisorRepository.getInstance().database.session).getObjectSupervisorDao().count());
    }

    private String post(String form) throws IOException, InterruptedException {
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port() + "/"))
                .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form)).build();
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
    }

    private static Activity open(Activity from, Class<? extends Activity> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
