/*
 * Maps TransactionAlert objects to rows of the TRANSACTION_ALERT SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the table, the two bindValues overloads write an
 * entity's fields into statement parameters, and readEntity and readKey rebuild entities from a
 * cursor row. All of them depend on one fixed column order, the ordinals in Properties: ordinal n
 * is bind index n + 1 and cursor column offset + n. The Long _id column is the key, and
 * updateKeyAfterInsert copies the row id SQLite assigned back into the entity after an insert.
 */
package com.norlerio.amb.database.entities.alerts;

import app.util.AppUtils;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import com.norlerio.amb.database.entities.accounts.DaoSession;

import org.greenrobot.greendao.AbstractDao;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "TRANSACTION_ALERT".
*/
public class TransactionAlertDao extends AbstractDao<TransactionAlert, Long> {

    /**
     * Table name; it must match the quoted name written into the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "TRANSACTION_ALERT";

    /**
     * Properties of entity TransactionAlert.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes ordinal, Java type, field name, primary-key flag and column name;
         * the ordinal must equal the column's position in createTable and the bind and cursor
         * indexes below. Only Id is flagged as the primary key.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property TransactionAlertId = new org.greenrobot.greendao.Property(1, String.class, "transactionAlertId", false, "TRANSACTION_ALERT_ID");
        public final static org.greenrobot.greendao.Property TransactionId = new org.greenrobot.greendao.Property(2, String.class, "transactionId", false, "TRANSACTION_ID");
        public final static org.greenrobot.greendao.Property Date = new org.greenrobot.greendao.Property(3, Long.class, "date", false, "DATE");
        public final static org.greenrobot.greendao.Property AccountId = new org.greenrobot.greendao.Property(4, String.class, "accountId", false, "ACCOUNT_ID");
        public final static org.greenrobot.greendao.Property BalanceId = new org.greenrobot.greendao.Property(5, String.class, "balanceId", false, "BALANCE_ID");
        /**
         * IsRead is a primitive boolean with no null state, which is why its column is NOT NULL
         * and it is bound unconditionally.
         */
        public final static org.greenrobot.greendao.Property IsRead = new org.greenrobot.greendao.Property(6, boolean.class, "isRead", false, "IS_READ");
        public final static org.greenrobot.greendao.Property TransactionUpperThreshold = new org.greenrobot.greendao.Property(7, String.class, "transactionUpperThreshold", false, "TRANSACTION_UPPER_THRESHOLD");
        public final static org.greenrobot.greendao.Property TransactionLowerThreshold = new org.greenrobot.greendao.Property(8, String.class, "transactionLowerThreshold", false, "TRANSACTION_LOWER_THRESHOLD");
        public final static org.greenrobot.greendao.Property TransactionRuleType = new org.greenrobot.greendao.Property(9, String.class, "transactionRuleType", false, "TRANSACTION_RULE_TYPE");
    }


    public TransactionAlertDao(DaoConfig config) {
        super(config, null);
    }
    
    public TransactionAlertDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement gains IF NOT EXISTS, so running it on a database
        // that already has the table does not fail; with false, SQLite reports an error for an
        // existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY makes the id an alias of SQLite's rowid, so an insert with a
        // null id lets SQLite pick the value. IS_READ is the only NOT NULL column, and DATE holds
        // the Long as an INTEGER.
        AppUtils.execConcatenatedSql("CREATE TABLE ", constraint,
                "\"TRANSACTION_ALERT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TRANSACTION_ALERT_ID\" TEXT," + // 1: transactionAlertId
                "\"TRANSACTION_ID\" TEXT," + // 2: transactionId
                "\"DATE\" INTEGER," + // 3: date
                "\"ACCOUNT_ID\" TEXT," + // 4: accountId
                "\"BALANCE_ID\" TEXT," + // 5: balanceId
                "\"IS_READ\" INTEGER NOT NULL ," + // 6: isRead
                "\"TRANSACTION_UPPER_THRESHOLD\" TEXT," + // 7: transactionUpperThreshold
                "\"TRANSACTION_LOWER_THRESHOLD\" TEXT," + // 8: transactionLowerThreshold
                "\"TRANSACTION_RULE_TYPE\" TEXT);",
                db);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is added only when ifExists is true; otherwise dropping a missing table is an
        // SQLite error.
        AppUtils.execSqlFromBuilder(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"TRANSACTION_ALERT\"", db);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, TransactionAlert entity) {
        // Clearing first matters because a statement may be reused: a null field is simply left
        // unbound, and without the clear it would keep the value bound for an earlier entity
        // instead of being stored as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String transactionAlertId = entity.getTransactionAlertId();
        if (transactionAlertId != null) {
            stmt.bindString(2, transactionAlertId);
        }
 
        String transactionId = entity.getTransactionId();
        if (transactionId != null) {
            stmt.bindString(3, transactionId);
        }
 
        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(4, date);
        }
 
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(5, accountId);
        }
 
        String balanceId = entity.getBalanceId();
        if (balanceId != null) {
            stmt.bindString(6, balanceId);
        }
        // The boolean is always bound as 1 or 0, e.g. an entity with isRead true binds 1 at index
        // 7, which is ordinal 6.
        stmt.bindLong(7, entity.getIsRead() ? 1L: 0L);
 
        String transactionUpperThreshold = entity.getTransactionUpperThreshold();
        if (transactionUpperThreshold != null) {
            stmt.bindString(8, transactionUpperThreshold);
        }
 
        String transactionLowerThreshold = entity.getTransactionLowerThreshold();
        if (transactionLowerThreshold != null) {
            stmt.bindString(9, transactionLowerThreshold);
        }
 
        String transactionRuleType = entity.getTransactionRuleType();
        if (transactionRuleType != null) {
            stmt.bindString(10, transactionRuleType);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, TransactionAlert entity) {
        // Same binding as the DatabaseStatement overload, for the raw Android SQLiteStatement;
        // both overloads must stay in step with each other and with the column order.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String transactionAlertId = entity.getTransactionAlertId();
        if (transactionAlertId != null) {
            stmt.bindString(2, transactionAlertId);
        }
 
        String transactionId = entity.getTransactionId();
        if (transactionId != null) {
            stmt.bindString(3, transactionId);
        }
 
        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(4, date);
        }
 
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(5, accountId);
        }
 
        String balanceId = entity.getBalanceId();
        if (balanceId != null) {
            stmt.bindString(6, balanceId);
        }
        stmt.bindLong(7, entity.getIsRead() ? 1L: 0L);
 
        String transactionUpperThreshold = entity.getTransactionUpperThreshold();
        if (transactionUpperThreshold != null) {
            stmt.bindString(8, transactionUpperThreshold);
        }
 
        String transactionLowerThreshold = entity.getTransactionLowerThreshold();
        if (transactionLowerThreshold != null) {
            stmt.bindString(9, transactionLowerThreshold);
        }
 
        String transactionRuleType = entity.getTransactionRuleType();
        if (transactionRuleType != null) {
            stmt.bindString(10, transactionRuleType);
        }
    }

    @Override
    public void readEntity(Cursor cursor, TransactionAlert entity, int offset) {
        // Refills an existing entity in place from the row starting at offset, which lets these
        // columns sit after others in a wider query, e.g. with offset 3 the date is read from
        // column 6.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTransactionAlertId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTransactionId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setAccountId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBalanceId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // No isNull check here because the column is NOT NULL; any non-zero stored value reads as
        // true.
        entity.setIsRead(cursor.getShort(offset + 6) != 0);
        entity.setTransactionUpperThreshold(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTransactionLowerThreshold(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTransactionRuleType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at offset + 0, giving null for a NULL id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TransactionAlert readEntity(Cursor cursor, int offset) {
        // Same column mapping as the in-place readEntity, passed straight to the ten-argument
        // constructor, whose parameter order must match the ordinals.
        TransactionAlert entity = new TransactionAlert(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // transactionAlertId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // transactionId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // date
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // accountId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // balanceId
            cursor.getShort(offset + 6) != 0, // isRead
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // transactionUpperThreshold
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // transactionLowerThreshold
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // transactionRuleType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public Long getKey(TransactionAlert entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final Long updateKeyAfterInsert(TransactionAlert entity, long rowId) {
        // Runs after an insert with the row id SQLite assigned, so the in-memory entity carries
        // the id its row got; the same value is returned.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(TransactionAlert entity) {
        // An entity with a null id counts as not yet having a row in the table.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returns true because entities have setters and can be refilled through the in-place
        // readEntity.
        return true;
    }
    
}
