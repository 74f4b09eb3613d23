/*
 * Maps Account objects to rows of the ACCOUNT SQLite table through greenDAO. createTable and
 * Properties define eight columns in a fixed order. readEntity, readKey and both bindValues
 * overloads rely on that same order: cursor offsets 0 to 7 and statement indexes 1 to 8. The id
 * column is the key, and after an insert the generated row id is written back into the entity
 * through updateKeyAfterInsert.
 */
package com.norlerio.amb.database.entities.accounts;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** @noinspection ALL*/
public class AccountDao extends AbstractDao<Account, Long> {
    public static final String TABLENAME = "ACCOUNT";
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

     public AccountDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

     /**
      * Built without a session; the superclass receives null for it.
      */
     public AccountDao(DaoConfig daoConfig) {
        super(daoConfig, null);
    }
     
    /**
     * Returns null for a null entity, unlike hasKey, which needs a non-null entity.
     */
    public Long getKey(Account entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

     public boolean hasKey(Account entity) {
        return entity.getId() != null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset + n reads the nth column after offset; with offset 0, id is column 0 and
        // has7Balances is column 7.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * ifNotExists adds IF NOT EXISTS so the call can be repeated on an existing database; _id is
     * INTEGER PRIMARY KEY, and HAS7_BALANCES is the only NOT NULL column.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists?"IF NOT EXISTS ":"";
        db.execSQL("CREATE TABLE " + constraint + "\"ACCOUNT\" (\"_id\" INTEGER PRIMARY KEY ,\"ACCOUNT_ID\" TEXT,\"DESCRIPTION\" TEXT,\"ACCOUNT_NUMBER\" TEXT,\"CURRENCY\" TEXT,\"BANK_NAME\" TEXT,\"COMPANY_NAME\" TEXT,\"HAS7_BALANCES\" INTEGER NOT NULL );");
    }

    /**
     * ifExists adds IF EXISTS, so dropping a missing table does not raise an SQL error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String constraint = ifExists?"IF EXISTS ":"";
        db.execSQL("DROP TABLE " + constraint + "\"ACCOUNT\"");
    }

    @Override
    public Account readEntity(Cursor cursor, int offset) {
        // Null columns become null fields. HAS7_BALANCES is read as a short, so a stored 1 gives
        // true and 0 gives false; lastBalance is left unset.
        Account entity = new Account(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.getShort(offset + 7) != 0
        );
        return entity;
    }

    /**
     * Refills an existing Account in place with the same column mapping, overwriting every
     * persisted field.
     */
    public void readEntity(Cursor cursor, Account entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAccountNumber(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCurrency(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBankName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCompanyName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHas7Balances(cursor.getShort(offset + 7) != 0);
    }
    
    /**
     * Copies the row id produced by the insert into the entity, so the entity carries its row id.
     */
    public final Long updateKeyAfterInsert(Account entity, long id) {
        entity.setId(id);
        return id;
    }

    /**
     * Ordinals and column names must stay aligned with createTable and the offsets used in
     * readEntity; only Id is marked as the primary key.
     */
    public static class Properties {
    	 public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
         public final static org.greenrobot.greendao.Property AccountId = new org.greenrobot.greendao.Property(1, String.class, "accountId", false, "ACCOUNT_ID");
         public final static org.greenrobot.greendao.Property Description = new org.greenrobot.greendao.Property(2, String.class, "description", false, "DESCRIPTION");
         public final static org.greenrobot.greendao.Property AccountNumber = new org.greenrobot.greendao.Property(3, String.class, "accountNumber", false, "ACCOUNT_NUMBER");
         public final static org.greenrobot.greendao.Property Currency = new org.greenrobot.greendao.Property(4, String.class, "currency", false, "CURRENCY");
         public final static org.greenrobot.greendao.Property BankName = new org.greenrobot.greendao.Property(5, String.class, "bankName", false, "BANK_NAME");
         public final static org.greenrobot.greendao.Property CompanyName = new org.greenrobot.greendao.Property(6, String.class, "companyName", false, "COMPANY_NAME");
         public final static org.greenrobot.greendao.Property Has7Balances = new org.greenrobot.greendao.Property(7, boolean.class, "has7Balances", false, "HAS7_BALANCES");
    }
    
    /**
     * Bindings are cleared first so that a null field leaves its parameter unbound, which SQLite
     * treats as NULL, instead of keeping a value from the previous entity. Indexes are 1-based:
     * offset n in readEntity is index n+1 here.
     */
    public final void bindValues(DatabaseStatement stmt, Account entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(2, accountId);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
 
        String accountNumber = entity.getAccountNumber();
        if (accountNumber != null) {
            stmt.bindString(4, accountNumber);
        }
 
        String currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(5, currency);
        }
 
        String bankName = entity.getBankName();
        if (bankName != null) {
            stmt.bindString(6, bankName);
        }
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(7, companyName);
        }
        // has7Balances is always bound, as 1 or 0, since the column is NOT NULL.
        stmt.bindLong(8, entity.getHas7Balances() ? 1L: 0L);
    }

    /**
     * Binds a raw SQLiteStatement exactly as the DatabaseStatement overload does; the two must
     * change together.
     */
    public final void bindValues(SQLiteStatement stmt, Account entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(2, accountId);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
 
        String accountNumber = entity.getAccountNumber();
        if (accountNumber != null) {
            stmt.bindString(4, accountNumber);
        }
 
        String currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(5, currency);
        }
 
        String bankName = entity.getBankName();
        if (bankName != null) {
            stmt.bindString(6, bankName);
        }
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(7, companyName);
        }
        stmt.bindLong(8, entity.getHas7Balances() ? 1L: 0L);
    }
}
