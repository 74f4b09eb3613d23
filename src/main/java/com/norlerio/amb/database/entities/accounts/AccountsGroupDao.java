/*
 * Maps AccountsGroup entities to rows of ACCOUNTS_GROUP for greenDAO. Schema creation, binding an
 * entity into an insert or update statement, and rebuilding an entity from a cursor all rely on
 * one column order, shared by the Properties ordinals, the CREATE TABLE list, the one-based
 * statement indexes and the cursor offsets. The three list fields go through converter instances
 * held in fields, becoming JSON text on write and lists on read, so a group's balances, account
 * ids and whole child-group tree live in its single row. groupLevel is the only NOT NULL column
 * and is written and read without a null check.
 */
package com.norlerio.amb.database.entities.accounts;

import app.util.AppUtils;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norlerio.amb.accounts.data.AccountId;
import com.norlerio.amb.accounts.data.GroupBalance;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "ACCOUNTS_GROUP".
*/
public class AccountsGroupDao extends AbstractDao<AccountsGroup, Long> {

    public static final String TABLENAME = "ACCOUNTS_GROUP";
    /**
     * Created once per DAO and reused on every bind and read; the converter classes have no
     * fields, so sharing them carries no state between calls.
     */
    private final AccountsGroup.GroupBalancesConverter lastBalancesByCurrencyConverter = new AccountsGroup.GroupBalancesConverter();
    private final AccountsGroup.AccountsIdConvertor accountsIdsConverter = new AccountsGroup.AccountsIdConvertor();
    private final AccountsGroup.AccountsGroupsConverter groupsConverter = new AccountsGroup.AccountsGroupsConverter();

