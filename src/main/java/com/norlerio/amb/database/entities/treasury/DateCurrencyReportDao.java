/*
 * Persists DateCurrencyReport objects in the DATE_CURRENCY_REPORT table through greenDAO, storing
 * only id, currency and date; the nested report sections are not columns here. Writes go through
 * the two bindValues overloads, which map fields to statement parameters by position. Reads go
 * through readKey and the readEntity overloads, which map cursor columns back in the same order.
 * DATE is NOT NULL and held in a primitive long, so it is always bound and read without a null
 * check, while _id and CURRENCY may be null.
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

public class DateCurrencyReportDao extends AbstractDao<DateCurrencyReport, Long> {

    public static final String TABLENAME = "DATE_CURRENCY_REPORT";

    public static class Properties {
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property Currency = new org.greenrobot.greendao.Property(1, String.class, "currency", false, "CURRENCY");
        /**
         * Ordinal 2 makes DATE statement parameter 3 and cursor column offset + 2.
         */
        public final static org.greenrobot.greendao.Property Date = new org.greenrobot.greendao.Property(2, long.class, "date", false, "DATE");
    }


    public DateCurrencyReportDao(DaoConfig config) {
        super(config, null);
    }
    
    public DateCurrencyReportDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order _id, CURRENCY, DATE must follow the Properties ordinals, because
        // binding and reading go by position, not by name.
        AppUtils.execConcatenatedSql("CREATE TABLE ", constraint, "\"DATE_CURRENCY_REPORT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CURRENCY\" TEXT," + // 1: currency
                "\"DATE\" INTEGER NOT NULL );", db);

    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        AppUtils.execAppendedSql(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"DATE_CURRENCY_REPORT\"", db);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DateCurrencyReport entity) {
        // Clearing old bindings means that a skipped null id or currency goes in as NULL rather
        // than as the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(2, currency);
        }
        // Always bound: the long cannot be null, and the NOT NULL column would reject a missing
        // value.
        stmt.bindLong(3, entity.getDate());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DateCurrencyReport entity) {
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
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DateCurrencyReport readEntity(Cursor cursor, int offset) {
        DateCurrencyReport entity = new DateCurrencyReport( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // currency
            cursor.getLong(offset + 2) // date
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DateCurrencyReport entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCurrency(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.getLong(offset + 2));
     }
    
    @Override
    public final Long updateKeyAfterInsert(DateCurrencyReport entity, long rowId) {
        // The rowid that SQLite assigned becomes the entity's id, since _id as an INTEGER PRIMARY
        // KEY is an alias for the rowid.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DateCurrencyReport entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DateCurrencyReport entity) {
        // Needs a non-null entity, whereas getKey returns null for one.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
