package container;

import android.content.Context;
import android.content.SharedPreferences;

import app.db.migrations.AccountDatabaseHelper;

import com.norlerio.amb.auth.data.AuthResponse;
import com.norlerio.amb.database.entities.accounts.DaoMaster;
import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.auth.User;

import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import org.greenrobot.greendao.database.EncryptedDatabase;

/**
 * The app-wide container, one instance made on first use. It holds the greenDAO session that the
 * query holders and repositories read; the session must be set before any of them is first used.
 * Making the instance opens the account database with the key that AmbApplication generated and
 * saved in the "aesKey" preferences on first start. The signed-in user is the one row of the User
 * table: its session id, unique app id and stored password are read and written here.
 */
public final class AppContainer {

    private static AppContainer instance;

    /**
     * The application, set by AmbApplication.onCreate before the database or any preference store
     * is first read.
     */
    public static Context context;

    public DaoSession daoSession;

    /** The database key made by generateKey, until saveKey stores it. */
    private SecretKey key;

    private AppContainer() {
        String password = keyPreferences().getString("encrypted_key_exa", null);
        AccountDatabaseHelper helper = new AccountDatabaseHelper(context, "amb_database", null, DaoMaster.SCHEMA_VERSION, null);
        daoSession = new DaoMaster(new EncryptedDatabase(helper.getWritableDatabase(password))).newSession();
    }

    /**
     * A container that only generates and saves the database key, before the database is opened.
     * The kind AmbApplication passes is not read.
     */
    public AppContainer(int kind) {
    }

    public static synchronized AppContainer getInstance() {
        if (instance == null) {
            instance = new AppContainer();
        }
        return instance;
    }

    private static SharedPreferences keyPreferences() {
        return context.getSharedPreferences("aesKey", Context.MODE_PRIVATE);
    }

    /** A new random 256-bit AES key for the account database. */
    public void generateKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        keyGenerator.init(256);
        key = keyGenerator.generateKey();
    }

    /** Stores the generated key, in hexadecimal, as "encrypted_key_exa"; the database opens with it. */
    public void saveKey() {
        StringBuilder hex = new StringBuilder();
        for (byte b : key.getEncoded()) {
            hex.append(String.format("%02x", b));
        }
        keyPreferences().edit().putString("encrypted_key_exa", hex.toString()).apply();
    }

    /**
     * The stored user, or a new one not yet saved when the table is empty (clearAllData empties
     * it); the setters below save it.
     */
    public User getUser() {
        List<User> users = daoSession.getUserDao().loadAll();
        return users.isEmpty() ? new User() : users.get(0);
    }

    private void save(User user) {
        daoSession.getUserDao().insertOrReplace(user);
    }

    public void setSessionId(String sessionId) {
        User user = getUser();
        user.setSessionId(sessionId);
        save(user);
    }

    /** The session id the server gave last; blank until a login has succeeded. */
    public String getAccessToken() {
        return getUser().getSessionId();
    }

    public boolean isLoggedIn() {
        String sessionId = getAccessToken();
        return sessionId != null && !sessionId.trim().isEmpty();
    }

    public String getUniqueAppId() {
        return getUser().getUniqueAppId();
    }

    public void setUniqueAppId(String uniqueAppId) {
        User user = getUser();
        user.setUniqueAppId(uniqueAppId);
        save(user);
    }

    /** The user's password, kept for biometric login and the forced password change. */
    public String getPassword() {
        return getUser().getSessionPassword();
    }

    public void setPassword(String password) {
        User user = getUser();
        user.setSessionPassword(password);
        save(user);
    }

    public void clearStoredPassword() {
        setPassword("");
    }

    /** Keeps the identity the server answered an authentication with. */
    public void setAuthResponse(AuthResponse authResponse) {
        User user = getUser();
        user.setUsername(authResponse.getUsername());
        user.setSubscriberId(authResponse.getSubscriberId());
        user.setCompanyName(authResponse.getCompanyName());
        user.setMobileUserId(authResponse.getMobileUserId());
        save(user);
    }

    public void saveUserName(String username) {
        User user = getUser();
        user.setUsername(username);
        save(user);
    }

    // Callers name some members above in more than one way; each name below hands on to one above.

    public static AppContainer getSession() {
        return getInstance();
    }

    public static AppContainer get() {
        return getInstance();
    }

    public static AppContainer instance() {
        return getInstance();
    }

    public User getCurrentUser() {
        return getUser();
    }

    public User currentUser() {
        return getUser();
    }

    public void saveSessionId(String sessionId) {
        setSessionId(sessionId);
    }

    public String uniqueAppId() {
        return getUniqueAppId();
    }

    public void saveUniqueAppId(String uniqueAppId) {
        setUniqueAppId(uniqueAppId);
    }

    public String getSavedPassword() {
        return getPassword();
    }

    public String getSessionPassword() {
        return getPassword();
    }

    public void savePassword(String password) {
        setPassword(password);
    }

    public void setSessionPassword(String password) {
        setPassword(password);
    }

    public void clearSession() {
        clearStoredPassword();
    }

    public void resetSession() {
        clearStoredPassword();
    }

    public void saveAuthResponse(AuthResponse authResponse) {
        setAuthResponse(authResponse);
    }

    public void saveAuthData(AuthResponse authResponse) {
        setAuthResponse(authResponse);
    }

    /** Widgets work is scheduled at start only for a logged-in user. */
    public boolean isReady() {
        return isLoggedIn();
    }
}
