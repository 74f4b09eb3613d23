/*
 * Groups named preference stores, with each BiometricPrefs instance wrapping one SentinelMarker
 * chosen by a numeric type. Static getters hand out one lazily created instance per store. The app
 * store also exposes the biometric flags read and written here.
 */
package app.session3;

import app.preferences.SentinelMarker;

/**
 * Class to handle readings and writings of shared preferences.
 */
public final class BiometricPrefs {

    /**
     * Each static instance is created on its first getter call and reused after that;
     * AppData.clearAllData clears several stores through these getters.
     */
    public static BiometricPrefs appInstance;

    public static BiometricPrefs storagePrefsInstance;
    public static BiometricPrefs deviceInstance;
    public static BiometricPrefs pushInstance;
    /**
     * Set once in the constructor from the type code and never reassigned.
     */
    public final SentinelMarker prefs;

    /** The same store as prefs, under the other names callers give it. */
    public final SentinelMarker store;
    public final SentinelMarker storage;
    public final SentinelMarker settings;
    public final SentinelMarker preferences;
    public static BiometricPrefs endpointsInstance;
    public static BiometricPrefs supervisorInstance;
    public static BiometricPrefs netCashInstance;
    public static BiometricPrefs firebaseInstance;

    /**
     * Type codes map to files: 1 device, 2 endpoints, 3 storage, 4 Firebase, 5 NetCash, 6 push, 7
     * supervisor; 0 and any other value give app_dao_file.
     */
    public BiometricPrefs(int type) {
        switch (type) {
            case 3:
                prefs = new SentinelMarker(false, "storage_prefs_amb", 4);
                break;
            case 1:
                prefs = new SentinelMarker(false, "device_file", 4);
                break;
            case 6:
                prefs = new SentinelMarker(false, "push_notifications_dao", 4);
                break;
            case 2:
                prefs = new SentinelMarker(false, "Endpoints_file", 4);
                break;
            case 4:
                prefs = new SentinelMarker(false, "firebase_storage", 4);
                break;
            case 7:
                prefs = new SentinelMarker(false, "supervisor_storage", 4);
                break;
            case 5:
                prefs = new SentinelMarker(false, "NetCash_file", 4);
                break;
            default:
                prefs = new SentinelMarker(false, "app_dao_file", 4);
                break;
        }
        // All four alias fields reference the very same SentinelMarker object as prefs, so a write
        // through one is seen through all.
        store = storage = settings = preferences = prefs;
    }

    /**
     * Uses type 0, which falls to the default branch.
     */
    public static BiometricPrefs getApp() {
        if (appInstance == null) {
            appInstance = new BiometricPrefs(0);
        }
        return appInstance;
    }

    /** The app store: the biometric flags and the last update check time. */
    public static BiometricPrefs getInstance() {
        return getApp();
    }

    /**
     * The same getter pattern repeats for each store, using the type codes listed at the
     * constructor.
     */
    public static BiometricPrefs getDevice() {
        if (deviceInstance == null) {
            deviceInstance = new BiometricPrefs(1);
        }
        return deviceInstance;
    }

    public static BiometricPrefs getStoragePrefs() {
        if (storagePrefsInstance == null) {
            storagePrefsInstance = new BiometricPrefs(3);
        }
        return storagePrefsInstance;
    }

    public static BiometricPrefs getPush() {
        if (pushInstance == null) {
            pushInstance = new BiometricPrefs(6);
        }
        return pushInstance;
    }

    public static BiometricPrefs getEndpoints() {
        if (endpointsInstance == null) {
            endpointsInstance = new BiometricPrefs(2);
        }
        return endpointsInstance;
    }

    public static BiometricPrefs getFirebase() {
        if (firebaseInstance == null) {
            firebaseInstance = new BiometricPrefs(4);
        }
        return firebaseInstance;
    }

    public static BiometricPrefs getSupervisor() {
        if (supervisorInstance == null) {
            supervisorInstance = new BiometricPrefs(7);
        }
        return supervisorInstance;
    }

    public static BiometricPrefs getNetCash() {
        if (netCashInstance == null) {
            netCashInstance = new BiometricPrefs(5);
        }
        return netCashInstance;
    }

    public boolean isBiometricEnabled() {
        // Reads is_biometric_enabled from this instance's store and gives false when the key was
        // never written.
        return prefs.getBoolean("is_biometric_enabled", false);
    }

    /**
     * Marks that biometric login was turned off on this device and the server is still to be told.
     */
    public void setBiometricOffPending(boolean pending) {
        // The flag is stored under the key was_biometric_enabled, and readers must use that key.
        prefs.putBoolean("was_biometric_enabled", pending);
    }

}
