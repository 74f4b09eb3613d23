/*
 * Maps CurrencyReport objects to rows of the CURRENCY_REPORT table for greenDAO, with a nullable
 * _id key and a nullable CURRENCY text column. createTable and dropTable run the table DDL.
 * bindValues writes an entity into a prepared statement by parameter position, and the readEntity
 * overloads read it back from a window of cursor columns. The Properties ordinals, DDL column
 * order, bind indices (ordinal + 1) and cursor offsets all line up, so a new column means changing
 * every one of them together.
 */
package com.norlerio.amb.database.entities.treasury;

import app.util.AppUtils;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norlerio.amb.database.entities.accounts.DaoSession;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

public class CurrencyReportDao extends AbstractDao<CurrencyReport, Long> {

    public static final String TABLENAME = "CURRENCY_REPORT";

    public static class Properties {
        /**
         * Ordinal 0 marks the primary key; its column name _id must match the DDL and the cursor
         * offset that readKey uses.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property Currency = new org.greenrobot.greendao.Property(1, String.class, "currency", false, "CURRENCY");
    }


    public CurrencyReportDao(DaoConfig config) {
        super(config, null);
    }
    
    public CurrencyReportDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "CURRENCY_REPORT"
        // (...), so running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        AppUtils.execConcatenatedSql("CREATE TABLE ", constraint, "\"CURRENCY_REPORT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CURRENCY\" TEXT);", db);

    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        AppUtils.execAppendedSql(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"CURRENCY_REPORT\"", db);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CurrencyReport entity) {
        // A null field is skipped below, so without this clear a reused statement would keep the
        // previous entity's value instead of binding NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Parameter 1 is _id; leaving it unbound for a new entity lets SQLite assign the
            // rowid, which updateKeyAfterInsert then copies back.
            stmt.bindLong(1, id);
        }
 
        String currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(2, currency);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CurrencyReport entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(2, currency);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CurrencyReport readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so offset 0 reads _id from
        // column 0 and CURRENCY from column 1; the isNull checks keep a NULL _id as null rather
        // than 0.
        CurrencyReport entity = new CurrencyReport( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // currency
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CurrencyReport entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCurrency(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }
     
    @Override
    public final Long updateKeyAfterInsert(CurrencyReport entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY and so is the SQLite rowid, which makes the returned rowId
        // the new primary key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CurrencyReport entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CurrencyReport entity) {
        // Unlike getKey, this dereferences entity, so callers must pass a non-null entity.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
