package com.norlerio.amb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import org.greenrobot.greendao.AbstractDao;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.api.ApiConfig;
import app.session3.BiometricPrefs;
import container.AppContainer;
import server.AmbServer;

/**
 * A job test's set-up: the server stand-in started from the seed, the app pointed at it, the
 * database emptied (it outlives a test) and, unless the test logs in itself, ldurand's session
 * stored as the login stores it. Plus the waits and look-ups the tests drive the screens with.
 */
public abstract class JobTestSupport {

    protected AmbServer server;
    private final boolean loggedIn;

    protected JobTestSupport() {
        this(true);
    }

    protected JobTestSupport(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    @Before
    public void startServerAndSession() throws IOException, ReflectiveOperationException {
        // FileProvider keeps each authority's folders for the process; each test has its own.
        Field fileRoots = FileProvider.class.getDeclaredField("sCache");
        fileRoots.setAccessible(true);
        ((Map<?, ?>) fileRoots.get(null)).clear();
        server = new AmbServer(0, Paths.get("stubs/server/seed.json"));
        server.start();
        BiometricPrefs.getEndpoints().prefs.putString("other_url", "http://127.0.0.1:" + server.port());
        ApiConfig.reset();
        AppContainer container = AppContainer.getInstance();
        container.daoSession.getAllDaos().forEach(AbstractDao::deleteAll);
        if (loggedIn) {
            container.saveUserName("ldurand");
            container.setUniqueAppId("app-ldurand-1");
            container.setSessionId(server.openSession("ldurand"));
        }
    }

    @After
    public void stopServer() {
        server.stop();
        AppContainer.getInstance().setSessionId(null);
    }

    /** Posts a form to the server as the app does and gives its answer. */
    protected String post(String form) throws IOException, InterruptedException {
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port() + "/"))
                .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form)).build();
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** The intent of the next screen the other one started, checked to be the expected one. */
    public static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Starts the next screen the other one asked for, checked to be the expected one. */
    public static <T extends Activity> T open(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, started(from, screen)).setup().get();
    }

    /** Runs the main looper until the condition holds, for up to 10 s (requests answer on other threads). */
    public static void waitFor(BooleanSupplier condition) {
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

    /** The texts shown under the view, in layout order. */
    public static List<String> texts(View view) {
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

    public static View withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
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

    /** Taps the text shown under the view, that is, the nearest view holding it that answers taps. */
    public static void tap(View view, String text) {
        View found = withText(view, text);
        assertNotNull(text, found);
        for (View row = found; row != null; row = row.getParent() instanceof View ? (View) row.getParent() : null) {
            if (row.hasOnClickListeners()) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("nothing to tap at " + text);
    }
}
