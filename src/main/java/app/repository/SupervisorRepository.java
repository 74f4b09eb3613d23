/*
 * Keeps the objects awaiting supervisor validation together with their detail rows. replaceObjects
 * swaps the whole set: it clears files and object rows, empties the details table, then inserts
 * the new list under ids built from object id plus object type. deleteValidated removes both the
 * object row and its detail rows for each validated object, using that same combined id.
 */
package app.repository;

import com.norlerio.amb.common.app.AmbApplication;
import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.supervisor.ObjectSupervisor;
import com.norlerio.amb.database.entities.supervisor.ObjectSupervisorDao;
import com.norlerio.amb.database.entities.supervisor.SupervisorObjectDetailsDao;
import com.norlerio.amb.supervisor.data.ValidatedObject;

import database.DatabaseManager;
import files.FileHelper;
import org.greenrobot.greendao.query.QueryBuilder;

import java.io.File;
import java.util.List;

public final class SupervisorRepository {
    public static SupervisorRepository instance;
    public final DatabaseManager manager = DatabaseManager.getInstance();

    public static SupervisorRepository getInstance() {
        if (instance == null) {
            instance = new SupervisorRepository();
        }
        return instance;
    }

    public final void clear() {
        // This is the same NetCash folder that RemittanceRepository.clear deletes, so clearing
        // here removes those files too.
        File file = new File(AmbApplication.current.getFilesDir(), "NetCash");
        if (file.exists()) {
            FileHelper.deleteRecursive(file);
        }
        manager.session.getObjectSupervisorDao().deleteAll();
    }

    public final void replaceObjects(List list) {
        // Must run before the insert, so objects missing from the new list leave no rows or files
        // behind.
        clear();
        SupervisorDetailsRepository.getInstance().manager.session.getSupervisorObjectDetailsDao().deleteAll();
        // Stored ids combine the object id with its type
        for (ObjectSupervisor supervisor : (List<ObjectSupervisor>) list) {
            // No separator is added, so id "12" with type "AB" is stored as "12AB". The caller's
            // objects are changed in place.
            supervisor.setIdObject(supervisor.getIdObject() + supervisor.getObjectType());
        }
        // insertInTx writes the whole list in one transaction.
        manager.session.getObjectSupervisorDao().insertInTx(list);
    }

    public final void deleteValidated(List list) {
        for (ValidatedObject object : (List<ValidatedObject>) list) {
            QueryBuilder builder = manager.session.getObjectSupervisorDao().queryBuilder();
            // The key must be built exactly as replaceObjects stored it: object id, then type,
            // with nothing between.
            builder.where(ObjectSupervisorDao.Properties.IdObject.eq(object.getObjectId() + object.getObjectType()));
            builder.buildDelete().executeDeleteWithoutDetachingEntities();
            SupervisorDetailsRepository detailsRepository = SupervisorDetailsRepository.getInstance();
            String objectId = object.getObjectId() + object.getObjectType();
            QueryBuilder detailsBuilder = detailsRepository.manager.session
                    .getSupervisorObjectDetailsDao().queryBuilder();
            // Detail rows carry the same combined id in their ObjectId column, so they are removed
            // together with their object.
            detailsBuilder.where(SupervisorObjectDetailsDao.Properties.ObjectId.eq(objectId));
            detailsBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
        }
    }
}
