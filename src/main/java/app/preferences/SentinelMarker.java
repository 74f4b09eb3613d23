package app.preferences;

import android.content.SharedPreferences;

import container.AppContainer;

/**
 * One named SharedPreferences file. The file is looked up on each call, so a store may be made
 * before the application has started; every write is applied at once in memory and written to
 * disk asynchronously.
 */
public final class SentinelMarker {

    public final String name;

    public final int mode;

    /** Every caller gives flag as false; it is not read. */
    public SentinelMarker(boolean flag, String name, int mode) {
        this.name = name;
        this.mode = mode;
    }

    public SharedPreferences getPreferences() {
        return AppContainer.context.getSharedPreferences(name, mode);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    /** An entry never written reads as "". */
    public String getString(String key) {
        return getPreferences().getString(key, "");
    }

    public void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    /** The value comes before the key. */
    public void putInt(int value, String key) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public void clear() {
        getPreferences().edit().clear().apply();
    }
}
