package com.norlerio.amb.validation;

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
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norlerio.amb.R;
import com.norlerio.amb.validation.orders.OrdersActivity;
import com.norlerio.amb.validation.remittancedetails.RemittanceDetailsActivity;
import com.norlerio.amb.validation.remittances.RemittancesActivity;
import com.norlerio.amb.validation.validationreport.ValidationReportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.api.ApiConfig;
import app.repository.RemittanceRepository;
import app.session3.BiometricPrefs;
import container.AppContainer;
import server.AmbServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class ValidationJobTest {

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
    public void pendingRemittancesListedAndOneConfirmedWithoutAnOrderIsNoLongerPending() {
        ValidationActivity home = Robolectric.buildActivity(ValidationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ValidationActivity.class)).setup().get();
        waitFor(() -> home.binding.directClicText.getText().toString().startsWith("1"));
        assertEquals("1 direct remittance", home.binding.directClicText.getText().toString());
        assertEquals("1 remittance", home.binding.indirectClicText.getText().toString());
        assertEquals("1 direct remittance", ((TextView) home.binding.directSignText).getText().toString());
        assertEquals("0 remittances", ((TextView) home.binding.indirectSignText).getText().toString());

        home.binding.primaryLayout.performClick();
        RemittancesActivity list = (RemittancesActivity) open(home, RemittancesActivity.class);
        waitFor(() -> list.adapter.getItemCount() == 1);
        assertTrue(texts(list.binding.remittancesList).containsAll(List.of(
                "VIR FOURNISSEURS 18-12-2026", "Fournisseurs transport", "Banque Atlantique", "6,905.40 EUR", "3 orders")));

        rowOf(withText(list.binding.remittancesList, "VIR FOURNISSEURS 18-12-2026"), FrameLayout.class).performClick();
        RemittanceDetailsActivity details = (RemittanceDetailsActivity) open(list, RemittanceDetailsActivity.class);
        waitFor(() -> texts(details.binding.detailsList).contains("6,905.40 EUR"));
        details.binding.detailsList.findViewById(R.id.layout_01d4).performClick();
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        Activity orders = open(details, OrdersActivity.class);
        View vignal = withText(orders.getWindow().getDecorView(), "ATELIERS VIGNAL");
        assertTrue(texts(orders.getWindow().getDecorView()).containsAll(List.of("TRANSPORTS MAREC", "3,150.00 EUR", "GARAGE PELLETIER", "1,275.40 EUR")));
        ((View) vignal.getParent()).findViewById(R.id.order_audit_switch_view).performClick();

        ((View) details.getValidationButtonsBinding().btnValidate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment confirm = details.getSupportFragmentManager().findFragmentByTag("confirm_remittances");
        confirm.requireView().findViewById(R.id.text_04a4).performClick();
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);

        JsonObject remittance = remittance("2041");
        assertEquals("validated", remittance.get("status").getAsString());
        assertEquals("ldurand", remittance.get("decided_by").getAsString());
        assertTrue(order(2).get("rejected").getAsBoolean());
        assertFalse(order(1).has("rejected"));
        assertEquals(0, RemittanceRepository.getInstance().countDirectClic());
        ValidationReportActivity report = (ValidationReportActivity) open(details, ValidationReportActivity.class);
        assertEquals("1 remittance signed", report.binding.valueThree.getText().toString());
    }

    private JsonObject order(int id) {
        for (JsonElement element : server.snapshot("orders").getAsJsonArray()) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("id_remittance").getAsString().equals("2041") && order.get("id_remittance_transfert").getAsInt() == id) {
                return order;
            }
        }
        throw new AssertionError(id);
    }

    private JsonObject remittance(String id) {
        for (JsonElement element : server.snapshot("remittances").getAsJsonArray()) {
            if (element.getAsJsonObject().get("id_remittance").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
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

    private static View withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View rowOf(View view, Class<? extends View> rowType) {
        View row = (View) view.getParent();
        while (!rowType.isInstance(row)) {
            row = (View) row.getParent();
        }
        return row;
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
