package android.support.v4.media.session;

import android.security.keystore.KeyPermanentlyInvalidatedException;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;

import container.AppContainer;

/**
 * Biometric login helpers. The key "biometric_key" of the Android key store is made when the user
 * turns biometric login on (app.auth.biometric.AuthResponseHandler); it needs the user's biometric
 * for each use and is invalidated when the device's biometrics change.
 */
public final class a_2 {

    private static final String KEY_NAME = "biometric_key";

    private a_2() {
    }

    /** Whether the device can authenticate the user with a biometric now. */
    public static boolean canAuthenticate() {
        return BiometricManager.from(AppContainer.context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }

    /** Whether the biometric key exists and has been invalidated by a change of the biometrics. */
    public static boolean isKeyInvalidated() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            Key key = keyStore.getKey(KEY_NAME, null);
            if (key == null) {
                return false;
            }
            Cipher.getInstance("AES/CBC/PKCS7Padding").init(Cipher.ENCRYPT_MODE, key);
            return false;
        } catch (KeyPermanentlyInvalidatedException e) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Turns biometric login off on this device: removes its key and the flag that says it is on
     * (setBiometricOffPending's flag, of an option still to be sent, stays as it is).
     */
    public static void turnOff() {
        app.session3.BiometricPrefs.getApp().prefs.putBoolean("is_biometric_enabled", false);
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.deleteEntry(KEY_NAME);
        } catch (Exception e) {
            // No key store or no key: nothing to remove.
        }
    }

    /** The biometric prompt's texts. */
    public static BiometricPrompt.PromptInfo promptInfo(String title, String subtitle, String negativeButtonText) {
        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setSubtitle(subtitle)
                .setNegativeButtonText(negativeButtonText)
                .build();
    }

    /** A remittance audit's states in their display order (the order field), as a new list. */
    public static java.util.List<com.norlerio.amb.audit.RemittanceAuditState> sortedByOrder(java.util.List<com.norlerio.amb.audit.RemittanceAuditState> states) {
        java.util.ArrayList<com.norlerio.amb.audit.RemittanceAuditState> sorted = new java.util.ArrayList<>(states);
        java.util.Collections.sort(sorted, (first, second) -> Integer.compare(first.getOrder(), second.getOrder()));
        return sorted;
    }

    /**
     * Binds a remittance's supporting-document row: its label shows the file name (a stored file)
     * or the content (a link or a text); a click opens the link or downloads the file, as the
     * screen's own document section does.
     */
    public static void bindDocument(androidx.viewbinding.ViewBinding binding, com.norlerio.amb.validation.remittances.data.RemittanceDocument document, ui.validation.dialog.RemittanceDetailsBaseActivity activity) {
        android.widget.TextView label = binding.getRoot().findViewById(com.norlerio.amb.R.id.document_label);
        String type = document.getDocumentType();
        if ("bytea".equals(type)) {
            label.setText(document.getFileName());
            label.setOnClickListener(view -> activity.downloadDoc(document.getFileName()));
        } else if ("ftp".equals(type) || "ftps".equals(type)) {
            label.setText(document.getContent());
            label.setOnClickListener(view -> activity.openFtpLink(document.getContent()));
        } else if ("http".equals(type) || "https".equals(type)) {
            label.setText(document.getContent());
            label.setOnClickListener(view -> activity.openHttpLink(document.getContent()));
        } else {
            label.setText(document.getContent());
        }
    }

    /** Empties the account statements: the balances and their transactions (at logout, through clearAccountTables()). */
    public static void clearStatements() {
        com.norlerio.amb.database.entities.accounts.DaoSession session =
                AppContainer.getInstance().daoSession;
        session.getBalanceDao().deleteAll();
        session.getTransactionDao().deleteAll();
    }

    /** Empties the accounts tables, which AppData.clearAllData clears nowhere else. */
    public static void clearAccountTables() {
        clearStatements();
        com.norlerio.amb.database.entities.accounts.DaoSession session =
                AppContainer.getInstance().daoSession;
        session.getAccountDao().deleteAll();
        session.getAccountsGroupDao().deleteAll();
        session.getAccountsChartDao().deleteAll();
        session.getBalanceAlertDao().deleteAll();
        session.getTransactionAlertDao().deleteAll();
    }

    /** The home-screen widgets are updated once their stored data is gone. */
    public static void updateWidgets() {
        com.norlerio.amb.common.app.AmbApplication.current.scheduleWidgetsWork();
    }
}
