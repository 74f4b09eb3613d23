/*
 * Runnable that moves on from the splash screen. run starts either the authentication or the login
 * activity, depending on the action code fixed at construction, and then finishes the splash
 * activity.
 */
package app.splash;

import android.content.Intent;

import com.norlerio.amb.auth.authentication.AuthenticationActivity;
import com.norlerio.amb.auth.initialisation.LoginActivity;
import com.norlerio.amb.auth.splash.SplashScreenActivity;

public final class SplashNavigation implements Runnable {
    // 0 opens the authentication screen, any other value the login screen
    public final int action;
    public final SplashScreenActivity activity;

    public SplashNavigation(SplashScreenActivity splashScreenActivity, int action) {
        this.action = action;
        this.activity = splashScreenActivity;
    }

    @Override
    public final void run() {
        SplashScreenActivity splashScreenActivity = this.activity;
        switch (this.action) {
            case 0:
                // getClass on a null activity throws NullPointerException here, before any intent
                // is built.
                splashScreenActivity.getClass();
                splashScreenActivity.startActivity(new Intent(splashScreenActivity, (Class<?>) AuthenticationActivity.class));
                // Finishing after startActivity takes the splash screen off the back stack, so
                // Back from the next screen does not return to it.
                splashScreenActivity.finish();
                return;
            default:
                splashScreenActivity.getClass();
                splashScreenActivity.startActivity(new Intent(splashScreenActivity, (Class<?>) LoginActivity.class));
                splashScreenActivity.finish();
                return;
        }
    }
}
