/*
 * Maps User objects to rows of the USER table for greenDAO and back. createTable and dropTable
 * shape the table, the two bindValues methods copy an entity into a statement, and the readEntity
 * methods rebuild one from a cursor. Every path uses the same column order with id first:
 * statement parameter n carries Properties ordinal n-1, and cursor column offset+n carries ordinal
 * n. ChartPeriod values pass through a converter in both directions, and updateKeyAfterInsert
 * writes the new row id back into the entity.
 */
package com.norlerio.amb.database.entities.auth;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.accounts.query.ChartPeriod;

import com.norlerio.amb.database.entities.accounts.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER": the signed-in user. The two chart periods are stored as their codes.
 */
public class UserDao extends AbstractDao<User, Long> {

    /**
     * The SQL below spells "USER" literally, so changing this constant alone would not rename the
     * table.
     */
    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary key, mapped to the column "_id"; every ordinal must match the
         * column order in createTable and the offsets used in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property Username = new Property(2, String.class, "username", false, "USERNAME");
        public final static Property SessionId = new Property(3, String.class, "sessionId", false, "SESSION_ID");
        public final static Property UniqueAppId = new Property(4, String.class, "uniqueAppId", false, "UNIQUE_APP_ID");
        public final static Property SessionPassword = new Property(5, String.class, "sessionPassword", false, "SESSION_PASSWORD");
        public final static Property SubscriberId = new Property(6, String.class, "subscriberId", false, "SUBSCRIBER_ID");
        public final static Property CompanyName = new Property(7, String.class, "companyName", false, "COMPANY_NAME");
        public final static Property MobileUserId = new Property(8, String.class, "mobileUserId", false, "MOBILE_USER_ID");
        /**
         * Declared as Integer because the column holds the converter's code rather than the
         * ChartPeriod itself, so queries on it must compare against codes.
         */
        public final static Property AccountGraphicPeriod = new Property(9, Integer.class, "accountGraphicPeriod", false, "ACCOUNT_GRAPHIC_PERIOD");
        public final static Property TreasuryGraphicPeriod = new Property(10, Integer.class, "treasuryGraphicPeriod", false, "TREASURY_GRAPHIC_PERIOD");
    }

    /**
     * There is one converter instance per ChartPeriod column, and binding and reading each use the
     * instance that matches their column.
     */
    private final User.GraphicPeriodConvertor accountGraphicPeriodConverter = new User.GraphicPeriodConvertor();
    private final User.GraphicPeriodConvertor treasuryGraphicPeriodConverter = new User.GraphicPeriodConvertor();

    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "USER" (...), so
        // running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY, SQLite uses it as the rowid and assigns a value when
        // it is left NULL. No column is NOT NULL, so every other field may be absent.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: userId
                "\"USERNAME\" TEXT," + // 2: username
                "\"SESSION_ID\" TEXT," + // 3: sessionId
                "\"UNIQUE_APP_ID\" TEXT," + // 4: uniqueAppId
                "\"SESSION_PASSWORD\" TEXT," + // 5: sessionPassword
                "\"SUBSCRIBER_ID\" TEXT," + // 6: subscriberId
                "\"COMPANY_NAME\" TEXT," + // 7: companyName
                "\"MOBILE_USER_ID\" TEXT," + // 8: mobileUserId
                "\"ACCOUNT_GRAPHIC_PERIOD\" INTEGER," + // 9: accountGraphicPeriod
                "\"TREASURY_GRAPHIC_PERIOD\" INTEGER);"); // 10: treasuryGraphicPeriod
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // The statement is reused, and a null field is simply left unbound; without this clear it
        // would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Statement parameters are 1-based, so ordinal 0 goes to index 1. An unbound id stays
            // NULL, and SQLite then picks the rowid.
            stmt.bindLong(1, id);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(4, sessionId);
        }
 
        String uniqueAppId = entity.getUniqueAppId();
        if (uniqueAppId != null) {
            stmt.bindString(5, uniqueAppId);
        }
 
        String sessionPassword = entity.getSessionPassword();
        if (sessionPassword != null) {
            stmt.bindString(6, sessionPassword);
        }
 
        String subscriberId = entity.getSubscriberId();
        if (subscriberId != null) {
            stmt.bindString(7, subscriberId);
        }
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(8, companyName);
        }
 
        String mobileUserId = entity.getMobileUserId();
        if (mobileUserId != null) {
            stmt.bindString(9, mobileUserId);
        }
 
        ChartPeriod accountGraphicPeriod = entity.getAccountGraphicPeriod();
        if (accountGraphicPeriod != null) {
            // The converter turns the period into its stored code before binding; a null period is
            // skipped, so the column stays NULL.
            stmt.bindLong(10, accountGraphicPeriodConverter.convertToDatabaseValue(accountGraphicPeriod));
        }
 
        ChartPeriod treasuryGraphicPeriod = entity.getTreasuryGraphicPeriod();
        if (treasuryGraphicPeriod != null) {
            stmt.bindLong(11, treasuryGraphicPeriodConverter.convertToDatabaseValue(treasuryGraphicPeriod));
        }
    }

    /**
     * Performs the same steps as the DatabaseStatement overload but for the platform
     * SQLiteStatement; a change to one must be made in both, or the two write paths will store
     * different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(4, sessionId);
        }
 
        String uniqueAppId = entity.getUniqueAppId();
        if (uniqueAppId != null) {
            stmt.bindString(5, uniqueAppId);
        }
 
        String sessionPassword = entity.getSessionPassword();
        if (sessionPassword != null) {
            stmt.bindString(6, sessionPassword);
        }
 
        String subscriberId = entity.getSubscriberId();
        if (subscriberId != null) {
            stmt.bindString(7, subscriberId);
        }
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(8, companyName);
        }
 
        String mobileUserId = entity.getMobileUserId();
        if (mobileUserId != null) {
            stmt.bindString(9, mobileUserId);
        }
 
        ChartPeriod accountGraphicPeriod = entity.getAccountGraphicPeriod();
        if (accountGraphicPeriod != null) {
            stmt.bindLong(10, accountGraphicPeriodConverter.convertToDatabaseValue(accountGraphicPeriod));
        }
 
        ChartPeriod treasuryGraphicPeriod = entity.getTreasuryGraphicPeriod();
        if (treasuryGraphicPeriod != null) {
            stmt.bindLong(11, treasuryGraphicPeriodConverter.convertToDatabaseValue(treasuryGraphicPeriod));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, and offset allows other columns to
        // come before that block; for example, offset 3 reads _id from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Numeric columns are checked with isNull first because getLong and getInt return
        // primitives that cannot stand for NULL; a NULL ACCOUNT_GRAPHIC_PERIOD therefore gives a
        // null period and never reaches the converter.
        User entity = new User( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // username
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sessionId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // uniqueAppId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sessionPassword
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // subscriberId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // companyName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // mobileUserId
            cursor.isNull(offset + 9) ? null : accountGraphicPeriodConverter.convertToEntityProperty(cursor.getInt(offset + 9)), // accountGraphicPeriod
            cursor.isNull(offset + 10) ? null : treasuryGraphicPeriodConverter.convertToEntityProperty(cursor.getInt(offset + 10)) // treasuryGraphicPeriod
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Overwrites every field of an existing entity from the row, setting a field to null where
        // its column is NULL, so none of the entity's earlier values survive.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUsername(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSessionId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUniqueAppId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSessionPassword(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSubscriberId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCompanyName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMobileUserId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAccountGraphicPeriod(cursor.isNull(offset + 9) ? null : accountGraphicPeriodConverter.convertToEntityProperty(cursor.getInt(offset + 9)));
        entity.setTreasuryGraphicPeriod(cursor.isNull(offset + 10) ? null : treasuryGraphicPeriodConverter.convertToEntityProperty(cursor.getInt(offset + 10)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // Since _id is the rowid alias, the rowId returned by the insert is also the primary key,
        // and storing it lets later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(User entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(User entity) {
        // A User built without an id reports false until an insert or a read sets it.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Tells the base class that User rows may be updated in place.
        return true;
    }
    
}
