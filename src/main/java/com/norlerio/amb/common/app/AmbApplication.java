/*
 * Sets up process-wide state at startup and schedules periodic widget work. onCreate runs in a
 * fixed order. It forces Crashlytics collection on, installs an ActivityTracker through lifecycle
 * callbacks, and publishes this instance in the static fields and AppContainer.context. It then
 * starts a Firebase Messaging job, creates a stored key on first run, registers notification
 * channels, and enqueues the widgets work when the container is ready. The statics are filled only
 * in onCreate, so readers such as NoConnectivityException need it to have run.
 */
package com.norlerio.amb.common.app;

import support.CallableWrapper;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.binding.CrashCore;

import app.work.PeriodicRequest;
import app.work.PeriodicRequestBuilder;
import app.work.WorkLogger;

import app.workimpl.WorkChain;
import app.workimpl.WorkScheduler;

import app.util2.TaskQueue;
import app.util2.AppUtils;

import app.workutils.WorkMaintenanceTask;

import lifecycle.TrackerCallbacks;

import views.ViewFinder;

import android.app.Application;
import android.app.NotificationManager;
import android.content.SharedPreferences;

import com.norlerio.amb.widgets.WidgetsWorker;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;

import container.AppContainer;

import mappers.ErrorMapper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import dialogs.ErrorDialogHelper;

import settings.CollectionSettings;

import tracking.ActivityTracker;

public class AmbApplication extends Application {

    /**
     * getApp and getInstance both return this field.
     */
    public static AmbApplication current;

    public static ActivityTracker tracker;

    // Callers name the application and its tracker in more than one way; onCreate sets these with
    // current and tracker.
    public static AmbApplication app;
    public static AmbApplication instance;
    public static AmbApplication context;
    public static ActivityTracker eventTracker;

    public static AmbApplication getApp() {
        return current;
    }

    public static AmbApplication getInstance() {
        return current;
    }

    /**
     * Runs a WorkMaintenanceTask for the scheduler singleton on that scheduler's taskExecutor.
     */
    public final void observeWorkInfo() {
        WorkScheduler scheduler = WorkScheduler.getInstance(this);
        WorkMaintenanceTask task = new WorkMaintenanceTask(scheduler);
        scheduler.taskExecutor.executeTask(task);
    }

    /**
     * Skipped entirely when ViewFinder.isRestricted() is true. With 30 minutes, intervalMillis is
     * 1,800,000, which is above the 900,000 ms floor, so interval, flex and intervalDuration all
     * become 1,800,000 and no warning fires. flex is then bounded between 300,000 ms and
     * intervalDuration.
     */
    public final void scheduleWidgetsWork() {
        if (!ViewFinder.isRestricted()) {
            long repeatInterval = 30L;
            TimeUnit units = TimeUnit.MINUTES;
            PeriodicRequestBuilder builder = new PeriodicRequestBuilder(1, WidgetsWorker.class);
            TaskQueue TaskQueue = builder.spec;
            long intervalMillis = units.toMillis(repeatInterval);
            if (intervalMillis < 15 * 60 * 1000L) {
                WorkLogger.get().warning(TaskQueue.TAG, "Interval duration lesser than minimum allowed value; Changed to " + 15 * 60 * 1000L);
            }
            long interval = intervalMillis < 15 * 60 * 1000L ? 15 * 60 * 1000L : intervalMillis;
            long flex = intervalMillis < 15 * 60 * 1000L ? 15 * 60 * 1000L: intervalMillis;
            if (interval < 15 * 60 * 1000L) {
                WorkLogger.get().warning(TaskQueue.TAG, "Interval duration lesser than minimum allowed value; Changed to " + 15 * 60 * 1000L);
            }
            TaskQueue.intervalDuration = interval >= 15 * 60 * 1000L ? interval : 15 * 60 * 1000L;
            if (flex < 5 * 60 * 1000L) {
                WorkLogger.get().warning(TaskQueue.TAG, "Flex duration lesser than minimum allowed value; Changed to " + 5 * 60 * 1000L);
            }
            if (flex > TaskQueue.intervalDuration) {
                WorkLogger.get().warning(TaskQueue.TAG, "Flex duration greater than interval duration; Changed to " + interval);
            }
            TaskQueue.flexDuration = ViewFinder.coerceIn(
                    flex,
                    5 * 60 * 1000L,
                    TaskQueue.intervalDuration);

            // The tag is added before build() so the request carries it; the request is then
            // enqueued under the unique name widgets_worker.
            builder.tags.add("tag_widgets_worker");
            PeriodicRequest request = builder.build();
            WorkScheduler scheduler = WorkScheduler.getInstance(this);
            new WorkChain(
                    scheduler,
                    "widgets_worker",
                    1,
                    Collections.singletonList(request)).enqueue();
        }
    }


