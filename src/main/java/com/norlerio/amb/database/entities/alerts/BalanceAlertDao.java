/*
 * Converts BalanceAlert objects to and from rows of the BALANCE_ALERT table for greenDAO's
 * AbstractDao. Calls from the base class arrive at the Object-typed overrides, which cast and
 * forward to the BalanceAlert-typed methods that bind statement parameters and read cursor
 * columns. Properties, the CREATE TABLE text, bind indices 1 to 9 and cursor offsets 0 to 8 follow
 * one column order, so they must change together. Only the nine constructor fields of BalanceAlert
 * are persisted.
 */
package com.norlerio.amb.database.entities.alerts;

import app.util.AppUtils;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norlerio.amb.database.entities.accounts.DaoSession;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * Declared on the raw AbstractDao type, so the base class passes entities as Object and a wrong
 * type fails at the cast.
 */
public class BalanceAlertDao extends AbstractDao {

    public static class Properties{

        /**
         * Ordinals 0 to 8 double as cursor offsets and the bind index is ordinal plus one; e.g.
         * IsRead has ordinal 5, is read at offset+5 and bound at parameter 6.
         */
        public final static Property
                Id                          = new Property(0, Long.class, "id", true, "_id"),
                BalanceAlertId              = new Property(1, String.class, "balanceAlertId", false, "BALANCE_ALERT_ID"),
                Date                        = new Property(2, Long.class, "date", false, "DATE"),
                AccountId                   = new Property(3, String.class, "accountId", false, "ACCOUNT_ID"),
                BalanceId                   = new Property(4, String.class, "balanceId", false, "BALANCE_ID"),
                IsRead                      = new Property(5, boolean.class, "isRead", false, "IS_READ"),
                BalanceUpperThreshold       = new Property(6, String.class, "balanceUpperThreshold", false, "BALANCE_UPPER_THRESHOLD"),
                BalanceLowerThreshold       = new Property(7, String.class, "balanceLowerThreshold", false, "BALANCE_LOWER_THRESHOLD"),
                BalanceRuleType             = new Property(8, String.class, "balanceRuleType", false, "BALANCE_RULE_TYPE");

    }

    public static final String TABLENAME = "BALANCE_ALERT";

    public BalanceAlertDao(DaoConfig config) {
        super(config, null);
    }

    public BalanceAlertDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {

        // IF NOT EXISTS with its trailing space, or nothing, placed between CREATE TABLE and the
        // quoted table name.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IS_READ is the only NOT NULL column, matching the primitive isRead; every other column
        // accepts NULL, which is what unset fields become.
        AppUtils.execConcatenatedSql("CREATE TABLE ", constraint, "\"BALANCE_ALERT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BALANCE_ALERT_ID\" TEXT," + // 1: balanceAlertId
                "\"DATE\" INTEGER," + // 2: date
                "\"ACCOUNT_ID\" TEXT," + // 3: accountId
                "\"BALANCE_ID\" TEXT," + // 4: balanceId
                "\"IS_READ\" INTEGER NOT NULL ," + // 5: isRead
                "\"BALANCE_UPPER_THRESHOLD\" TEXT," + // 6: balanceUpperThreshold
                "\"BALANCE_LOWER_THRESHOLD\" TEXT," + // 7: balanceLowerThreshold
                "\"BALANCE_RULE_TYPE\" TEXT);", db);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Hands the starting builder and the pieces to AppUtils.execAppendedSql with db; ifExists
        // adds IF EXISTS before the quoted name.
        AppUtils.execAppendedSql(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"BALANCE_ALERT\"", db);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, Object entity) {
        // Casts to BalanceAlert; any other object throws ClassCastException here.
        bindValues(stmt, (BalanceAlert) entity);
    }

    @Override
    public void bindValues(DatabaseStatement stmt, Object entity) {
        bindValues(stmt, (BalanceAlert) entity);
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((BalanceAlert) entity);
    }

    @Override
    public boolean hasKey(Object entity) {
        return hasKey((BalanceAlert) entity);
    }

