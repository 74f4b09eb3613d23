/*
 * Maps NetSituation to the NET_SITUATION table for greenDAO. createTable and dropTable manage the
 * schema, the bindValues pair writes six columns into a statement, and readKey and the readEntity
 * pair rebuild an entity from a cursor row. The three totals are stored as separate REAL NOT NULL
 * columns, and no value is recomputed on read or write. Ordinals 0 to 5 in Properties set the
 * CREATE column order, the bind indices 1 to 6 and the cursor offsets offset+0 to offset+5.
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
 * DAO for table "NET_SITUATION": the net cash position of one date and currency.
 */
public class NetSituationDao extends AbstractDao<NetSituation, Long> {

    public static final String TABLENAME = "NET_SITUATION";

    /**
     * Properties of entity NetSituation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Currency = new Property(1, String.class, "currency", false, "CURRENCY");
        public final static Property Date = new Property(2, long.class, "date", false, "DATE");
        public final static Property TotalAmount = new Property(3, double.class, "totalAmount", false, "TOTAL_AMOUNT");
        /**
         * Credit and debit follow the total at ordinals 4 and 5; a new column means extending
         * every bind and read with the next index.
         */
        public final static Property TotalCredit = new Property(4, double.class, "totalCredit", false, "TOTAL_CREDIT");
        public final static Property TotalDebit = new Property(5, double.class, "totalDebit", false, "TOTAL_DEBIT");
    }

    public NetSituationDao(DaoConfig config) {
        super(config);
    }

    public NetSituationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true the statement reads CREATE TABLE IF NOT EXISTS "NET_SITUATION" (...).
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NET_SITUATION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CURRENCY\" TEXT," + // 1: currency
                "\"DATE\" INTEGER NOT NULL ," + // 2: date
                "\"TOTAL_AMOUNT\" REAL NOT NULL ," + // 3: totalAmount
                "\"TOTAL_CREDIT\" REAL NOT NULL ," + // 4: totalCredit
                "\"TOTAL_DEBIT\" REAL NOT NULL );"); // 5: totalDebit
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NET_SITUATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NetSituation entity) {
        // Clearing matters for id and currency, which are skipped when null; the totals are
        // rebound on every call.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id unbound, so SQLite assigns the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(2, currency);
        }
 
        stmt.bindLong(3, entity.getDate());
 
        stmt.bindDouble(4, entity.getTotalAmount());
 
        // Credit binds at 5 and debit at 6, one above their ordinals.
        stmt.bindDouble(5, entity.getTotalCredit());
 
        stmt.bindDouble(6, entity.getTotalDebit());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NetSituation entity) {
        // Must bind the same indices as the DatabaseStatement overload.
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
 
        stmt.bindDouble(5, entity.getTotalCredit());
 
        stmt.bindDouble(6, entity.getTotalDebit());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NetSituation readEntity(Cursor cursor, int offset) {
        // For example, offset 0 on the row (4, "USD", d, 150.0, 400.0, 250.0) gives id 4, with the
        // totals 150.0, 400.0 and 250.0 copied as they are. A NULL currency column yields null.
        NetSituation entity = new NetSituation( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // currency
            cursor.getLong(offset + 2), // date
            cursor.getDouble(offset + 3), // totalAmount
            cursor.getDouble(offset + 4), // totalCredit
            cursor.getDouble(offset + 5) // totalDebit
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NetSituation entity, int offset) {
        // Refreshes an existing entity using the same offsets as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCurrency(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.getLong(offset + 2));
        entity.setTotalAmount(cursor.getDouble(offset + 3));
        entity.setTotalCredit(cursor.getDouble(offset + 4));
        entity.setTotalDebit(cursor.getDouble(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NetSituation entity, long rowId) {
        // Sets the entity id to the row id returned by the insert, for example 9, and returns it
        // as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NetSituation entity) {
        // Returns null for a null entity rather than failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NetSituation entity) {
        // Assumes a non-null entity, since it calls getId() directly.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Enables greenDAO update() for this entity.
        return true;
    }
    
}
