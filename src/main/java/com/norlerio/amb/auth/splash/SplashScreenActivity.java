/*
 * Starts the app on a splash layout: onCreate registers a notification-permission launcher, then
 * either requests the permission or goes straight to navigateToNextScreen. That method waits 1500
 * ms on the current thread's looper and then runs SplashNavigation with 0 when AppContainer
 * reports a login, and with 1 otherwise.
 */
package com.norlerio.amb.auth.splash;

import app.splash.SplashNavigation;

import views.ViewFinder;

import amb.auth.listeners.ScreenCallback;

import container.AppContainer;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.norlerio.amb.R;

@SuppressLint("CustomSplashScreen")
public class SplashScreenActivity
        extends AppCompatActivity {

    /**
     * Registered in onCreate before the activity starts, as the activity result API requires; its
     * result goes to ScreenCallback.
     */
    public ActivityResultLauncher<String> permissionLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityResultContracts.RequestPermission requestPermission = new ActivityResultContracts.RequestPermission();
        ScreenCallback callBack = new ScreenCallback(27, this);
        this.permissionLauncher = this.registerForActivityResult(requestPermission, callBack);
        // FLAG_SECURE: keep the screen content out of screenshots and recents.
        this.getWindow().setFlags(8192, 8192);
        this.setContentView(R.layout.activity_splash_screen);
        // The request is skipped when it was already made, on Android below 13, where this
        // permission is not asked at runtime, or when it is already granted (0).
        if (ViewFinder.wasPermissionRequested() || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0) {
            navigateToNextScreen();
        } else {
            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
    }

    public final void navigateToNextScreen() {
        if (AppContainer.getInstance().isLoggedIn()) {
            Looper myLooper = Looper.myLooper();
            // If the thread has no looper, nothing is posted and the splash stays on screen.
            if (myLooper != null) {
                new Handler(myLooper).postDelayed(new SplashNavigation(this, 0), 1500L);
            }
        } else {
            Looper myLooper2 = Looper.myLooper();
            if (myLooper2 != null) {
                new Handler(myLooper2).postDelayed(new SplashNavigation(this, 1), 1500L);
            }
        }
    }
}
