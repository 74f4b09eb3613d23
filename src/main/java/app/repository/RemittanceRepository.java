/*
 * Stores remittances awaiting validation and answers counts and lists split by two keys: whether a
 * remittance is direct, and its validation mode, "clic" or "sign". clear removes the NetCash
 * folder under the app's files directory as well as every remittance row. deleteRemittances
 * removes rows one at a time by a composite id.
 */
package app.repository;

import com.norlerio.amb.common.app.AmbApplication;
import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.validation.RemittanceDao;
import com.norlerio.amb.validation.remittances.data.ValidatedRemittance;

import database.DatabaseManager;
import files.FileHelper;
import org.greenrobot.greendao.query.QueryBuilder;

import java.io.File;
import java.util.List;

public final class RemittanceRepository {
    public static RemittanceRepository instance;
    public final DatabaseManager manager = DatabaseManager.getInstance();

    public static RemittanceRepository getInstance() {
        if (instance == null) {
            instance = new RemittanceRepository();
        }
        return instance;
    }

    public final void clear() {
        // The folder is deleted recursively only when present; the rows are then dropped whether
        // or not it existed.
        File file = new File(AmbApplication.current.getFilesDir(), "NetCash");
        if (file.exists()) {
            FileHelper.deleteRecursive(file);
        }
        manager.session.getRemittanceDao().deleteAll();
    }

    /**
     * Each count method fixes both filters; for example, countDirectClic counts rows with IsDirect
     * true and ValidationMode "clic". The long count is narrowed to int.
     */
    public final int countDirectClic() {
        QueryBuilder builder = manager.session.getRemittanceDao().queryBuilder();
        builder.where(RemittanceDao.Properties.IsDirect.eq(Boolean.TRUE), RemittanceDao.Properties.ValidationMode.eq("clic"));
        return (int) builder.count();
    }

    public final int countIndirectClic() {
        QueryBuilder builder = manager.session.getRemittanceDao().queryBuilder();
        builder.where(RemittanceDao.Properties.IsDirect.eq(Boolean.FALSE), RemittanceDao.Properties.ValidationMode.eq("clic"));
        return (int) builder.count();
    }

    public final int countDirectSign() {
        QueryBuilder builder = manager.session.getRemittanceDao().queryBuilder();
        builder.where(RemittanceDao.Properties.IsDirect.eq(Boolean.TRUE), RemittanceDao.Properties.ValidationMode.eq("sign"));
        return (int) builder.count();
    }

    public final int countIndirectSign() {
        QueryBuilder builder = manager.session.getRemittanceDao().queryBuilder();
        builder.where(RemittanceDao.Properties.IsDirect.eq(Boolean.FALSE), RemittanceDao.Properties.ValidationMode.eq("sign"));
        return (int) builder.count();
    }

    /**
     * General form of the four count queries, returning the rows themselves; the mode is matched
     * exactly, so it must be spelled as stored, such as "clic" or "sign".
     */
    public final List getRemittances(String validationMode, boolean direct) {
        QueryBuilder builder = manager.session.getRemittanceDao().queryBuilder();
        builder.where(RemittanceDao.Properties.IsDirect.eq(direct), RemittanceDao.Properties.ValidationMode.eq(validationMode));
        return builder.list();
    }

    public final void deleteRemittances(List list) {
        // An empty list deletes nothing, and each element runs its own delete statement.
        for (ValidatedRemittance remittance : (List<ValidatedRemittance>) list) {
            QueryBuilder builder = manager.session.getRemittanceDao().queryBuilder();
            // Rows are keyed by the remittance id and the order type joined with an underscore;
            // for example, id "42" and type "A" give "42_A".
            builder.where(RemittanceDao.Properties.IdRemittance.eq(remittance.getRemittanceId() + "_" + remittance.getOrderType()));
            // Deletes directly in the database; entities already loaded into the session's
            // identity scope stay attached to it.
            builder.buildDelete().executeDeleteWithoutDetachingEntities();
        }
    }
}
