/*
 * Runs the app from its launcher activity under Robolectric, against a local AmbServer seeded from
 * a JSON file, and checks which screen the splash hands over to. startServer and stopServer
 * bracket each test with a fresh server and a cleared session. launchPastSplash resolves the
 * launcher activity through the package manager, builds it, advances the main looper two seconds
 * and returns the intent the splash started. Each test then builds that activity from the intent.
 * Without a stored session the next screen is the login screen; with one it is the authentication
 * screen.
 */
package com.norlerio.amb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Paths;

import container.AppContainer;

import server.AmbServer;

/**
 * Starts the app as a user's tap on its launcher icon would, with the server stand-in running,
 * and waits past the splash screen. The screen reached is drawn to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /**
     * Created anew for each test in startServer and stopped in stopServer, so no server state
     * carries between tests.
     */
    private AmbServer server;

    @Before
    public void startServer() throws IOException {
        // The seed path is relative to the working directory, so the test must run from the module
        // root.
        server = new AmbServer(0, Paths.get("stubs/server/seed.json"));
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
        // The container outlives a test: a session one test stores must not reach the next.
        AppContainer.getInstance().setSessionId(null);
    }

    @Test
    public void startReachesTheLoginScreen() throws IOException {
        // Only the intent is returned, so the next screen is built here from that same intent and
        // gets its extras.
        Intent next = launchPastSplash();
        Activity screen = Robolectric.buildActivity(activityClass(next.getComponent().getClassName()), next).setup().get();

        // No session is stored at this point, because stopServer cleared it after the previous
        // test and this test sets none.
        assertEquals("com.norlerio.amb.auth.initialisation.LoginActivity", screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        assertNotNull((EditText) root.findViewById(R.id.login_credentials_username));
        assertNotNull((EditText) root.findViewById(R.id.login_credentials_password));
        // setup() has laid out the decor view, so its width and height are the screen's; with
        // NATIVE graphics mode, draw() puts real pixels into the bitmap.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The path is relative and its folder must already exist, or FileOutputStream throws; PNG
        // is lossless, so the quality argument 100 has no effect.
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void startWithAStoredSessionAsksToAuthenticateAgain() {
        // Set before the launch so the splash sees a stored session when it chooses the next
        // screen; stopServer clears it again.
        AppContainer.getInstance().setSessionId("s-1");

        Intent next = launchPastSplash();

        assertEquals("com.norlerio.amb.auth.authentication.AuthenticationActivity", next.getComponent().getClassName());
        // No assertion follows: building the activity only has to succeed without throwing.
        Robolectric.buildActivity(activityClass(next.getComponent().getClassName()), next).setup();
    }

    /** Taps the launcher icon, waits past the splash screen and gives the screen it opens. */
    private static Intent launchPastSplash() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so the start path runs as if the user had already allowed
        // notifications.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first launcher match; get(0) throws if the manifest declares no launcher
        // activity for the package.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Intent start = new Intent(launcher).setClassName(app, info.activityInfo.name);

        Activity splash = Robolectric.buildActivity(activityClass(info.activityInfo.name), start).setup().get();
        // Advances the looper clock two seconds and runs what falls due, so the splash must hand
        // over within that time or the assertion below fails.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call
        // would not return it again.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(String name) {
        try {
            // The unchecked cast is not checked at run time; a name that is not an Activity fails
            // only later, inside buildActivity.
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Wrapped in an unchecked exception so callers need not declare
            // ClassNotFoundException.
            throw new IllegalStateException(e);
        }
    }
}
