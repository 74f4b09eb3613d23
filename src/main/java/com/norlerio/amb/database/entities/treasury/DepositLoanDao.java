/*
 * Persists DepositLoan objects in the DEPOSIT_LOAN table through greenDAO. Scalar fields map
 * straight to columns, while the companies list is turned into one TEXT value by a
 * LongShortCompanyListConverter on write and parsed back on read. The bindValues overloads fill
 * statement parameters 1 to 6 in Properties order, and the readEntity overloads read cursor
 * columns offset to offset + 5 in that same order, so these, the DDL and the ordinals must change
 * together. DATE and TOTAL_AMOUNT are NOT NULL primitives and are always bound; the other columns
 * are bound only when non-null.
 */
package com.norlerio.amb.database.entities.treasury;

import app.util.AppUtils;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.treasury.analysisreport.data.LongShortCompany;

import org.greenrobot.greendao.internal.DaoConfig;

import converter.LongShortCompanyListConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

public class DepositLoanDao extends AbstractDao<DepositLoan, Long> {

    public static final String TABLENAME = "DEPOSIT_LOAN";

    /**
     * Properties of entity DepositLoan.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property Date = new org.greenrobot.greendao.Property(1, long.class, "date", false, "DATE");
        public final static org.greenrobot.greendao.Property Currency = new org.greenrobot.greendao.Property(2, String.class, "currency", false, "CURRENCY");
        public final static org.greenrobot.greendao.Property TotalAmount = new org.greenrobot.greendao.Property(3, double.class, "totalAmount", false, "TOTAL_AMOUNT");
        public final static org.greenrobot.greendao.Property Type = new org.greenrobot.greendao.Property(4, String.class, "type", false, "TYPE");
        /**
         * Declared as String.class because the column holds the converter's text, so a query
         * condition on Companies compares against that converted string, not against a list.
         */
        public final static org.greenrobot.greendao.Property Companies = new org.greenrobot.greendao.Property(5, String.class, "companies", false, "COMPANIES");
    }

    /**
     * One converter per DAO instance serves both bindValues overloads and both readEntity
     * overloads, so writing and reading use the same text form.
     */
    private final LongShortCompanyListConverter companiesConverter = new LongShortCompanyListConverter();

    public DepositLoanDao(DaoConfig config) {
        super(config, null);
    }
    
    public DepositLoanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // REAL NOT NULL for TOTAL_AMOUNT matches the primitive double, which cannot hold null; an
        // amount of 0.0 is stored as 0.0, not as NULL.
        AppUtils.execConcatenatedSql("CREATE TABLE ", constraint, "\"DEPOSIT_LOAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DATE\" INTEGER NOT NULL ," + // 1: date
                "\"CURRENCY\" TEXT," + // 2: currency
                "\"TOTAL_AMOUNT\" REAL NOT NULL ," + // 3: totalAmount
                "\"TYPE\" TEXT," + // 4: type
                "\"COMPANIES\" TEXT);", db);

    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        AppUtils.execAppendedSql(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"DEPOSIT_LOAN\"", db);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DepositLoan entity) {
        // The nullable fields below are skipped when null, and clearing first makes them go in as
        // NULL instead of keeping the last entity's values on a reused statement.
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
        // Always bound, even for 0.0, because the NOT NULL column would reject an unbound
        // parameter.
        stmt.bindDouble(4, entity.getTotalAmount());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
 
        List<LongShortCompany> companies = entity.getCompanies();
        if (companies != null) {
            // A null list is left unbound and stored as NULL; an empty list still goes through the
            // converter and is stored as whatever text it returns.
            stmt.bindString(6, companiesConverter.convertToDatabaseValue(companies));
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DepositLoan entity) {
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
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
 
        List<LongShortCompany> companies = entity.getCompanies();
        if (companies != null) {
            // Must produce the same text as the DatabaseStatement overload so that rows written by
            // either path read back alike.
            stmt.bindString(6, companiesConverter.convertToDatabaseValue(companies));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DepositLoan readEntity(Cursor cursor, int offset) {
        // With offset 0, column 0 gives the id, 1 the date, 3 the amount and 4 the type, and
        // column 5's text is converted back into a list only when it is not NULL, so a NULL column
        // yields a null list and the converter never sees null.
        DepositLoan entity = new DepositLoan( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // date
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // currency
            cursor.getDouble(offset + 3), // totalAmount
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // type
            cursor.isNull(offset + 5) ? null : companiesConverter.convertToEntityProperty(cursor.getString(offset + 5)) // companies
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DepositLoan entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.getLong(offset + 1));
        entity.setCurrency(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTotalAmount(cursor.getDouble(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Refreshes an existing instance in place, using the same column mapping and converter
        // step as the constructor path above.
        entity.setCompanies(cursor.isNull(offset + 5) ? null : companiesConverter.convertToEntityProperty(cursor.getString(offset + 5)));
     }
    
    @Override
    public final Long updateKeyAfterInsert(DepositLoan entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DepositLoan entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DepositLoan entity) {
        // Needs a non-null entity, unlike getKey, which returns null for a null entity.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
