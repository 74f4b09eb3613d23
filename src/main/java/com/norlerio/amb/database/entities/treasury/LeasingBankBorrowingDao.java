/*
 * Maps LeasingBankBorrowing objects to rows of the LEASING_BANK_BORROWING table for greenDAO's
 * AbstractDao, which calls these overrides while inserting, loading and updating. Writing goes
 * through bindValues, which copies the entity's five fields into statement parameters 1 to 5.
 * Reading goes through readEntity, which takes the same five columns from a cursor, starting at a
 * given offset. The column order set by Properties, createTable, the bind code and the read code
 * must stay the same, because each side works by position rather than by name. The key is the
 * nullable Long id, which the library fills from the row id after an insert.
 */
package com.norlerio.amb.database.entities.treasury;

import app.util.AppUtils;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norlerio.amb.database.entities.accounts.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LEASING_BANK_BORROWING".
*/
public class LeasingBankBorrowingDao extends AbstractDao<LeasingBankBorrowing, Long> {

    public static final String TABLENAME = "LEASING_BANK_BORROWING";

    /**
     * Properties of entity LeasingBankBorrowing.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument of each Property is its column ordinal. It matches the offset added
         * in readEntity and is one less than the bind index in bindValues. Id is the only property
         * marked as primary key, and its column is named _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Currency = new Property(1, String.class, "currency", false, "CURRENCY");
        /**
         * Date and TotalAmount use primitive types, so they are never null in the entity, and
         * createTable declares their columns NOT NULL.
         */
        public final static Property Date = new Property(2, long.class, "date", false, "DATE");
        public final static Property TotalAmount = new Property(3, double.class, "totalAmount", false, "TOTAL_AMOUNT");
        public final static Property FinancingType = new Property(4, String.class, "financingType", false, "FINANCING_TYPE");
    }


    public LeasingBankBorrowingDao(DaoConfig config) {
        super(config, null);
    }
    
    public LeasingBankBorrowingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement carries IF NOT EXISTS, so creating the table again
        // on a database that already has it does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is an INTEGER PRIMARY KEY, so when an insert leaves it NULL, SQLite assigns the row
        // id itself; updateKeyAfterInsert then copies that id into the entity.
        AppUtils.execConcatenatedSql("CREATE TABLE ", constraint,"\"LEASING_BANK_BORROWING\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CURRENCY\" TEXT," + // 1: currency
                "\"DATE\" INTEGER NOT NULL ," + // 2: date
                "\"TOTAL_AMOUNT\" REAL NOT NULL ," + // 3: totalAmount
                "\"FINANCING_TYPE\" TEXT);" // 4: financingType
                , db);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The IF EXISTS prefix is passed only when ifExists is true, and it lets the drop succeed
        // when the table is absent.
        AppUtils.execSqlFromBuilder(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"LEASING_BANK_BORROWING\"", db);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LeasingBankBorrowing entity) {
        // Clearing first matters because statements are reused across entities: a null field skips
        // its bind, and that parameter must then be NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        // A null id is left unbound, so the insert writes NULL into _id and SQLite picks the key;
        // a set id such as 7 is written as row 7.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(2, currency);
        }
        // Date and total amount are primitives and are always bound, which matches their NOT NULL
        // columns.
        stmt.bindLong(3, entity.getDate());
        stmt.bindDouble(4, entity.getTotalAmount());
 
        String financingType = entity.getFinancingType();
        if (financingType != null) {
            stmt.bindString(5, financingType);
        }
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload, but on Android's SQLiteStatement;
     * when a column is added, both overloads must change together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, LeasingBankBorrowing entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(2, currency);
        }
        stmt.bindLong(3, entity.getDate());
        stmt.bindDouble(4, entity.getTotalAmount());
 
        String financingType = entity.getFinancingType();
        if (financingType != null) {
            stmt.bindString(5, financingType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column 0 of the row, shifted by offset, holds the key; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LeasingBankBorrowing readEntity(Cursor cursor, int offset) {
        // Builds a new entity from five consecutive columns starting at offset; with offset 3, id
        // comes from column 3 and financingType from column 7. Nullable columns are checked with
        // isNull first, while date and totalAmount are read directly because their columns are NOT
        // NULL.
        LeasingBankBorrowing entity = new LeasingBankBorrowing( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // currency
            cursor.getLong(offset + 2), // date
            cursor.getDouble(offset + 3), // totalAmount
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // financingType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LeasingBankBorrowing entity, int offset) {
        // Refills an existing instance in place, using the same column mapping as the readEntity
        // that builds a new object, so the two must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCurrency(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.getLong(offset + 2));
        entity.setTotalAmount(cursor.getDouble(offset + 3));
        entity.setFinancingType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(LeasingBankBorrowing entity, long rowId) {
        // Called after an insert with the new row id; for a rowId of 42 the entity's id becomes
        // 42, so later updates and deletes can find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LeasingBankBorrowing entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(LeasingBankBorrowing entity) {
        // An entity counts as having a key only when its id is set; a freshly built one with a
        // null id has none.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows and refresh entities in place through
        // the second readEntity.
        return true;
    }
    
}
