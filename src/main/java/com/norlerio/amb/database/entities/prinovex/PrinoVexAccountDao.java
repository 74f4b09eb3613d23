/*
 * Stores PrinoVexAccount objects in an SQLite table through greenDAO. The AbstractDao base class
 * calls bindValues to fill insert and update statements, readKey and the two readEntity methods to
 * turn cursor rows back into keys and objects, and updateKeyAfterInsert once SQLite has assigned a
 * row id. One column order ties these together: Properties ordinal n, createTable column n
 * (counting from 0), bind index n + 1 and cursor column offset + n all name the same field. Adding
 * or moving a field therefore means changing all four in step.
 */
package com.norlerio.amb.database.entities.prinovex;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norlerio.amb.database.entities.accounts.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PRINO_VEX_ACCOUNT": the debtor accounts and, with a third-party id, the creditor
 * accounts of unit transfers.
 */
public class PrinoVexAccountDao extends AbstractDao<PrinoVexAccount, Long> {

    public static final String TABLENAME = "PRINO_VEX_ACCOUNT";

    /**
     * Properties of entity PrinoVexAccount.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag makes id the key, stored in _id; each ordinal below
         * is the field's position in the row, matching the comment numbers in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AccountId = new Property(1, String.class, "accountId", false, "ACCOUNT_ID");
        public final static Property AccountName = new Property(2, String.class, "accountName", false, "ACCOUNT_NAME");
        public final static Property AccountNumber = new Property(3, String.class, "accountNumber", false, "ACCOUNT_NUMBER");
        public final static Property AccountNumberType = new Property(4, String.class, "accountNumberType", false, "ACCOUNT_NUMBER_TYPE");
        /**
         * The balance is a string end to end: the column is TEXT and no conversion happens here,
         * so ordering on it in a query compares text, where "10" sorts before "9".
         */
        public final static Property AccountBalance = new Property(5, String.class, "accountBalance", false, "ACCOUNT_BALANCE");
        public final static Property Currency = new Property(6, String.class, "currency", false, "CURRENCY");
        public final static Property BankCountry = new Property(7, String.class, "bankCountry", false, "BANK_COUNTRY");
        /**
         * Declared with boolean.class, so unlike the others this field has no null state and maps
         * to the NOT NULL IS_SEPA column.
         */
        public final static Property IsSepa = new Property(8, boolean.class, "isSepa", false, "IS_SEPA");
        public final static Property ThirdPartyId = new Property(9, String.class, "thirdPartyId", false, "THIRD_PARTY_ID");
        public final static Property CompanyName = new Property(10, String.class, "companyName", false, "COMPANY_NAME");
    }

    public PrinoVexAccountDao(DaoConfig config) {
        super(config);
    }

    public PrinoVexAccountDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, so running it against
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY, it is SQLite's row id and gets a fresh value
        // whenever an insert leaves it NULL; every text column accepts NULL, only IS_SEPA does
        // not.
        db.execSQL("CREATE TABLE " + constraint + "\"PRINO_VEX_ACCOUNT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ACCOUNT_ID\" TEXT," + // 1: accountId
                "\"ACCOUNT_NAME\" TEXT," + // 2: accountName
                "\"ACCOUNT_NUMBER\" TEXT," + // 3: accountNumber
                "\"ACCOUNT_NUMBER_TYPE\" TEXT," + // 4: accountNumberType
                "\"ACCOUNT_BALANCE\" TEXT," + // 5: accountBalance
                "\"CURRENCY\" TEXT," + // 6: currency
                "\"BANK_COUNTRY\" TEXT," + // 7: bankCountry
                "\"IS_SEPA\" INTEGER NOT NULL ," + // 8: isSepa
                "\"THIRD_PARTY_ID\" TEXT," + // 9: thirdPartyId
                "\"COMPANY_NAME\" TEXT);"); // 10: companyName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRINO_VEX_ACCOUNT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PrinoVexAccount entity) {
        // Prepared statements are reused across entities, so clearing first is what turns each
        // null field skipped below into SQL NULL instead of the value bound for the previous
        // entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, letting SQLite pick the row id on insert; updateKeyAfterInsert
        // then copies it into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(2, accountId);
        }
 
        String accountName = entity.getAccountName();
        if (accountName != null) {
            stmt.bindString(3, accountName);
        }
 
        String accountNumber = entity.getAccountNumber();
        if (accountNumber != null) {
            stmt.bindString(4, accountNumber);
        }
 
        String accountNumberType = entity.getAccountNumberType();
        if (accountNumberType != null) {
            stmt.bindString(5, accountNumberType);
        }
 
        String accountBalance = entity.getAccountBalance();
        if (accountBalance != null) {
            stmt.bindString(6, accountBalance);
        }
 
        String currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(7, currency);
        }
 
        String bankCountry = entity.getBankCountry();
        if (bankCountry != null) {
            stmt.bindString(8, bankCountry);
        }
 
        // Always bound, as 1 for true and 0 for false, which keeps the NOT NULL constraint on
        // IS_SEPA met.
        stmt.bindLong(9, entity.getIsSepa() ? 1L: 0L);
 
        String thirdPartyId = entity.getThirdPartyId();
        if (thirdPartyId != null) {
            stmt.bindString(10, thirdPartyId);
        }
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(11, companyName);
        }
    }

    /**
     * Binds exactly as the DatabaseStatement overload, for the case where greenDAO hands over
     * Android's own SQLiteStatement; any change to one must be made in the other, or rows would
     * differ by the path that wrote them.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PrinoVexAccount entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(2, accountId);
        }
 
        String accountName = entity.getAccountName();
        if (accountName != null) {
            stmt.bindString(3, accountName);
        }
 
        String accountNumber = entity.getAccountNumber();
        if (accountNumber != null) {
            stmt.bindString(4, accountNumber);
        }
 
        String accountNumberType = entity.getAccountNumberType();
        if (accountNumberType != null) {
            stmt.bindString(5, accountNumberType);
        }
 
        String accountBalance = entity.getAccountBalance();
        if (accountBalance != null) {
            stmt.bindString(6, accountBalance);
        }
 
        String currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(7, currency);
        }
 
        String bankCountry = entity.getBankCountry();
        if (bankCountry != null) {
            stmt.bindString(8, bankCountry);
        }
 
        stmt.bindLong(9, entity.getIsSepa() ? 1L: 0L);
 
        String thirdPartyId = entity.getThirdPartyId();
        if (thirdPartyId != null) {
            stmt.bindString(10, thirdPartyId);
        }
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(11, companyName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, 0 for a plain query on
        // this table; a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PrinoVexAccount readEntity(Cursor cursor, int offset) {
        // Text columns and the id come back as null when NULL; isSepa is read as getShort(...) !=
        // 0, so any nonzero value is true, e.g. 1 or 2.
        PrinoVexAccount entity = new PrinoVexAccount( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // accountId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // accountName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // accountNumber
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // accountNumberType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // accountBalance
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // currency
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // bankCountry
            cursor.getShort(offset + 8) != 0, // isSepa
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // thirdPartyId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // companyName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PrinoVexAccount entity, int offset) {
        // Fills an existing instance instead of creating one, with the same column mapping and
        // null rules as the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccountName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAccountNumber(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAccountNumberType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAccountBalance(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCurrency(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBankCountry(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsSepa(cursor.getShort(offset + 8) != 0);
        entity.setThirdPartyId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCompanyName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PrinoVexAccount entity, long rowId) {
        // Example: inserting an entity whose id is null, which SQLite stores as row 12, leaves
        // getId() at 12 and returns 12 as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PrinoVexAccount entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PrinoVexAccount entity) {
        // Unlike getKey, a null entity throws NullPointerException here; greenDAO's save() uses
        // this result to choose update when an id is set and insert when it is not.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
