/*
 * Maps MutualFundCompany to the MUTUAL_FUND_COMPANY table for greenDAO. createTable and dropTable
 * handle the schema, the two bindValues overloads write seven columns into an insert or update
 * statement, and readKey and the two readEntity variants rebuild an entity from a cursor row. The
 * list of MutualFundCode values is the only converted field: mutualFundCodesConverter turns it
 * into text on write and back into a list on read. Properties, the CREATE column order, the
 * 1-based bind indices and the cursor offsets all follow ordinals 0 to 6 and must move together.
 */
package com.norlerio.amb.database.entities.treasury;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.treasury.analysisreport.data.MutualFundCode;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * DAO for table "MUTUAL_FUND_COMPANY": one company's mutual funds on a date and currency.
 */
public class MutualFundCompanyDao extends AbstractDao<MutualFundCompany, Long> {

    public static final String TABLENAME = "MUTUAL_FUND_COMPANY";

    /**
     * Properties of entity MutualFundCompany.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Currency = new Property(1, String.class, "currency", false, "CURRENCY");
        public final static Property Date = new Property(2, long.class, "date", false, "DATE");
        public final static Property TotalAmount = new Property(3, double.class, "totalAmount", false, "TOTAL_AMOUNT");
        public final static Property CompanyName = new Property(4, String.class, "companyName", false, "COMPANY_NAME");
        /**
         * It is int in Java and INTEGER NOT NULL in the table, so the company id is bound on every
         * write, including when it is 0.
         */
        public final static Property CompanyId = new Property(5, int.class, "companyId", false, "COMPANY_ID");
        /**
         * Typed String because the column holds the converted text rather than the list.
         */
        public final static Property MutualFundCodes = new Property(6, String.class, "mutualFundCodes", false, "MUTUAL_FUND_CODES");
    }

    /**
     * The converter is nested in MutualFundCompany; one instance per DAO serves every bind and
     * read of mutualFundCodes.
     */
    private final MutualFundCompany.MutualFundCodeConverter mutualFundCodesConverter = new MutualFundCompany.MutualFundCodeConverter();

    public MutualFundCompanyDao(DaoConfig config) {
        super(config);
    }

    public MutualFundCompanyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // For example, ifNotExists false produces CREATE TABLE "MUTUAL_FUND_COMPANY" (...), which
        // fails if the table already exists.
        db.execSQL("CREATE TABLE " + constraint + "\"MUTUAL_FUND_COMPANY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CURRENCY\" TEXT," + // 1: currency
                "\"DATE\" INTEGER NOT NULL ," + // 2: date
                "\"TOTAL_AMOUNT\" REAL NOT NULL ," + // 3: totalAmount
                "\"COMPANY_NAME\" TEXT," + // 4: companyName
                "\"COMPANY_ID\" INTEGER NOT NULL ," + // 5: companyId
                "\"MUTUAL_FUND_CODES\" TEXT);"); // 6: mutualFundCodes
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MUTUAL_FUND_COMPANY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MutualFundCompany entity) {
        // A reused statement keeps its old bindings, so clearing makes a null id, currency,
        // companyName or list bind as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // An unbound id lets SQLite pick the row id for the INTEGER PRIMARY KEY column.
            stmt.bindLong(1, id);
        }
 
        String currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(2, currency);
        }
 
        stmt.bindLong(3, entity.getDate());
 
        stmt.bindDouble(4, entity.getTotalAmount());
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            // Binds at index 5 for ordinal 4. A null name leaves COMPANY_NAME NULL, which the
            // schema allows.
            stmt.bindString(5, companyName);
        }
 
        // companyId is a primitive int, widened to long for the bind.
        stmt.bindLong(6, entity.getCompanyId());
 
        List<MutualFundCode> mutualFundCodes = entity.getMutualFundCodes();
        if (mutualFundCodes != null) {
            // A null list stays NULL; an empty list is converted like any other.
            stmt.bindString(7, mutualFundCodesConverter.convertToDatabaseValue(mutualFundCodes));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MutualFundCompany entity) {
        // Uses the same indices and null rules as the overload above; both must bind the same
        // columns.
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
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(5, companyName);
        }
 
        stmt.bindLong(6, entity.getCompanyId());
 
        List<MutualFundCode> mutualFundCodes = entity.getMutualFundCodes();
        if (mutualFundCodes != null) {
            stmt.bindString(7, mutualFundCodesConverter.convertToDatabaseValue(mutualFundCodes));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MutualFundCompany readEntity(Cursor cursor, int offset) {
        // With offset 0, a row whose MUTUAL_FUND_CODES is NULL gives an entity with null
        // mutualFundCodes, and the converter is not called. companyId is read with getInt to match
        // the int field.
        MutualFundCompany entity = new MutualFundCompany( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // currency
            cursor.getLong(offset + 2), // date
            cursor.getDouble(offset + 3), // totalAmount
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // companyName
            cursor.getInt(offset + 5), // companyId
            cursor.isNull(offset + 6) ? null : mutualFundCodesConverter.convertToEntityProperty(cursor.getString(offset + 6)) // mutualFundCodes
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MutualFundCompany entity, int offset) {
        // Refills an existing entity from the row, using the same columns and null checks as the
        // constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCurrency(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.getLong(offset + 2));
        entity.setTotalAmount(cursor.getDouble(offset + 3));
        entity.setCompanyName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCompanyId(cursor.getInt(offset + 5));
        entity.setMutualFundCodes(cursor.isNull(offset + 6) ? null : mutualFundCodesConverter.convertToEntityProperty(cursor.getString(offset + 6)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MutualFundCompany entity, long rowId) {
        // After an insert SQLite reports the new row id, for example 3. It becomes the entity id,
        // so later updates target row 3.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MutualFundCompany entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MutualFundCompany entity) {
        // Reads getId() without a null check, so the entity must be non-null.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Allows entities of this type to be passed to update().
        return true;
    }
    
}
