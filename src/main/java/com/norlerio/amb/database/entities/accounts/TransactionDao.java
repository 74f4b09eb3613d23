/*
 * Maps Transaction objects to rows of the quoted TRANSACTION table and back, for the greenDAO
 * AbstractDao base class. The base class calls the Object-typed overrides, which cast and hand off
 * to the Transaction-typed bindValues, readEntity, getKey, hasKey and updateKeyAfterInsert.
 * Properties, the CREATE TABLE text, the 1-based bind indices and the 0-based cursor offsets all
 * share one column order, so a column added or moved must change in all four places together. Keys
 * are the nullable Long id held in _id, which SQLite fills in on insert when no id is bound.
 */
package com.norlerio.amb.database.entities.accounts;

import app.util.AppUtils;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.AbstractDao;

/**
 * Extends the raw AbstractDao with no type arguments, so every override receives Object and must
 * cast; handing it an entity of another type ends in a ClassCastException.
 */
public class TransactionDao extends AbstractDao {

    /**
     * Each Property gives ordinal, Java type, field name, primary-key flag and column name; the
     * ordinal is the cursor offset from the row start and one less than the bind index, e.g.
     * Amount at ordinal 3 is read at offset+3 and bound at parameter 4.
     */
    public static class Properties{

        /**
         * Only Id passes true for the primary-key flag, tying it to the _id column.
         */
        public static final org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public static final org.greenrobot.greendao.Property TransactionId = new org.greenrobot.greendao.Property(1, String.class, "transactionId", false, "TRANSACTION_ID");
        public static final org.greenrobot.greendao.Property AccountId = new org.greenrobot.greendao.Property(2, String.class, "accountId", false, "ACCOUNT_ID");
        public static final org.greenrobot.greendao.Property Amount = new org.greenrobot.greendao.Property(3, String.class, "amount", false, "AMOUNT");
        public static final org.greenrobot.greendao.Property ValueDate = new org.greenrobot.greendao.Property(4, Long.class, "valueDate", false, "VALUE_DATE");
        public static final org.greenrobot.greendao.Property OperationDate = new org.greenrobot.greendao.Property(5, Long.class, "operationDate", false, "OPERATION_DATE");
        /**
         * Exempt is the one primitive property, kept in an INTEGER NOT NULL column as 1 or 0.
         */
        public static final org.greenrobot.greendao.Property Exempt = new org.greenrobot.greendao.Property(6, boolean.class, "exempt", false, "EXEMPT");
        public static final org.greenrobot.greendao.Property Description = new org.greenrobot.greendao.Property(7, String.class, "description", false, "DESCRIPTION");
        public static final org.greenrobot.greendao.Property OperationCode = new org.greenrobot.greendao.Property(8, String.class, "operationCode", false, "OPERATION_CODE");
        public static final org.greenrobot.greendao.Property RejectionCode = new org.greenrobot.greendao.Property(9, String.class, "rejectionCode", false, "REJECTION_CODE");
        public static final org.greenrobot.greendao.Property Reference = new org.greenrobot.greendao.Property(10, String.class, "reference", false, "REFERENCE");
        public static final org.greenrobot.greendao.Property InternalCode = new org.greenrobot.greendao.Property(11, String.class, "internalCode", false, "INTERNAL_CODE");
        public static final org.greenrobot.greendao.Property BalanceId = new org.greenrobot.greendao.Property(12, String.class, "balanceId", false, "BALANCE_ID");
    }

    /**
     * TRANSACTION is an SQLite keyword, which is why each SQL text here wraps the name in double
     * quotes.
     */
    public static final String TABLENAME = "TRANSACTION";

    /**
     * No DaoSession is attached when built this way.
     */
    public TransactionDao(DaoConfig config) {
        super(config, null);
    }

