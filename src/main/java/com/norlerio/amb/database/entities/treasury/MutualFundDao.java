/*
 * Maps MutualFund to the MUTUAL_FUND table for greenDAO. createTable and dropTable manage the
 * schema, bindValues writes an entity into a statement, and readEntity and readKey rebuild it from
 * a cursor. Unlike the other treasury tables here, DATE comes before CURRENCY: date binds at index
 * 2 and is read at offset+1, while currency binds at 3 and is read at offset+2. Properties, the
 * CREATE statement, the bind indices and the cursor offsets all follow this order and must change
 * together.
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
 * DAO for table "MUTUAL_FUND": the mutual funds total of one date and currency.
 */
public class MutualFundDao extends AbstractDao<MutualFund, Long> {

    public static final String TABLENAME = "MUTUAL_FUND";

    /**
     * Properties of entity MutualFund.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Date has ordinal 1 and currency ordinal 2, the reverse of the sibling tables; code
         * copied from them must have these indices swapped.
         */
        public final static Property Date = new Property(1, long.class, "date", false, "DATE");
        public final static Property Currency = new Property(2, String.class, "currency", false, "CURRENCY");
        public final static Property TotalAmount = new Property(3, double.class, "totalAmount", false, "TOTAL_AMOUNT");
    }

    public MutualFundDao(DaoConfig config) {
        super(config);
    }

    public MutualFundDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // True adds IF NOT EXISTS, so repeat calls on an existing table do nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MUTUAL_FUND\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DATE\" INTEGER NOT NULL ," + // 1: date
                "\"CURRENCY\" TEXT," + // 2: currency
                "\"TOTAL_AMOUNT\" REAL NOT NULL );"); // 3: totalAmount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MUTUAL_FUND\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MutualFund entity) {
        // Clears bindings left from a previous entity, so a null currency binds as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Date is bound before currency to match the column order.
        stmt.bindLong(2, entity.getDate());
 
        String currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(3, currency);
        }
 
        // The total is a primitive and NOT NULL in the schema, so it is bound on every call.
        stmt.bindDouble(4, entity.getTotalAmount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MutualFund entity) {
        // Mirrors the DatabaseStatement overload, including the date-before-currency order.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        stmt.bindLong(2, entity.getDate());
 
        String currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(3, currency);
        }
 
        stmt.bindDouble(4, entity.getTotalAmount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MutualFund readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order id, date, currency, totalAmount, which is the order
        // this MutualFund constructor takes.
        MutualFund entity = new MutualFund( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // date
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // currency
            cursor.getDouble(offset + 3) // totalAmount
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MutualFund entity, int offset) {
        // Refreshes in place with the same offsets as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.getLong(offset + 1));
        entity.setCurrency(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTotalAmount(cursor.getDouble(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MutualFund entity, long rowId) {
        // Stores the row id from the insert in the entity, for example 21, so its key is known
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MutualFund entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MutualFund entity) {
        // Has no null check on entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Permits update() calls for this entity type.
        return true;
    }
    
}