    @Override
    public final void onCreate() {
        super.onCreate();

        // Startup stops with a NullPointerException if the default FirebaseApp has no Crashlytics
        // component.
        FirebaseCrashlytics firebaseCrashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        if (firebaseCrashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        CrashCore core = firebaseCrashlytics.core;
        Boolean Bool = Boolean.TRUE;
        CollectionSettings settings = core.collectionSettings;
        // The manifest setting is replaced by an explicit TRUE override, and the same choice is
        // also persisted in SharedPreferences.
        synchronized (settings) {
            settings.fromManifest = false;
            settings.enabledOverride = Bool;
            SharedPreferences.Editor edit = settings.preferences.edit();
            edit.putBoolean("firebase_crashlytics_collection_enabled", true);
            edit.apply();
            // When collection is enabled, a pending enabledTask is completed once with null. When
            // it is disabled, a completed task is replaced by a fresh pending source, which keeps
            // taskResolved in step with the task.
            synchronized (settings.lock)
            {
                if (settings.isEnabled()) {
                    if (!settings.taskResolved) {
                        ((TaskCompletionSource) settings.enabledTask).setResult(null);
                        settings.taskResolved = true;
                    }
                }
                else if (settings.taskResolved) {
                    settings.enabledTask = new TaskCompletionSource();
                    settings.taskResolved = false;
                }
            }
        }

        // Both states start at INITIAL_STATE before the callbacks are registered, so the first
        // lifecycle event sees a defined previous state.
        tracker = new ActivityTracker();
        tracker.currentState = tracker.previousState = ActivityTracker.INITIAL_STATE;
        registerActivityLifecycleCallbacks(new TrackerCallbacks(tracker));
        // current must be set before the key check, which reaches SharedPreferences through it.
        AmbApplication.current = this;
        app = instance = context = this;
        eventTracker = tracker;
        AppContainer.context = this;


        FirebaseMessaging firebaseMessaging;
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }

        // The wrapper gets the messaging instance, 8 and this source, and runs on the messaging
        // executor; ErrorMapper(11) is called when the source's task completes.
        TaskCompletionSource source = new TaskCompletionSource();
        CallableWrapper callableWrapper_callableWrapper =
                new CallableWrapper(
                        firebaseMessaging,
                        8,
                        source
                );
        firebaseMessaging.executor.execute(callableWrapper_callableWrapper);
        source.getTask().addOnCompleteListener(new ErrorMapper(11));

        // AppContainer(6) generates and saves a key only when no encrypted_key_exa entry exists.
        // Failures go to AppUtils.recordException and startup continues, so the check repeats on
        // the next launch while the entry is still missing.
        SharedPreferences preferences = AmbApplication.current.getSharedPreferences("aesKey",MODE_PRIVATE);
        String str = preferences.getString("encrypted_key_exa", null);
        if(str==null) {
            AppContainer keyContainer = new AppContainer(6);
            try {
                keyContainer.generateKey();
                keyContainer.saveKey();
            } catch (Exception e) {
                AppUtils.recordException(e);
            }
        }

        ErrorDialogHelper.registerChannels((NotificationManager) this.getSystemService("notification"));

        // Widget work is enqueued only when the shared AppContainer reports ready.
        AppContainer container = AppContainer.getInstance();
        if (container.isReady()) {
            scheduleWidgetsWork();
        }
    }
}
