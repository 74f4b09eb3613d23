/*
 * Maps TreasuryGroup entities to rows of the TREASURY_GROUP table for greenDAO. createTable and
 * dropTable manage the table, the two bindValues overloads write an entity into an insert or
 * update statement, and readKey and both readEntity methods read a cursor row back. Simple fields
 * map to their own columns, while the nested groups, accounts and values go through the three
 * converter fields, which turn them into JSON text on write and parse them on read. Column order
 * is shared by Properties, createTable, bindValues and readEntity, so a change to one must be
 * repeated in all of them.
 */
package com.norlerio.amb.database.entities.treasury;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.treasury.forecast_statements.data.TreasuryAccount;
import com.norlerio.amb.treasury.forecast_statements.data.TreasuryGroupValues;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * DAO for table "TREASURY_GROUP": forecast groups, with their sub-groups, accounts and values
 * stored as JSON text.
 */
public class TreasuryGroupDao extends AbstractDao<TreasuryGroup, Long> {

    public static final String TABLENAME = "TREASURY_GROUP";

    /**
     * Properties of entity TreasuryGroup.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its 0-based column position: bindValues binds it at
         * position plus one, since statement bindings are 1-based, and readEntity reads it at
         * offset plus position; for example GroupLevel, position 3, is bound at 4 and read at
         * offset + 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GroupType = new Property(1, String.class, "groupType", false, "GROUP_TYPE");
        public final static Property GroupId = new Property(2, String.class, "groupId", false, "GROUP_ID");
        public final static Property GroupLevel = new Property(3, int.class, "groupLevel", false, "GROUP_LEVEL");
        public final static Property GroupName = new Property(4, String.class, "groupName", false, "GROUP_NAME");
        public final static Property Groups = new Property(5, String.class, "groups", false, "GROUPS");
        public final static Property Accounts = new Property(6, String.class, "accounts", false, "ACCOUNTS");
        public final static Property Values = new Property(7, String.class, "values", false, "VALUES");
    }

    /**
     * One converter of each kind, created with the DAO and reused for every row it writes or
     * reads.
     */
    private final TreasuryGroup.TreasuryGroupsConverter groupsConverter = new TreasuryGroup.TreasuryGroupsConverter();
    private final TreasuryGroup.TreasuryAccountsConverter accountsConverter = new TreasuryGroup.TreasuryAccountsConverter();
    private final TreasuryGroup.TreasuryGroupValuesConvertor valuesConverter = new TreasuryGroup.TreasuryGroupValuesConvertor();

    public TreasuryGroupDao(DaoConfig config) {
        super(config);
    }

    public TreasuryGroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Names are double-quoted, which lets the SQL keyword VALUES serve as a column name.
        // GROUP_LEVEL alone is NOT NULL, matching the primitive int groupLevel that bindValues
        // always binds.
        db.execSQL("CREATE TABLE " + constraint + "\"TREASURY_GROUP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"GROUP_TYPE\" TEXT," + // 1: groupType
                "\"GROUP_ID\" TEXT," + // 2: groupId
                "\"GROUP_LEVEL\" INTEGER NOT NULL ," + // 3: groupLevel
                "\"GROUP_NAME\" TEXT," + // 4: groupName
                "\"GROUPS\" TEXT," + // 5: groups
                "\"ACCOUNTS\" TEXT," + // 6: accounts
                "\"VALUES\" TEXT);"); // 7: values
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TREASURY_GROUP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TreasuryGroup entity) {
        // Bindings are cleared first so that a field skipped below as null is sent as NULL instead
        // of keeping a value from the statement's previous use.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String groupType = entity.getGroupType();
        if (groupType != null) {
            stmt.bindString(2, groupType);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(3, groupId);
        }
 
        // groupLevel is a primitive int, so it is bound unconditionally, with no null check.
        stmt.bindLong(4, entity.getGroupLevel());
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(5, groupName);
        }
 
        List<TreasuryGroup> groups = entity.getGroups();
        if (groups != null) {
            // Only a non-null list passes through a converter; a null list leaves column 6 NULL.
            stmt.bindString(6, groupsConverter.convertToDatabaseValue(groups));
        }
 
        List<TreasuryAccount> accounts = entity.getAccounts();
        if (accounts != null) {
            stmt.bindString(7, accountsConverter.convertToDatabaseValue(accounts));
        }
 
        TreasuryGroupValues values = entity.getValues();
        if (values != null) {
            stmt.bindString(8, valuesConverter.convertToDatabaseValue(values));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TreasuryGroup entity) {
        // Same bindings as the DatabaseStatement overload, for the Android SQLiteStatement; the
        // two must be changed together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String groupType = entity.getGroupType();
        if (groupType != null) {
            stmt.bindString(2, groupType);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(3, groupId);
        }
 
        stmt.bindLong(4, entity.getGroupLevel());
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(5, groupName);
        }
 
        List<TreasuryGroup> groups = entity.getGroups();
        if (groups != null) {
            stmt.bindString(6, groupsConverter.convertToDatabaseValue(groups));
        }
 
        List<TreasuryAccount> accounts = entity.getAccounts();
        if (accounts != null) {
            stmt.bindString(7, accountsConverter.convertToDatabaseValue(accounts));
        }
 
        TreasuryGroupValues values = entity.getValues();
        if (values != null) {
            stmt.bindString(8, valuesConverter.convertToDatabaseValue(values));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the key sits at offset +
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TreasuryGroup readEntity(Cursor cursor, int offset) {
        // A NULL JSON column yields a null field without calling the converter, so the converters
        // only receive non-null text from here. getInt on GROUP_LEVEL needs no null check because
        // the column is NOT NULL.
        TreasuryGroup entity = new TreasuryGroup( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // groupType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // groupId
            cursor.getInt(offset + 3), // groupLevel
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // groupName
            cursor.isNull(offset + 5) ? null : groupsConverter.convertToEntityProperty(cursor.getString(offset + 5)), // groups
            cursor.isNull(offset + 6) ? null : accountsConverter.convertToEntityProperty(cursor.getString(offset + 6)), // accounts
            cursor.isNull(offset + 7) ? null : valuesConverter.convertToEntityProperty(cursor.getString(offset + 7)) // values
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TreasuryGroup entity, int offset) {
        // Fills an existing entity instead of creating one, with the same column positions and
        // null handling as the constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGroupId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGroupLevel(cursor.getInt(offset + 3));
        entity.setGroupName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGroups(cursor.isNull(offset + 5) ? null : groupsConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setAccounts(cursor.isNull(offset + 6) ? null : accountsConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setValues(cursor.isNull(offset + 7) ? null : valuesConverter.convertToEntityProperty(cursor.getString(offset + 7)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TreasuryGroup entity, long rowId) {
        // After an insert the generated row id is written back into the entity, so a later update
        // or delete finds the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TreasuryGroup entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TreasuryGroup entity) {
        // An entity counts as keyed only once its id is non-null, as set by an insert or by setId.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
