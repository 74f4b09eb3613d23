/*
 * Maps CreditLine to a five-column SQLite table through greenDAO's AbstractDao. bindValues writes
 * each field to its 1-based statement parameter and turns the company list into JSON text with the
 * shared converter. readEntity reads the same columns from a cursor at a given offset and parses
 * the JSON back. Property ordinals, CREATE TABLE column order, bind positions minus one and cursor
 * offsets follow one order (id, currency, date, totalAmount, creditCompanies), so any new column
 * must be placed the same way in each.
 */
package com.norlerio.amb.database.entities.treasury;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.treasury.analysisreport.data.CreditCompany;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * DAO for table "CREDIT_LINE": the credit lines of one date and currency, by company.
 */
public class CreditLineDao extends AbstractDao<CreditLine, Long> {

    public static final String TABLENAME = "CREDIT_LINE";

    /**
     * Properties of entity CreditLine.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Currency = new Property(1, String.class, "currency", false, "CURRENCY");
        public final static Property Date = new Property(2, long.class, "date", false, "DATE");
        public final static Property TotalAmount = new Property(3, double.class, "totalAmount", false, "TOTAL_AMOUNT");
        /**
         * Declared as String because the column holds the JSON text of the list, so queries on it
         * match text.
         */
        public final static Property CreditCompanies = new Property(4, String.class, "creditCompanies", false, "CREDIT_COMPANIES");
    }

    /**
     * One converter instance serves every bind and read of this DAO.
     */
    private final CreditLine.CreditCompaniesConverter creditCompaniesConverter = new CreditLine.CreditCompaniesConverter();

    public CreditLineDao(DaoConfig config) {
        super(config);
    }

    public CreditLineDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, so running it against
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CREDIT_LINE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CURRENCY\" TEXT," + // 1: currency
                "\"DATE\" INTEGER NOT NULL ," + // 2: date
                "\"TOTAL_AMOUNT\" REAL NOT NULL ," + // 3: totalAmount
                "\"CREDIT_COMPANIES\" TEXT);"); // 4: creditCompanies
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CREDIT_LINE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CreditLine entity) {
        // Clearing first makes each skipped null field bind as SQL NULL rather than keep the value
        // bound for an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Leaving the id unbound on insert lets SQLite assign the INTEGER PRIMARY KEY.
            stmt.bindLong(1, id);
        }
 
        String currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(2, currency);
        }
 
        stmt.bindLong(3, entity.getDate());
 
        stmt.bindDouble(4, entity.getTotalAmount());
 
        List<CreditCompany> creditCompanies = entity.getCreditCompanies();
        if (creditCompanies != null) {
            // An empty company list is stored as "[]" and so reads back as an empty list; only a
            // null list leaves the column NULL.
            stmt.bindString(5, creditCompaniesConverter.convertToDatabaseValue(creditCompanies));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CreditLine entity) {
        // Same bindings as the DatabaseStatement overload, for the Android SQLiteStatement path;
        // change both together.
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
 
        List<CreditCompany> creditCompanies = entity.getCreditCompanies();
        if (creditCompanies != null) {
            stmt.bindString(5, creditCompaniesConverter.convertToDatabaseValue(creditCompanies));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CreditLine readEntity(Cursor cursor, int offset) {
        // Each column sits at offset plus ordinal, so with offset 5 the id is column 5 and
        // creditCompanies column 9. The isNull check runs before the converter, so a NULL company
        // column gives a null list.
        CreditLine entity = new CreditLine( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // currency
            cursor.getLong(offset + 2), // date
            cursor.getDouble(offset + 3), // totalAmount
            cursor.isNull(offset + 4) ? null : creditCompaniesConverter.convertToEntityProperty(cursor.getString(offset + 4)) // creditCompanies
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CreditLine entity, int offset) {
        // Refills an existing CreditLine in place with the same columns and null handling as the
        // constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCurrency(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.getLong(offset + 2));
        entity.setTotalAmount(cursor.getDouble(offset + 3));
        entity.setCreditCompanies(cursor.isNull(offset + 4) ? null : creditCompaniesConverter.convertToEntityProperty(cursor.getString(offset + 4)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CreditLine entity, long rowId) {
        // rowId is SQLite's row id, which _id aliases, so the entity now carries its database key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CreditLine entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CreditLine entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // True makes AbstractDao write the inserted row id back into the entity through
        // updateKeyAfterInsert.
        return true;
    }
    
}
