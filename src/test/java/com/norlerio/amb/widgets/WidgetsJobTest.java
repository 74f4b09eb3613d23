/*
 * Robolectric tests that log in through the test backend, run WidgetsWorker once through
 * WorkManager and then check what the home-screen widgets show. logInAndRegister makes the
 * authentication, app-id and registration posts and stores their results on the AppContainer
 * singleton. Each test calls it before runWorker. runWorker enqueues the work, waits for it to
 * finish and requires SUCCEEDED, while text reads one TextView out of a widget's view.
 */
package com.norlerio.amb.widgets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norlerio.amb.JobTestSupport;
import com.norlerio.amb.R;
import com.norlerio.amb.auth.data.AuthResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.concurrent.ExecutionException;

import app.util2.AppUtils;
import container.AppContainer;

@RunWith(RobolectricTestRunner.class)
public class WidgetsJobTest extends JobTestSupport {

    public WidgetsJobTest() {
        super(false);
    }

    @Test
    public void workerStoresTheRegisteredUsersCountsAndTheWidgetsShowThem() throws Exception {
        logInAndRegister();
        Context app = RuntimeEnvironment.getApplication();
        runWorker(app);

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int remittances = widgets.createWidget(RemittancesWidget.class, R.layout.activity_remittances_widget);
        int dashboard = widgets.createWidget(ShortDashboardWidget.class, R.layout.activity_small_dashboard_widget);
        // The worker leaves the supervisor counts as one JSON string under local_widget_supervisor
        // in storage_widgets_data. The empty default makes a missing key fail this comparison
        // instead of throwing.
        assertEquals("{\"nb_users\":2,\"nb_profiles\":0,\"nb_issuer_accounts\":0,\"nb_companies\":0,"
                        + "\"nb_beneficiary_data_modifications\":1,\"nb_beneficiary_accounts\":1,\"nb_int_transfer_templates\":0}",
                app.getSharedPreferences("storage_widgets_data", 0).getString("local_widget_supervisor", ""));
        // Both widgets are created only after the worker has run, so their texts reflect counts
        // that are already stored.
        assertEquals("1 Direct remittances to validate", text(widgets, remittances, R.id.r_directClickCount));
        assertEquals("1 Direct remittances to sign", text(widgets, remittances, R.id.r_directSignCount));
        assertEquals("1 Indirect remittances to validate", text(widgets, remittances, R.id.r_indirectClickCount));
        assertEquals("0 Indirect remittances to sign", text(widgets, remittances, R.id.r_indirectSignCount));
        assertEquals("3", text(widgets, dashboard, R.id.validationCount));
        assertEquals("4", text(widgets, dashboard, R.id.supervisorCount));
        assertEquals("6", text(widgets, dashboard, R.id.alertCount));
    }

    @Test
    public void aWidgetPlacedBeforeTheDataShowsItsCountersOnceTheWorkerHasRun() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // The widget host learns the app's providers from its manifest; Robolectric's needs telling.
        AppWidgetProviderInfo provider = new AppWidgetProviderInfo();
        // The provider's component must name the same widget class passed to createWidget below.
        provider.provider = new ComponentName(app, AlertsWidget.class);
        widgets.addInstalledProvidersForProfile(null, provider);
        // This widget exists before any login or worker run, so its counter starts hidden and must
        // appear later without the widget being recreated.
        View counter = widgets.getViewFor(widgets.createWidget(AlertsWidget.class, R.layout.activity_alerts_widget)).findViewById(R.id.a_balanceCount);
        assertEquals(View.GONE, counter.getVisibility());

        logInAndRegister();
        runWorker(app);
        // Drains the main looper so that any widget update the worker posted there is applied
        // before the visibility and text checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, counter.getVisibility());
        assertEquals("2 Balance alerts", ((TextView) counter).getText().toString());
    }

    private static void runWorker(Context app) {
        OneTimeWorkRequest update = OneTimeWorkRequest.from(WidgetsWorker.class);
        WorkManager.getInstance(app).enqueue(update);
        // Blocks until the work is succeeded, failed or cancelled. The assert then turns anything
        // but SUCCEEDED into a test failure.
        waitFor(() -> state(app, update).isFinished());
        assertEquals(WorkInfo.State.SUCCEEDED, state(app, update));
    }

    /** The login's calls: authentication, the app install's id and its registration, stored as the login stores them. */
    private void logInAndRegister() throws Exception {
        JsonObject auth = JsonParser.parseString(post("function=authent&identifiant_init_mobile=ldurand&password=Azur-7421-Nord")).getAsJsonObject();
        AppContainer container = AppContainer.getInstance();
        container.setSessionId(auth.get("session_id").getAsString());
        container.setAuthResponse(new Gson().fromJson(auth.get("data"), AuthResponse.class));
        // The two later posts carry the container's access token as session_id, so setSessionId
        // and setAuthResponse must come first.
        String session = "&session_id=" + container.getAccessToken();
        JsonObject id = JsonParser.parseString(post("function=getUniqueAppId&unique_device_id=" + AppUtils.getDeviceUniqueId() + session)).getAsJsonObject();
        // The unique app id is stored before register, which reads it back from the container.
        container.setUniqueAppId(id.getAsJsonObject("data").get("unique_app_id").getAsString());
        post("function=register&unique_app_id=" + container.getUniqueAppId() + session);
    }

    private static WorkInfo.State state(Context app, WorkRequest work) {
        try {
            // get() blocks on the WorkInfo future, and its checked exceptions are rethrown as
            // AssertionError so they surface as test failures.
            return WorkManager.getInstance(app).getWorkInfoById(work.getId()).get().getState();
        } catch (InterruptedException | ExecutionException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(ShadowAppWidgetManager widgets, int widget, int view) {
        // A view id that is not a TextView in that widget's layout fails here with a
        // ClassCastException.
        return ((TextView) widgets.getViewFor(widget).findViewById(view)).getText().toString();
    }
}
