package format;

import app.session3.BiometricPrefs;

/**
 * The id of the server endpoint picked on the login screen, kept in the Endpoints store. The login
 * screen shows it and the endpoint list marks it; 0 until one is picked.
 */
public final class BalanceFormatter {

    private BalanceFormatter() {
    }

    public static int getCurrentIndex() {
        return BiometricPrefs.getEndpoints().prefs.getPreferences().getInt("url_id", 0);
    }

    public static void setCurrentIndex(int id) {
        BiometricPrefs.getEndpoints().prefs.putInt(id, "url_id");
    }
}
