/*
 * Stores ThirdPartyGroup objects in the THIRD_PARTY_GROUP table through greenDAO's AbstractDao.
 * bindValues fills insert and update statements, readKey and readEntity rebuild keys and objects
 * from cursor rows, and updateKeyAfterInsert copies the SQLite row id into a newly inserted group.
 * Properties ordinal n, createTable column n, bind index n + 1 and cursor column offset + n refer
 * to the same field and must be kept aligned.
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
 * DAO for table "THIRD_PARTY_GROUP": the groups a new third party can be created in.
 */
public class ThirdPartyGroupDao extends AbstractDao<ThirdPartyGroup, Long> {

    public static final String TABLENAME = "THIRD_PARTY_GROUP";

    /**
     * Properties of entity ThirdPartyGroup.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * CUSTOMER_ID is a plain text column; createTable declares no index or foreign key on it.
         */
        public final static Property CustomerId = new Property(1, String.class, "customerId", false, "CUSTOMER_ID");
        public final static Property GroupId = new Property(2, String.class, "groupId", false, "GROUP_ID");
        public final static Property GroupCode = new Property(3, String.class, "groupCode", false, "GROUP_CODE");
        public final static Property GroupName = new Property(4, String.class, "groupName", false, "GROUP_NAME");
    }

    public ThirdPartyGroupDao(DaoConfig config) {
        super(config);
    }

    public ThirdPartyGroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column besides _id is constrained: all four texts accept NULL and nothing is UNIQUE,
        // so inserting two groups with equal fields and no id yields two rows with different _id
        // values.
        db.execSQL("CREATE TABLE " + constraint + "\"THIRD_PARTY_GROUP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CUSTOMER_ID\" TEXT," + // 1: customerId
                "\"GROUP_ID\" TEXT," + // 2: groupId
                "\"GROUP_CODE\" TEXT," + // 3: groupCode
                "\"GROUP_NAME\" TEXT);"); // 4: groupName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"THIRD_PARTY_GROUP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ThirdPartyGroup entity) {
        // The statement is reused, so clearing it makes every null field skipped below land as SQL
        // NULL rather than the previous group's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An unset id leaves _id to SQLite, which assigns a new row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindString(2, customerId);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(3, groupId);
        }
 
        String groupCode = entity.getGroupCode();
        if (groupCode != null) {
            stmt.bindString(4, groupCode);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(5, groupName);
        }
    }

    /**
     * Twin of the DatabaseStatement overload for Android's SQLiteStatement; bind indexes 1 to 5
     * must match it and createTable.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ThirdPartyGroup entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindString(2, customerId);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(3, groupId);
        }
 
        String groupCode = entity.getGroupCode();
        if (groupCode != null) {
            stmt.bindString(4, groupCode);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(5, groupName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns start in the cursor row; NULL in _id gives a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ThirdPartyGroup readEntity(Cursor cursor, int offset) {
        // Each column comes back as null when NULL; e.g. a row with GROUP_CODE NULL yields a group
        // whose getGroupCode() is null, not an empty string.
        ThirdPartyGroup entity = new ThirdPartyGroup( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // customerId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // groupId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // groupCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // groupName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ThirdPartyGroup entity, int offset) {
        // Overwrites all five fields of the given instance with the row's values, using the same
        // null handling.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCustomerId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGroupId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGroupCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGroupName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ThirdPartyGroup entity, long rowId) {
        // Example: a group inserted with a null id and stored as row 5 ends with getId() equal to
        // 5, and 5 is returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ThirdPartyGroup entity) {
        // A null entity and an unsaved one both give null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ThirdPartyGroup entity) {
        // Dereferences entity directly, so a null argument throws NullPointerException; greenDAO's
        // save() inserts when this is false and updates when it is true.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
