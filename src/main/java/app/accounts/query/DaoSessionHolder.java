/*
 * Exposes the shared container's DAO session as a static field, read once when the class is first
 * used.
 */
package app.accounts.query;

import container.AppContainer;

import com.norlerio.amb.database.entities.accounts.DaoSession;

public abstract class DaoSessionHolder {
    public static final DaoSession daoSession;

    static {
        AppContainer container = AppContainer.getInstance();
        daoSession = container.daoSession;
    }
}