    /**
     * Properties of entity AccountsGroup.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GroupType = new Property(1, String.class, "groupType", false, "GROUP_TYPE");
        /**
         * int.class matches the primitive field and the NOT NULL column.
         */
        public final static Property GroupLevel = new Property(2, int.class, "groupLevel", false, "GROUP_LEVEL");
        public final static Property GroupId = new Property(3, String.class, "groupId", false, "GROUP_ID");
        public final static Property GroupName = new Property(4, String.class, "groupName", false, "GROUP_NAME");
        /**
         * List-valued properties are typed String because their columns hold JSON text.
         */
        public final static Property LastBalancesByCurrency = new Property(5, String.class, "lastBalancesByCurrency", false, "LAST_BALANCES_BY_CURRENCY");
        public final static Property AccountsIds = new Property(6, String.class, "accountsIds", false, "ACCOUNTS_IDS");
        public final static Property Groups = new Property(7, String.class, "groups", false, "GROUPS");
    }


    public AccountsGroupDao(DaoConfig config) {
        super(config, null);
    }
    
    public AccountsGroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" as INTEGER PRIMARY KEY is the SQLite rowid, which updateKeyAfterInsert relies on;
        // GROUP_LEVEL is NOT NULL, matching its unconditional bind.
        AppUtils.execConcatenatedSql("CREATE TABLE ", constraint, "\"ACCOUNTS_GROUP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"GROUP_TYPE\" TEXT," + // 1: groupType
                "\"GROUP_LEVEL\" INTEGER NOT NULL ," + // 2: groupLevel
                "\"GROUP_ID\" TEXT," + // 3: groupId
                "\"GROUP_NAME\" TEXT," + // 4: groupName
                "\"LAST_BALANCES_BY_CURRENCY\" TEXT," + // 5: lastBalancesByCurrency
                "\"ACCOUNTS_IDS\" TEXT," + // 6: accountsIds
                "\"GROUPS\" TEXT);", db); // 7: groups
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        AppUtils.execSqlFromBuilder(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"ACCOUNTS_GROUP\"", db);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AccountsGroup entity) {
        // Clearing first keeps a previous entity's values out of a reused statement, so null
        // fields skipped below are bound as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String groupType = entity.getGroupType();
        if (groupType != null) {
            stmt.bindString(2, groupType);
        }
        // groupLevel is a primitive, so it is bound every time; a level never set is stored as 0.
        stmt.bindLong(3, entity.getGroupLevel());
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(4, groupId);
        }
 
        // getGroupName returns "" for a null name, so this check never skips and a missing name is
        // stored as an empty string rather than NULL.
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(5, groupName);
        }
 
        List<GroupBalance> lastBalancesByCurrency = entity.getLastBalancesByCurrency();
        if (lastBalancesByCurrency != null) {
            // The converter only sees a non-null list here; an empty list is still stored as JSON,
            // so a NULL column means the list was null.
            stmt.bindString(6, lastBalancesByCurrencyConverter.convertToDatabaseValue(lastBalancesByCurrency));
        }
 
        List<AccountId> accountsIds = entity.getAccountsIds();
        if (accountsIds != null) {
            stmt.bindString(7, accountsIdsConverter.convertToDatabaseValue(accountsIds));
        }
 
        List<AccountsGroup> groups = entity.getGroups();
        if (groups != null) {
            // Child groups are written as JSON inside this row, not as rows of their own, so they
            // cannot be queried through this table.
            stmt.bindString(8, groupsConverter.convertToDatabaseValue(groups));
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AccountsGroup entity) {
        // Mirrors the DatabaseStatement overload for the platform SQLiteStatement; both must bind
        // the same indexes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String groupType = entity.getGroupType();
        if (groupType != null) {
            stmt.bindString(2, groupType);
        }
        stmt.bindLong(3, entity.getGroupLevel());
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(4, groupId);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(5, groupName);
        }
 
        List<GroupBalance> lastBalancesByCurrency = entity.getLastBalancesByCurrency();
        if (lastBalancesByCurrency != null) {
            stmt.bindString(6, lastBalancesByCurrencyConverter.convertToDatabaseValue(lastBalancesByCurrency));
        }
 
        List<AccountId> accountsIds = entity.getAccountsIds();
        if (accountsIds != null) {
            stmt.bindString(7, accountsIdsConverter.convertToDatabaseValue(accountsIds));
        }
 
        List<AccountsGroup> groups = entity.getGroups();
        if (groups != null) {
            stmt.bindString(8, groupsConverter.convertToDatabaseValue(groups));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the position of this entity's first column, so a wider cursor can hold other
        // columns before it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AccountsGroup readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked before reading so NULL becomes a null field, and a NULL
        // JSON column gives null instead of the converter's empty list; groupLevel at offset + 2
        // is read directly because its column is NOT NULL.
        AccountsGroup entity = new AccountsGroup( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // groupType
            cursor.getInt(offset + 2), // groupLevel
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // groupId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // groupName
            cursor.isNull(offset + 5) ? null : lastBalancesByCurrencyConverter.convertToEntityProperty(cursor.getString(offset + 5)), // lastBalancesByCurrency
            cursor.isNull(offset + 6) ? null : accountsIdsConverter.convertToEntityProperty(cursor.getString(offset + 6)), // accountsIds
            cursor.isNull(offset + 7) ? null : groupsConverter.convertToEntityProperty(cursor.getString(offset + 7)) // groups
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AccountsGroup entity, int offset) {
        // Refills an existing entity from the same positions as the constructor path; a change to
        // the column order must be made here, there and in both bindValues.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGroupLevel(cursor.getInt(offset + 2));
        entity.setGroupId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // A NULL name sets the field to null, yet getGroupName still reports "".
        entity.setGroupName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLastBalancesByCurrency(cursor.isNull(offset + 5) ? null : lastBalancesByCurrencyConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setAccountsIds(cursor.isNull(offset + 6) ? null : accountsIdsConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setGroups(cursor.isNull(offset + 7) ? null : groupsConverter.convertToEntityProperty(cursor.getString(offset + 7)));
     }
    
    @Override
    public final Long updateKeyAfterInsert(AccountsGroup entity, long rowId) {
        // Because "_id" is the rowid, copying the inserted row id into the entity lets later
        // updates and deletes address the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AccountsGroup entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AccountsGroup entity) {
        // A group without an id is treated as not yet stored.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Lets the base DAO update and refresh existing AccountsGroup objects in place.
        return true;
    }
    
}
