package com.norlerio.amb.alerts.alertshome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import alerts.model.BalanceAlertData;
import alerts.model.HeaderDate;
import alerts.model.NegativeReceiptData;
import alerts.model.TransactionAlertData;
import app.alerts.ui.NegativeReceiptQueries;
import app.api.ApiConfig;
import app.session3.BiometricPrefs;
import com.norlerio.amb.alerts.negativereceipts.NegativeReceiptDetailsActivity;
import com.norlerio.amb.database.entities.alerts.NegativeReceipt;
import container.AppContainer;
import server.AmbServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class AlertsJobTest {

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
    public void serverAlertsAreListedByDayAndReadingOneMarksItRead() {
        AlertsActivity alerts = Robolectric.buildActivity(AlertsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AlertsActivity.class)).setup().get();
        waitFor(() -> alerts.alertsAdapter.getItemCount() == 8);

        List<?> items = alerts.alertsAdapter.items;
        List<Class<?>> day = List.of(HeaderDate.class, BalanceAlertData.class, TransactionAlertData.class, NegativeReceiptData.class);
        for (int i = 0; i < 8; i++) {
            assertEquals(day.get(i % 4), items.get(i).getClass());
        }
        List<String> shown = texts(alerts.binding.alertsList);
        assertTrue(shown.toString(), shown.containsAll(List.of(
                "16/12/2026", "Durand UK Ltd", "Current account GB29 NWBK 6016 1331 9268 19 GBP", "-750.00 GBP", "9,120.00 GBP", "Below 9,500.00 GBP",
                "-12,300.00 EUR", "Above 10,000.00 EUR or below -10,000.00 EUR", "VIR FOURNISSEURS 12-2026", "4,425.40 EUR", "2 of 14 orders",
                "15/12/2026", "137,219.50 EUR", "Above 130,000.00 EUR", "18,450.00 EUR", "PRLV CLIENTS 12-2026", "35.00")));
        assertEquals("6", alerts.binding.unreadCountText.getText().toString());

        RecyclerView list = alerts.binding.alertsList;
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        waitFor(() -> NegativeReceiptQueries.negativeReceiptDao.loadAll().stream().anyMatch(r -> ((NegativeReceipt) r).getIsRead()));

        assertEquals("5", alerts.binding.unreadCountText.getText().toString());
        NegativeReceipt read = ((NegativeReceiptData) items.get(3)).negativeReceipt;
        assertEquals("AR-5012", read.getReceiptId());
        Intent details = shadowOf(alerts).getNextStartedActivity();
        assertEquals(NegativeReceiptDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals((long) read.getId(), details.getLongExtra("receipt_id", -1));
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
