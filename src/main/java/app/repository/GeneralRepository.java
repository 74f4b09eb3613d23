/*
 * Lazily creates a single GeneralRepository on the first getInstance call and keeps it in a static
 * field. It only exposes the shared DatabaseManager.
 */
package app.repository;

import database.DatabaseManager;

public final class GeneralRepository {
    public static GeneralRepository instance;
    public final DatabaseManager manager = DatabaseManager.getInstance();

    public static GeneralRepository getInstance() {
        if (instance == null) {
            instance = new GeneralRepository();
        }
        return instance;
    }
}
