package app.repository;

import database.DatabaseManager;

/**
 * The supervisor objects' details store under the name the object screens use; it hands on to
 * SupervisorDetailsRepository.
 */
public final class DatabaseHolder {
    public static DatabaseHolder instance;
    public final DatabaseManager database = SupervisorDetailsRepository.getInstance().manager;

    public static DatabaseHolder getInstance() {
        if (instance == null) {
            instance = new DatabaseHolder();
        }
        return instance;
    }
}
