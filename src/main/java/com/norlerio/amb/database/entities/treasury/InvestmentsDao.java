/*
 * Maps Investments to the INVESTMENTS table for greenDAO. createTable and dropTable handle the
 * schema, bindValues writes the four columns into a statement, and readEntity and readKey rebuild
 * an entity from a cursor row. Every stored field is a plain column, so no converter is needed,
 * and the entity's lists are never bound or read.
 */
package com.norlerio.amb.database.entities.treasury;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norlerio.amb.database.entities.accounts.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "INVESTMENTS": the investments total of one date and currency.
 */
public class InvestmentsDao extends AbstractDao<Investments, Long> {

    public static final String TABLENAME = "INVESTMENTS";

    /**
     * Properties of entity Investments.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 match the CREATE column order, bind indices 1 to 4 and cursor offsets
         * offset+0 to offset+3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Currency = new Property(1, String.class, "currency", false, "CURRENCY");
        public final static Property Date = new Property(2, long.class, "date", false, "DATE");
        public final static Property TotalAmount = new Property(3, double.class, "totalAmount", false, "TOTAL_AMOUNT");
    }

    public InvestmentsDao(DaoConfig config) {
        super(config);
    }

    public InvestmentsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // True gives CREATE TABLE IF NOT EXISTS, so calling this on an existing table raises no
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"INVESTMENTS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CURRENCY\" TEXT," + // 1: currency
                "\"DATE\" INTEGER NOT NULL ," + // 2: date
                "\"TOTAL_AMOUNT\" REAL NOT NULL );"); // 3: totalAmount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INVESTMENTS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Investments entity) {
        // Clearing keeps a null currency from inheriting the value bound earlier on the same
        // statement for another entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Left unbound when null, so SQLite assigns the row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(2, currency);
        }
 
        // Date and total are primitives and their columns are NOT NULL, so they are bound on every
        // call.
        stmt.bindLong(3, entity.getDate());
 
        stmt.bindDouble(4, entity.getTotalAmount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Investments entity) {
        // Must stay identical to the DatabaseStatement overload above.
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
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Investments readEntity(Cursor cursor, int offset) {
        // Currency comes back null for a NULL column. Date and total are read directly because the
        // schema forbids NULL in those columns.
        Investments entity = new Investments( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // currency
            cursor.getLong(offset + 2), // date
            cursor.getDouble(offset + 3) // totalAmount
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Investments entity, int offset) {
        // In-place variant that refreshes an entity already loaded.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCurrency(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.getLong(offset + 2));
        entity.setTotalAmount(cursor.getDouble(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Investments entity, long rowId) {
        // Writes the SQLite row id back into the entity; for example, id is null before the insert
        // and 12 after it.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Investments entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Investments entity) {
        // Must not be called with null, because it reads entity.getId() directly.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
