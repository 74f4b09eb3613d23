package com.norlerio.amb.parameters.pushnotifications;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import app.api.ApiConfig;
import app.session3.BiometricPrefs;
import container.AppContainer;
import server.AmbServer;

@RunWith(RobolectricTestRunner.class)
public class PushOptionsJobTest {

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
        // As the login stores ldurand's option: transaction alerts off.
        BiometricPrefs.getStoragePrefs().prefs.putBoolean("push_notif_on_transaction", false);
    }

    @After
    public void stopServer() {
        server.stop();
        AppContainer.getInstance().setSessionId(null);
    }

    @Test
    public void turningTransactionAlertsOnSavesItOnTheServer() throws Exception {
        PushNotificationsActivity screen = Robolectric.buildActivity(PushNotificationsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PushNotificationsActivity.class)).setup().get();
        SwitchButton transactions = (SwitchButton) screen.binding.cbTransaction;
        assertFalse(transactions.isChecked());

        transactions.performClick();
        waitFor(() -> BiometricPrefs.getStoragePrefs().prefs.getBoolean("push_notif_on_transaction", false));

        assertTrue(transactions.isChecked());
        assertTrue(optionsAtLogin().get("mouvement_alert").getAsBoolean());
    }

    /** The options the server gives at the next login. */
    private JsonObject optionsAtLogin() throws Exception {
        HttpRequest login = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port()))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("function=authent&identifiant_init_mobile=ldurand&password=Azur-7421-Nord")).build();
        String answer = HttpClient.newHttpClient().send(login, HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data");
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
}
