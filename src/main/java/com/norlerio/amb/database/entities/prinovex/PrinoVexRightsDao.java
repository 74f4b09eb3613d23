/*
 * Stores PrinoVexRights in the PRINO_VEX_RIGHTS table through greenDAO's AbstractDao, which calls
 * bindValues to write a row, readKey and readEntity to read one back, and updateKeyAfterInsert
 * after an insert. As in PrinoVexAccountDao, Properties ordinal n, createTable column n, bind
 * index n + 1 and cursor column offset + n all denote the same field.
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
 * DAO for table "PRINO_VEX_RIGHTS": the user's unit transfer rights.
 */
public class PrinoVexRightsDao extends AbstractDao<PrinoVexRights, Long> {

    public static final String TABLENAME = "PRINO_VEX_RIGHTS";

    /**
     * Properties of entity PrinoVexRights.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property RightDom = new Property(1, boolean.class, "rightDom", false, "RIGHT_DOM");
        public final static Property RightInt = new Property(2, boolean.class, "rightInt", false, "RIGHT_INT");
        public final static Property RightSepa = new Property(3, boolean.class, "rightSepa", false, "RIGHT_SEPA");
        public final static Property CreateThirdPartyRight = new Property(4, boolean.class, "createThirdPartyRight", false, "CREATE_THIRD_PARTY_RIGHT");
    }

    public PrinoVexRightsDao(DaoConfig config) {
        super(config);
    }

    public PrinoVexRightsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All four flag columns are NOT NULL; since every flag is a primitive boolean, bindValues
        // always has a value for them.
        db.execSQL("CREATE TABLE " + constraint + "\"PRINO_VEX_RIGHTS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"RIGHT_DOM\" INTEGER NOT NULL ," + // 1: rightDom
                "\"RIGHT_INT\" INTEGER NOT NULL ," + // 2: rightInt
                "\"RIGHT_SEPA\" INTEGER NOT NULL ," + // 3: rightSepa
                "\"CREATE_THIRD_PARTY_RIGHT\" INTEGER NOT NULL );"); // 4: createThirdPartyRight
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRINO_VEX_RIGHTS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PrinoVexRights entity) {
        // Clearing the reused statement matters only for _id here, the one binding that can be
        // skipped.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each flag is bound as 1 or 0; e.g. rights with only SEPA allowed bind 0, 0, 1, 0 at
        // indexes 2 to 5.
        stmt.bindLong(2, entity.getRightDom() ? 1L: 0L);
 
        stmt.bindLong(3, entity.getRightInt() ? 1L: 0L);
 
        stmt.bindLong(4, entity.getRightSepa() ? 1L: 0L);
 
        stmt.bindLong(5, entity.getCreateThirdPartyRight() ? 1L: 0L);
    }

    /**
     * Must bind in the same order as the DatabaseStatement overload above; greenDAO picks this one
     * when it works with Android's SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PrinoVexRights entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        stmt.bindLong(2, entity.getRightDom() ? 1L: 0L);
 
        stmt.bindLong(3, entity.getRightInt() ? 1L: 0L);
 
        stmt.bindLong(4, entity.getRightSepa() ? 1L: 0L);
 
        stmt.bindLong(5, entity.getCreateThirdPartyRight() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the row; a NULL _id reads as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PrinoVexRights readEntity(Cursor cursor, int offset) {
        // Flags are read with getShort(...) != 0, so a stored 1 comes back true and 0 false,
        // mirroring the 1L/0L written by bindValues.
        PrinoVexRights entity = new PrinoVexRights( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // rightDom
            cursor.getShort(offset + 2) != 0, // rightInt
            cursor.getShort(offset + 3) != 0, // rightSepa
            cursor.getShort(offset + 4) != 0 // createThirdPartyRight
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PrinoVexRights entity, int offset) {
        // Refreshes a caller-owned instance field by field, with the same rules as the constructor
        // form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRightDom(cursor.getShort(offset + 1) != 0);
        entity.setRightInt(cursor.getShort(offset + 2) != 0);
        entity.setRightSepa(cursor.getShort(offset + 3) != 0);
        entity.setCreateThirdPartyRight(cursor.getShort(offset + 4) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PrinoVexRights entity, long rowId) {
        // After SQLite assigns row id 3 to a new rights row, the entity's id becomes 3 and 3 is
        // returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PrinoVexRights entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PrinoVexRights entity) {
        // Throws NullPointerException for a null entity, while getKey returns null for it.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
