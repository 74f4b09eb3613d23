/*
 * Lazily creates a single holder of the DatabaseManager. SupervisorRepository reaches the
 * supervisor object details table through this holder's session.
 */
package app.repository;

import database.DatabaseManager;

public final class SupervisorDetailsRepository {
    public static SupervisorDetailsRepository instance;
    public final DatabaseManager manager = DatabaseManager.getInstance();

    public static SupervisorDetailsRepository getInstance() {
        if (instance == null) {
            instance = new SupervisorDetailsRepository();
        }
        return instance;
    }
}
