/*
 * Maps SupervisorObjectDetails to a four-column SQLite table through greenDAO's AbstractDao.
 * Writes go through bindValues, which binds each non-null field to its 1-based parameter and turns
 * the rubric list into JSON text with the shared converter. Reads go through readEntity, which
 * takes the same columns from a cursor starting at a given offset and parses the JSON back.
 * Property ordinals, createTable column order, bind positions minus one and cursor offsets all
 * follow the order id, objectId, rubrics, comment, so a new column must sit at the same place in
 * each.
 */
package com.norlerio.amb.database.entities.supervisor;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.supervisor.objectdetails.data.Rubric;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * DAO for table "SUPERVISOR_OBJECT_DETAILS": the loaded details of a supervisor object, keyed by
 * its combined object id.
 */
public class SupervisorObjectDetailsDao extends AbstractDao<SupervisorObjectDetails, Long> {

    public static final String TABLENAME = "SUPERVISOR_OBJECT_DETAILS";

    /**
     * Properties of entity SupervisorObjectDetails.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ObjectId = new Property(1, String.class, "objectId", false, "OBJECT_ID");
        /**
         * Typed String rather than List because the column holds the JSON text, so query
         * conditions on it compare against that text.
         */
        public final static Property Rubrics = new Property(2, String.class, "rubrics", false, "RUBRICS");
        public final static Property Comment = new Property(3, String.class, "comment", false, "COMMENT");
    }

    private final SupervisorObjectDetails.RubricsConverter rubricsConverter = new SupervisorObjectDetails.RubricsConverter();

    public SupervisorObjectDetailsDao(DaoConfig config) {
        super(config);
    }

    public SupervisorObjectDetailsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, so running it against
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SUPERVISOR_OBJECT_DETAILS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"OBJECT_ID\" TEXT," + // 1: objectId
                "\"RUBRICS\" TEXT," + // 2: rubrics
                "\"COMMENT\" TEXT);"); // 3: comment
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUPERVISOR_OBJECT_DETAILS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SupervisorObjectDetails entity) {
        // Clearing first is what makes a null field bind as SQL NULL; otherwise a value bound for
        // an earlier entity on the same statement would stay at a position this entity skips.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Leaving the id unbound on insert lets SQLite assign the INTEGER PRIMARY KEY itself.
            stmt.bindLong(1, id);
        }
 
        String objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindString(2, objectId);
        }
 
        List<Rubric> rubrics = entity.getRubrics();
        if (rubrics != null) {
            stmt.bindString(3, rubricsConverter.convertToDatabaseValue(rubrics));
        }
 
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(4, comment);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SupervisorObjectDetails entity) {
        // Same bindings as the DatabaseStatement overload, for the Android SQLiteStatement path;
        // the two must stay in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindString(2, objectId);
        }
 
        List<Rubric> rubrics = entity.getRubrics();
        if (rubrics != null) {
            stmt.bindString(3, rubricsConverter.convertToDatabaseValue(rubrics));
        }
 
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(4, comment);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SupervisorObjectDetails readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal, so with offset 3 the id comes from
        // column 3 and the comment from column 6. The isNull check runs before the converter, so a
        // NULL rubrics column gives a null list rather than the converter's empty list.
        SupervisorObjectDetails entity = new SupervisorObjectDetails( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // objectId
            cursor.isNull(offset + 2) ? null : rubricsConverter.convertToEntityProperty(cursor.getString(offset + 2)), // rubrics
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // comment
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SupervisorObjectDetails entity, int offset) {
        // Refills an existing object in place, with the same columns and null handling as the
        // constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setObjectId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRubrics(cursor.isNull(offset + 2) ? null : rubricsConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setComment(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SupervisorObjectDetails entity, long rowId) {
        // rowId is the SQLite row id, which an INTEGER PRIMARY KEY column aliases, so the entity
        // id now matches its _id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SupervisorObjectDetails entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SupervisorObjectDetails entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao write the inserted row id back into the entity through
        // updateKeyAfterInsert.
        return true;
    }
    
}
