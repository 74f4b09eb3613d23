package app.startup2;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import support.NullCheck;

/**
 * Initialization helper class that provides convenient APIs to invoke {@link ComponentInitializer}
 * instances.
 * <p>
 * Initializers are discovered from the given metadata bundle. Dependencies of each initializer are
 * initialized first, and the results are cached.
 */
public final class AppInitializer {
    /**
     * volatile is required for the double-checked locking in getInstance, so another thread never
     * sees a reference to a partly constructed instance.
     */
    public static volatile AppInitializer sInstance;
    public static final Object sLock = new Object();

    public final HashSet<Class<? extends ComponentInitializer<?>>> discoveredClasses;
    public final HashMap<Class<?>, Object> initializedComponents;
    public final Context appContext;

    public AppInitializer(Context context) {
        appContext = context.getApplicationContext();
        discoveredClasses = new HashSet<>();
        initializedComponents = new HashMap<>();
    }

    /**
     * Retrieves the shared instance, creating it on first use.
     * @param context Context
     * @return an instance of AppInitializer
     */
    public static AppInitializer getInstance(Context context) {
        // The unlocked check skips the lock once the instance exists. The second check, under the
        // lock, stops two racing threads from each creating one. The context passed after the
        // first creation is ignored.
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Each metadata key whose value equals the string resource is taken as a class name. Classes
     * that are not ComponentInitializer are skipped. With null metadata nothing happens. An
     * unknown class name surfaces as StartupException.
     */
    public final void discoverComponents(Bundle metadata) {
        String key = appContext.getString(2131886204);
        if (metadata != null) {
            synchronized (sLock) {
            try {
                // One set is shared across all root components, so a cycle reaching back into an
                // earlier chain is still detected. A successful init removes its entry again.
                HashSet<Class<?>> initializers = new HashSet<>();
                for (String contentProvider : metadata.keySet()) {
                    String value = metadata.getString(contentProvider, null);
                    if (key.equals(value)) {
                        @SuppressWarnings("unchecked") Class<? extends ComponentInitializer<?>>
                                clazz =
                                (Class<? extends ComponentInitializer<?>>) Class.forName(
                                        contentProvider);
                        if (ComponentInitializer.class.isAssignableFrom(clazz)) {
                            discoveredClasses.add(clazz);
                        }
                    }
                }
                // discoveredClasses is a field and grows across calls. Components already
                // initialized on a repeat call are served from the cache.
                for (Class<? extends ComponentInitializer<?>> component : discoveredClasses) {
                    initializeComponent(component, initializers);
                }

            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
            }
        }
    }

    /**
     * Initializes and returns the object created by the {@link ComponentInitializer}.
     *
     * @param component type of {@link ComponentInitializer} to be initialized.
     * @param initializing set of {@link ComponentInitializer}s that are in the
     * process of initialization.
     */
    public final Object initializeComponent(
            Class<? extends ComponentInitializer<?>> component,
            HashSet<Class<?>> initializing
    ) {
        boolean isTracingEnabled = NullCheck.isTracingEnabled();
        synchronized (sLock) {
        try {
            if (isTracingEnabled) {
                Trace.beginSection(component.getSimpleName());
            }
            // If we are already initializing, a cycle exists.
            if (initializing.contains(component)) {
                StringBuilder message = new StringBuilder(
                        "Cannot initialize ").append(component.getName()).append(".")
                        .append(" Cycle detected.");
                throw new IllegalStateException(message.toString());
            }
            Object result = null;
            // containsKey rather than get, because create may return null and a cached null must
            // not trigger a second initialization.
            if (!initializedComponents.containsKey(component)) {
                initializing.add(component);
                try {
                    // Order here is important, we initialize parents first before performing any
                    // component specific initialization.
                    @SuppressWarnings("unchecked") ComponentInitializer<Object>
                            instance =
                            (ComponentInitializer<Object>) component.getDeclaredConstructor()
                                    .newInstance();

                    List<Class<? extends ComponentInitializer<?>>>
                            dependencies = instance.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class<? extends ComponentInitializer<?>> dependency : dependencies) {
                            // Dependencies already cached are skipped. The rest recurse with the
                            // same set, so shared dependencies are created once.
                            if (!initializedComponents.containsKey(dependency)) {
                                initializeComponent(dependency, initializing);
                            }
                        }
                    }
                    // create runs only after every dependency is in initializedComponents.
                    result = instance.create(appContext);
                    initializing.remove(component);
                    initializedComponents.put(component, result);
                } catch (Throwable throwable) {
                    // Every failure is wrapped, including the cycle error and nested
                    // StartupExceptions from dependencies. A failed component is not cached.
                    throw new StartupException(throwable);
                }
            } else {
                result = initializedComponents.get(component);
            }
            return result;
        } finally {
            Trace.endSection();
        }
        }
    }
}