    public TransactionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Either the guard words with their trailing space or an empty string, so that, joined in
        // order, the pieces read CREATE TABLE IF NOT EXISTS "TRANSACTION" (...) or CREATE TABLE
        // "TRANSACTION" (...).
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The pieces go with db to AppUtils.execConcatenatedSql; the column order written here
        // must stay in step with Properties, because bindValues and readEntity address columns
        // only by position.
        AppUtils.execConcatenatedSql("CREATE TABLE ", constraint, "\"TRANSACTION\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TRANSACTION_ID\" TEXT," + // 1: transactionId
                "\"ACCOUNT_ID\" TEXT," + // 2: accountId
                "\"AMOUNT\" TEXT," + // 3: amount
                "\"VALUE_DATE\" INTEGER," + // 4: valueDate
                "\"OPERATION_DATE\" INTEGER," + // 5: operationDate
                "\"EXEMPT\" INTEGER NOT NULL ," + // 6: exempt
                "\"DESCRIPTION\" TEXT," + // 7: description
                "\"OPERATION_CODE\" TEXT," + // 8: operationCode
                "\"REJECTION_CODE\" TEXT," + // 9: rejectionCode
                "\"REFERENCE\" TEXT," + // 10: reference
                "\"INTERNAL_CODE\" TEXT," + // 11: internalCode
                "\"BALANCE_ID\" TEXT);", db);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the pieces give DROP TABLE IF EXISTS "TRANSACTION", otherwise DROP
        // TABLE "TRANSACTION".
        AppUtils.execAppendedSql(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"TRANSACTION\"", db);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, Object entity) {
        // Bridges the base class's Object signature to the typed method below.
        bindValues(stmt, (Transaction) entity);
    }

    @Override
    public void bindValues(DatabaseStatement stmt, Object entity) {
        bindValues(stmt, (Transaction) entity);
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((Transaction) entity);
    }

    @Override
    public boolean hasKey(Object entity) {
        return hasKey((Transaction) entity);
    }

    @Override
    public Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((Transaction) entity, rowId);
    }

    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (Transaction) entity, offset);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at the row's offset; the isNull check turns a NULL key into
        // null rather than whatever number getLong returns for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Fills one reused statement from the entity: clearBindings first resets every parameter to
     * NULL, so a null field is just skipped and stored as NULL instead of keeping the previous
     * entity's value. A null id leaves parameter 1 NULL, which lets SQLite pick the row id on
     * insert.
     */
    public final void bindValues(DatabaseStatement stmt, Transaction entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String transactionId = entity.getTransactionId();
        if (transactionId != null) {
            stmt.bindString(2, transactionId);
        }

        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(3, accountId);
        }

        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(4, amount);
        }

        Long valueDate = entity.getValueDate();
        if (valueDate != null) {
            stmt.bindLong(5, valueDate);
        }

        Long operationDate = entity.getOperationDate();
        if (operationDate != null) {
            stmt.bindLong(6, operationDate);
        }
        // No null check: exempt is a primitive, written as 1 or 0 to meet the NOT NULL column.
        stmt.bindLong(7, entity.getExempt() ? 1L: 0L);

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(8, description);
        }

        String operationCode = entity.getOperationCode();
        if (operationCode != null) {
            stmt.bindString(9, operationCode);
        }

        String rejectionCode = entity.getRejectionCode();
        if (rejectionCode != null) {
            stmt.bindString(10, rejectionCode);
        }

        String reference = entity.getReference();
        if (reference != null) {
            stmt.bindString(11, reference);
        }

        String internalCode = entity.getInternalCode();
        if (internalCode != null) {
            stmt.bindString(12, internalCode);
        }

        String balanceId = entity.getBalanceId();
        if (balanceId != null) {
            stmt.bindString(13, balanceId);
        }
    }

    /**
     * Same bindings as the DatabaseStatement version, for the platform SQLiteStatement; the two
     * must change together or rows written through one path would differ from the other.
     */
    public final void bindValues(SQLiteStatement stmt, Transaction entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String transactionId = entity.getTransactionId();
        if (transactionId != null) {
            stmt.bindString(2, transactionId);
        }

        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(3, accountId);
        }

        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(4, amount);
        }

        Long valueDate = entity.getValueDate();
        if (valueDate != null) {
            stmt.bindLong(5, valueDate);
        }

        Long operationDate = entity.getOperationDate();
        if (operationDate != null) {
            stmt.bindLong(6, operationDate);
        }
        stmt.bindLong(7, entity.getExempt() ? 1L: 0L);

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(8, description);
        }

        String operationCode = entity.getOperationCode();
        if (operationCode != null) {
            stmt.bindString(9, operationCode);
        }

        String rejectionCode = entity.getRejectionCode();
        if (rejectionCode != null) {
            stmt.bindString(10, rejectionCode);
        }

        String reference = entity.getReference();
        if (reference != null) {
            stmt.bindString(11, reference);
        }

        String internalCode = entity.getInternalCode();
        if (internalCode != null) {
            stmt.bindString(12, internalCode);
        }

        String balanceId = entity.getBalanceId();
        if (balanceId != null) {
            stmt.bindString(13, balanceId);
        }
    }

    @Override
    public Transaction readEntity(Cursor cursor, int offset) {
        // Offset is the cursor index of this entity's first column, so with offset 5 the id comes
        // from column 5 and balanceId from column 17; the arguments must follow the constructor's
        // parameter order, which matches the column order.
        Transaction entity = new Transaction(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // transactionId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // accountId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // amount
                cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // valueDate
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // operationDate
                cursor.getShort(offset + 6) != 0, // exempt
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // description
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // operationCode
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // rejectionCode
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // reference
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // internalCode
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // balanceId
        );
        return entity;
    }

    /**
     * Overwrites each persisted field of an existing entity from the row at offset instead of
     * allocating a new one; it must read the same offsets as the constructor path above.
     */
    public void readEntity(Cursor cursor, Transaction entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTransactionId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccountId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAmount(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setValueDate(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setOperationDate(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        // Reads exempt without an isNull check, relying on the NOT NULL column; any non-zero value
        // counts as true, so a stored 2 also reads as true.
        entity.setExempt(cursor.getShort(offset + 6) != 0);
        entity.setDescription(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOperationCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRejectionCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setReference(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setInternalCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setBalanceId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }

    /**
     * Called after an insert: copies the new row id into the entity and returns it, e.g. rowId 42
     * makes getId() return 42. Because _id is INTEGER PRIMARY KEY it is the rowid itself, so the
     * two stay equal.
     */
    public final Long updateKeyAfterInsert(Transaction entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * A null entity yields a null key, as does an entity whose id was never set.
     */
    public Long getKey(Transaction entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity; true once an id was set by the caller or by updateKeyAfterInsert.
     */
    public boolean hasKey(Transaction entity) {
        return entity.getId() != null;
    }

    /**
     * Returns true so the base class may write back into Transaction objects, such as the id set
     * after an insert.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
