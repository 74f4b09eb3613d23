package container;

import com.norlerio.amb.database.entities.accounts.DaoSession;

/**
 * The app-wide container, one instance made on first use. It holds the greenDAO session that the
 * query holders and repositories read; the session must be set before any of them is first used.
 */
public final class AppContainer {

    private static AppContainer instance;

    public DaoSession daoSession;

    public static synchronized AppContainer getInstance() {
        if (instance == null) {
            instance = new AppContainer();
        }
        return instance;
    }
}
