/*
 * Maps TreasuryBalance objects to rows of the SQLite table TREASURY_BALANCE through greenDAO's
 * AbstractDao. For inserts and updates, bindValues copies fields into a prepared statement. The
 * readEntity pair builds or refreshes objects from a cursor, starting at a given offset. One
 * column order (id, currency, date, totalAmount, balanceType, accountType, companies) is shared by
 * createTable, the bind positions, the cursor indexes and Properties. The companies list lives in
 * one TEXT column, converted both ways by the shared companiesConverter.
 */
package com.norlerio.amb.database.entities.treasury;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.treasury.analysisreport.data.TreasuryCompany;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class TreasuryBalanceDao extends AbstractDao<TreasuryBalance, Long>   {

    public static final String TABLENAME = "TREASURY_BALANCE";

    /**
     * One converter instance serves every read and write of the companies column. Null lists skip
     * it on write and NULL columns skip it on read, so in this class it only receives non-null
     * values.
     */
    private final TreasuryBalance.TreasuryCompaniesConverter companiesConverter = new TreasuryBalance.TreasuryCompaniesConverter();


    public TreasuryBalanceDao(DaoConfig config) {
        super(config, null);
    }

    public TreasuryBalanceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }


    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS, so calling it
        // when the table already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SQLite treats _id as INTEGER PRIMARY KEY, the rowid, so a row inserted with a NULL id
        // gets a generated key. DATE and TOTAL_AMOUNT are NOT NULL because their entity fields are
        // primitives and are always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"TREASURY_BALANCE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CURRENCY\" TEXT," + // 1: currency
                "\"DATE\" INTEGER NOT NULL ," + // 2: date
                "\"TOTAL_AMOUNT\" REAL NOT NULL ," + // 3: totalAmount
                "\"BALANCE_TYPE\" TEXT," + // 4: balanceType
                "\"ACCOUNT_TYPE\" TEXT," + // 5: accountType
                "\"COMPANIES\" TEXT);"); // 6: companies
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TREASURY_BALANCE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TreasuryBalance entity) {
        // A statement can be reused across entities. Clearing first makes every position skipped
        // below for a null field bind as NULL, rather than keep the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind positions are 1-based and one above the column indexes in createTable: id goes
            // to 1, currency to 2, date to 3, and companies to 7.
            stmt.bindLong(1, id);
        }

        String currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(2, currency);
        }
        stmt.bindLong(3, entity.getDate());
        stmt.bindDouble(4, entity.getTotalAmount());

        String balanceType = entity.getBalanceType();
        if (balanceType != null) {
            stmt.bindString(5, balanceType);
        }

        String accountType = entity.getAccountType();
        if (accountType != null) {
            stmt.bindString(6, accountType);
        }

        List<TreasuryCompany> companies = entity.getCompanies();
        if (companies != null) {
            // The list is stored as the converter's text form. A null list leaves position 7 NULL.
            stmt.bindString(7, companiesConverter.convertToDatabaseValue(companies));
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, TreasuryBalance entity) {
        // Binds the same values at the same positions as the DatabaseStatement overload, for the
        // platform statement type. The two must stay identical so that rows match whichever path
        // wrote them.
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

        String balanceType = entity.getBalanceType();
        if (balanceType != null) {
            stmt.bindString(5, balanceType);
        }

        String accountType = entity.getAccountType();
        if (accountType != null) {
            stmt.bindString(6, accountType);
        }

        List<TreasuryCompany> companies = entity.getCompanies();
        if (companies != null) {
            stmt.bindString(7, companiesConverter.convertToDatabaseValue(companies));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TreasuryBalance readEntity(Cursor cursor, int offset) {
        // Cursor indexes count from offset and are one below the bind positions: with offset 0,
        // date is read from column 2 after being bound at position 3. Nullable columns are checked
        // with isNull first, so a NULL id comes back as null rather than 0.
        TreasuryBalance entity = new TreasuryBalance(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // currency
            cursor.getLong(offset + 2), // date
            cursor.getDouble(offset + 3), // totalAmount
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // balanceType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // accountType
            cursor.isNull(offset + 6) ? null : companiesConverter.convertToEntityProperty(cursor.getString(offset + 6)) // companies
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TreasuryBalance entity, int offset) {
        // Overwrites every field of an existing object using the same column indexes as the
        // constructing readEntity, so both must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCurrency(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.getLong(offset + 2));
        entity.setTotalAmount(cursor.getDouble(offset + 3));
        entity.setBalanceType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAccountType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCompanies(cursor.isNull(offset + 6) ? null : companiesConverter.convertToEntityProperty(cursor.getString(offset + 6)));
     }
    
    @Override
    public final Long updateKeyAfterInsert(TreasuryBalance entity, long rowId) {
        // Copies the rowid SQLite assigned into the entity. An object inserted with a null id and
        // given rowid 42 afterwards reports getId() of 42.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TreasuryBalance entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TreasuryBalance entity) {
        // False while the id is still null.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Properties of entity TreasuryBalance.<br/>
        Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each property's first argument is its column index and must match createTable and the
         * cursor offsets. Companies is typed String because the column holds the converted text,
         * not the list.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property Currency = new org.greenrobot.greendao.Property(1, String.class, "currency", false, "CURRENCY");
        public final static org.greenrobot.greendao.Property Date = new org.greenrobot.greendao.Property(2, long.class, "date", false, "DATE");
        public final static org.greenrobot.greendao.Property TotalAmount = new org.greenrobot.greendao.Property(3, double.class, "totalAmount", false, "TOTAL_AMOUNT");
        public final static org.greenrobot.greendao.Property BalanceType = new org.greenrobot.greendao.Property(4, String.class, "balanceType", false, "BALANCE_TYPE");
        public final static org.greenrobot.greendao.Property AccountType = new org.greenrobot.greendao.Property(5, String.class, "accountType", false, "ACCOUNT_TYPE");
        public final static org.greenrobot.greendao.Property Companies = new org.greenrobot.greendao.Property(6, String.class, "companies", false, "COMPANIES");
    }

}
