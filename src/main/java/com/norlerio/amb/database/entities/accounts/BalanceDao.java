/*
 * Maps Balance objects to rows of the BALANCE table through greenDAO's AbstractDao, with a Long
 * key held in the "_id" column. The Properties ordinals 0 to 5 set one column order that
 * createTable, both bindValues overloads and both readEntity methods follow: statement parameters
 * use ordinal plus one, and cursor columns use offset plus ordinal. After an insert,
 * updateKeyAfterInsert writes the SQLite row id back into the entity, so getKey and hasKey see it.
 * DaoMaster creates, drops and registers this DAO along with the other table DAOs.
 */
package com.norlerio.amb.database.entities.accounts;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import app.util.AppUtils;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;

/**
 * DAO for table "BALANCE".
*/
public class BalanceDao extends AbstractDao<Balance, Long> {

    /**
     * Matches the quoted "BALANCE" in the CREATE and DROP statements below, so renaming the table
     * means changing all three.
     */
    public static final String TABLENAME = "BALANCE";

    /**
     * Properties of entity Balance.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark "_id" as the primary key column; each ordinal must
         * equal the column's place in createTable and its cursor offset in readEntity.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property BalanceId = new org.greenrobot.greendao.Property(1, String.class, "balanceId", false, "BALANCE_ID");
        public final static org.greenrobot.greendao.Property AccountId = new org.greenrobot.greendao.Property(2, String.class, "accountId", false, "ACCOUNT_ID");
        public final static org.greenrobot.greendao.Property Value = new org.greenrobot.greendao.Property(3, String.class, "value", false, "VALUE");
        public final static org.greenrobot.greendao.Property Operation = new org.greenrobot.greendao.Property(4, String.class, "operation", false, "OPERATION");
        /**
         * Date is the only Long besides the key and lives in an INTEGER column, unlike the four
         * TEXT columns before it.
         */
        public final static org.greenrobot.greendao.Property Date = new org.greenrobot.greendao.Property(5, Long.class, "date", false, "DATE");
    }


    public BalanceDao(DaoConfig config) {
        super(config, null);
    }
    
    public BalanceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the prefix is empty, so the statement fails if BALANCE already
        // exists rather than leaving it as it is.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY makes the key the SQLite row id, so inserting a row with a
        // null id gets a new id assigned by SQLite.
        AppUtils.execConcatenatedSql("CREATE TABLE ", constraint, "\"BALANCE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BALANCE_ID\" TEXT," + // 1: balanceId
                "\"ACCOUNT_ID\" TEXT," + // 2: accountId
                "\"VALUE\" TEXT," + // 3: value
                "\"OPERATION\" TEXT," + // 4: operation
                "\"DATE\" INTEGER);", db);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an error.
        AppUtils.execSqlFromBuilder(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"BALANCE\"", db);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Balance entity) {
        // Clearing first matters because a statement can be reused for several entities; a
        // parameter left from the previous entity would otherwise be written for a field that is
        // null now, while cleared parameters are stored as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Example: a Balance whose id is null leaves parameter 1 unbound, so SQLite assigns a
            // new row id; with id 7 the row is stored under key 7.
            stmt.bindLong(1, id);
        }
 
        String balanceId = entity.getBalanceId();
        if (balanceId != null) {
            stmt.bindString(2, balanceId);
        }
 
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(3, accountId);
        }
 
        String value = entity.getValue();
        if (value != null) {
            // The parameter index is the ordinal plus one: Value is property 3, so it binds at
            // index 4.
            stmt.bindString(4, value);
        }
 
        String operation = entity.getOperation();
        if (operation != null) {
            stmt.bindString(5, operation);
        }
 
        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(6, date);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Balance entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String balanceId = entity.getBalanceId();
        if (balanceId != null) {
            stmt.bindString(2, balanceId);
        }
 
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(3, accountId);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(4, value);
        }
 
        String operation = entity.getOperation();
        if (operation != null) {
            stmt.bindString(5, operation);
        }
 
        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(6, date);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; the isNull check turns a NULL into null instead of the 0 that
        // getLong would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Balance readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, and 0 for a plain query
        // on this table; each isNull check keeps SQL NULL as Java null instead of 0 or an empty
        // value.
        Balance entity = new Balance( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // balanceId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // accountId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // value
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // operation
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // date
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Balance entity, int offset) {
        // Fills an existing entity in place, using the same column order as the constructor call
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBalanceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccountId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOperation(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDate(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(Balance entity, long rowId) {
        // rowId is the SQLite row id of the new row, which is the "_id" value because of INTEGER
        // PRIMARY KEY, so the entity now carries its stored key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Balance entity) {
        if(entity != null) {
            // Gives null for an entity whose id was never set, as well as for a null entity.
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Balance entity) {
        // An entity counts as keyed only once its id is set, either by the caller or by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
