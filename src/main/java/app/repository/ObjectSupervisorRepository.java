package app.repository;

import database.DatabaseManager;

import java.util.List;

/**
 * The supervisor objects' store under the name the menu, the object list and the validation
 * callbacks use; it hands on to SupervisorRepository, which keeps the rows.
 */
public final class ObjectSupervisorRepository {
    public static ObjectSupervisorRepository instance;
    public final DatabaseManager database = SupervisorRepository.getInstance().manager;

    public static ObjectSupervisorRepository getInstance() {
        if (instance == null) {
            instance = new ObjectSupervisorRepository();
        }
        return instance;
    }

    /** Stores the objects the menu's sync brought, in place of the previous ones. */
    public final void saveSupervisorObjects(List list) {
        SupervisorRepository.getInstance().replaceObjects(list);
    }

    /** Stores the objects the list screen's refresh brought, in place of the previous ones. */
    public final void replaceSupervisorObjects(List list) {
        SupervisorRepository.getInstance().replaceObjects(list);
    }

    /** Removes the validated objects and their detail rows. */
    public final void deleteSupervisorObjects(List list) {
        SupervisorRepository.getInstance().deleteValidated(list);
    }
}
