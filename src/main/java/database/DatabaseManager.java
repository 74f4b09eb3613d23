package database;

import com.norlerio.amb.database.entities.accounts.DaoSession;

import container.AppContainer;

/**
 * The repositories' handle on the shared greenDAO session, one instance made on first use. The
 * session is taken from AppContainer when the instance is made, so AppContainer's daoSession must
 * be set by then.
 */
public final class DatabaseManager {

    private static DatabaseManager instance;

    public final DaoSession session = AppContainer.getInstance().daoSession;

    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            instance = new DatabaseManager();
        }
        return instance;
    }
}
