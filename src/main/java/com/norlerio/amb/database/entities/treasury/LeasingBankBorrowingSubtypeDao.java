/*
 * Maps LeasingBankBorrowingSubtype objects to the seven-column LEASING_BANK_BORROWING_SUBTYPE
 * table for greenDAO's AbstractDao. bindValues writes the fields to statement parameters 1 to 7,
 * and readEntity reads columns offset to offset+6, so the order in Properties, createTable, the
 * bind code and the read code must match. The companies list has no column type of its own:
 * companiesConverter turns it into the TEXT value of COMPANIES when writing, and back into a list
 * when reading. The Long id is the key, and it is filled from the row id after an insert.
 */
package com.norlerio.amb.database.entities.treasury;

import app.util.AppUtils;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.treasury.analysisreport.data.LongShortCompany;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import converter.LongShortCompanyListConverter;

/**
 * DAO for table "LEASING_BANK_BORROWING_SUBTYPE".
*/
public class LeasingBankBorrowingSubtypeDao extends AbstractDao<LeasingBankBorrowingSubtype, Long> {

    public static final String TABLENAME = "LEASING_BANK_BORROWING_SUBTYPE";

    /**
     * Properties of entity LeasingBankBorrowingSubtype.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Currency = new Property(1, String.class, "currency", false, "CURRENCY");
        public final static Property Date = new Property(2, long.class, "date", false, "DATE");
        public final static Property TotalAmount = new Property(3, double.class, "totalAmount", false, "TOTAL_AMOUNT");
        public final static Property FinancingSubType = new Property(4, String.class, "financingSubType", false, "FINANCING_SUB_TYPE");
        public final static Property FinancingType = new Property(5, String.class, "financingType", false, "FINANCING_TYPE");
        /**
         * Companies is declared as String here because the column holds the converted text, while
         * the entity field is a List<LongShortCompany>.
         */
        public final static Property Companies = new Property(6, String.class, "companies", false, "COMPANIES");
    }

    /**
     * One converter instance per DAO, shared by both bindValues overloads and both readEntity
     * overloads.
     */
    private final LongShortCompanyListConverter companiesConverter = new LongShortCompanyListConverter();

    public LeasingBankBorrowingSubtypeDao(DaoConfig config) {
        super(config, null);
    }
    
    public LeasingBankBorrowingSubtypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement carries IF NOT EXISTS, so running it against an
        // existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is an INTEGER PRIMARY KEY, so a NULL id on insert lets SQLite assign the row id,
        // which updateKeyAfterInsert stores back into the entity.
        AppUtils.execConcatenatedSql("CREATE TABLE ", constraint,"\"LEASING_BANK_BORROWING_SUBTYPE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CURRENCY\" TEXT," + // 1: currency
                "\"DATE\" INTEGER NOT NULL ," + // 2: date
                "\"TOTAL_AMOUNT\" REAL NOT NULL ," + // 3: totalAmount
                "\"FINANCING_SUB_TYPE\" TEXT," + // 4: financingSubType
                "\"FINANCING_TYPE\" TEXT," + // 5: financingType
                "\"COMPANIES\" TEXT);" // 6: companies
                , db);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The IF EXISTS prefix is added only when ifExists is true, and it lets the drop succeed
        // on a database without this table.
        AppUtils.execSqlFromBuilder(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"LEASING_BANK_BORROWING_SUBTYPE\"", db);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LeasingBankBorrowingSubtype entity) {
        // Statements are reused, so clearing first makes every skipped null field bind as NULL
        // instead of keeping the value from the previous entity.
        stmt.clearBindings();
 
        // A null id stays unbound, so SQLite picks the key on insert; an id such as 7 is written
        // as row 7.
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
 
        // FINANCING_SUB_TYPE is parameter 5 and FINANCING_TYPE is parameter 6; swapping them here
        // without swapping the reads would mix up the two values.
        String financingSubType = entity.getFinancingSubType();
        if (financingSubType != null) {
            stmt.bindString(5, financingSubType);
        }
 
        String financingType = entity.getFinancingType();
        if (financingType != null) {
            stmt.bindString(6, financingType);
        }
 
        // A null list leaves COMPANIES NULL, and the converter is not called; any non-null list,
        // even an empty one, goes through the converter.
        List<LongShortCompany> companies = entity.getCompanies();
        if (companies != null) {
            stmt.bindString(7, companiesConverter.convertToDatabaseValue(companies));
        }
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload, including the converted companies
     * text; both overloads must change together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, LeasingBankBorrowingSubtype entity) {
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
 
        String financingSubType = entity.getFinancingSubType();
        if (financingSubType != null) {
            stmt.bindString(5, financingSubType);
        }
 
        String financingType = entity.getFinancingType();
        if (financingType != null) {
            stmt.bindString(6, financingType);
        }
 
        List<LongShortCompany> companies = entity.getCompanies();
        if (companies != null) {
            stmt.bindString(7, companiesConverter.convertToDatabaseValue(companies));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column 0 of the row, shifted by offset, holds the key; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LeasingBankBorrowingSubtype readEntity(Cursor cursor, int offset) {
        // Builds a new entity from seven consecutive columns; with offset 0, id comes from column
        // 0 and companies from column 6. The COMPANIES text goes to the converter only when it is
        // not NULL, so a NULL column gives a null list, and date and totalAmount are read without
        // an isNull check because their columns are NOT NULL.
        LeasingBankBorrowingSubtype entity = new LeasingBankBorrowingSubtype( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // currency
            cursor.getLong(offset + 2), // date
            cursor.getDouble(offset + 3), // totalAmount
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // financingSubType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // financingType
            cursor.isNull(offset + 6) ? null : companiesConverter.convertToEntityProperty(cursor.getString(offset + 6)) // companies
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LeasingBankBorrowingSubtype entity, int offset) {
        // Refills an existing instance in place, using the same column mapping as the readEntity
        // that builds a new object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCurrency(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.getLong(offset + 2));
        entity.setTotalAmount(cursor.getDouble(offset + 3));
        entity.setFinancingSubType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFinancingType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // As in the other readEntity, a NULL COMPANIES column sets the list to null without
        // calling the converter.
        entity.setCompanies(cursor.isNull(offset + 6) ? null : companiesConverter.convertToEntityProperty(cursor.getString(offset + 6)));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(LeasingBankBorrowingSubtype entity, long rowId) {
        // Called after an insert with the new row id; for a rowId of 42 the entity's id becomes
        // 42, so later updates and deletes can find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LeasingBankBorrowingSubtype entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(LeasingBankBorrowingSubtype entity) {
        // Only an entity with a non-null id counts as having a key.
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