    @Override
    public Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((BalanceAlert) entity, rowId);
    }

    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (BalanceAlert) entity, offset);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the _id column at offset, mapping NULL to null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * clearBindings matters because the statement is reused: it sets all nine parameters back to
     * NULL, so a null field can be skipped and still be stored as NULL. With a null id, parameter
     * 1 stays NULL and SQLite assigns the row id on insert.
     */
    public final void bindValues(DatabaseStatement stmt, BalanceAlert entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String balanceAlertId = entity.getBalanceAlertId();
        if (balanceAlertId != null) {
            stmt.bindString(2, balanceAlertId);
        }

        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(3, date);
        }

        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(4, accountId);
        }

        String balanceId = entity.getBalanceId();
        if (balanceId != null) {
            stmt.bindString(5, balanceId);
        }
        // isRead is always bound, as 1 or 0, because its column is NOT NULL.
        stmt.bindLong(6, entity.getIsRead() ? 1L: 0L);

        String balanceUpperThreshold = entity.getBalanceUpperThreshold();
        if (balanceUpperThreshold != null) {
            stmt.bindString(7, balanceUpperThreshold);
        }

        String balanceLowerThreshold = entity.getBalanceLowerThreshold();
        if (balanceLowerThreshold != null) {
            stmt.bindString(8, balanceLowerThreshold);
        }

        String balanceRuleType = entity.getBalanceRuleType();
        if (balanceRuleType != null) {
            stmt.bindString(9, balanceRuleType);
        }
    }

    /**
     * Mirror of the DatabaseStatement version for the platform SQLiteStatement; both must bind the
     * same indices.
     */
    public final void bindValues(SQLiteStatement stmt, BalanceAlert entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String balanceAlertId = entity.getBalanceAlertId();
        if (balanceAlertId != null) {
            stmt.bindString(2, balanceAlertId);
        }

        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(3, date);
        }

        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(4, accountId);
        }

        String balanceId = entity.getBalanceId();
        if (balanceId != null) {
            stmt.bindString(5, balanceId);
        }
        stmt.bindLong(6, entity.getIsRead() ? 1L: 0L);

        String balanceUpperThreshold = entity.getBalanceUpperThreshold();
        if (balanceUpperThreshold != null) {
            stmt.bindString(7, balanceUpperThreshold);
        }

        String balanceLowerThreshold = entity.getBalanceLowerThreshold();
        if (balanceLowerThreshold != null) {
            stmt.bindString(8, balanceLowerThreshold);
        }

        String balanceRuleType = entity.getBalanceRuleType();
        if (balanceRuleType != null) {
            stmt.bindString(9, balanceRuleType);
        }
    }

    @Override
    public BalanceAlert readEntity(Cursor cursor, int offset) {
        // Arguments come in column order, so with offset 3 the id is taken from cursor column 3
        // and balanceRuleType from column 11.
        BalanceAlert entity = new BalanceAlert(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // balanceAlertId
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // date
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // accountId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // balanceId
                cursor.getShort(offset + 5) != 0, // isRead
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // balanceUpperThreshold
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // balanceLowerThreshold
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // balanceRuleType
        );
        return entity;
    }

    /**
     * Refills an existing alert from the row; the display, name, operation and value fields are
     * not touched and keep whatever the object already held.
     */
    public void readEntity(Cursor cursor, BalanceAlert entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBalanceAlertId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setAccountId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBalanceId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Any non-zero stored value reads as true; no isNull check is needed because the column is
        // NOT NULL.
        entity.setIsRead(cursor.getShort(offset + 5) != 0);
        entity.setBalanceUpperThreshold(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBalanceLowerThreshold(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBalanceRuleType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }

    /**
     * Runs after an insert: writes the new rowid into the alert's id and returns it; since _id is
     * INTEGER PRIMARY KEY, rowid and _id are the same value.
     */
    public final Long updateKeyAfterInsert(BalanceAlert entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null alert or for one whose id is not yet set.
     */
    public Long getKey(BalanceAlert entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Needs a non-null alert; true once an id exists.
     */
    public boolean hasKey(BalanceAlert entity) {
        return entity.getId() != null;
    }

    /**
     * Returns true so the base class may set fields on stored alerts, such as the id after an
     * insert.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
