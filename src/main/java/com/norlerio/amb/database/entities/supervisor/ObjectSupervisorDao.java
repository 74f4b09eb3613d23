/*
 * Stores ObjectSupervisor objects in OBJECT_SUPERVISOR through greenDAO's AbstractDao, which calls
 * bindValues to write rows, readKey and readEntity to read them, and updateKeyAfterInsert to
 * record the row id SQLite assigns. The Audit field goes through auditConverter: bindValues turns
 * it into a string for the AUDIT text column, and the readEntity methods turn that string back
 * into an Audit. comment has no column, so it never reaches the table, and objects built from a
 * row carry none. Properties ordinal n, createTable column n, bind index n + 1 and cursor column
 * offset + n denote the same field.
 */
package com.norlerio.amb.database.entities.supervisor;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.audit.Audit;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import converter.AuditConverter;

/**
 * DAO for table "OBJECT_SUPERVISOR": the objects waiting for the supervisor's validation.
 */
public class ObjectSupervisorDao extends AbstractDao<ObjectSupervisor, Long> {

    public static final String TABLENAME = "OBJECT_SUPERVISOR";

    /**
     * Properties of entity ObjectSupervisor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdObject = new Property(1, String.class, "idObject", false, "ID_OBJECT");
        public final static Property ObjectType = new Property(2, String.class, "objectType", false, "OBJECT_TYPE");
        public final static Property Action = new Property(3, String.class, "action", false, "ACTION");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Initiator = new Property(5, String.class, "initiator", false, "INITIATOR");
        public final static Property Date = new Property(6, Long.class, "date", false, "DATE");
        /**
         * Typed String.class because the column holds the converter's text, not an Audit; query
         * conditions on this property compare that text.
         */
        public final static Property Audit = new Property(7, String.class, "audit", false, "AUDIT");
        public final static Property AccountNumber = new Property(8, String.class, "accountNumber", false, "ACCOUNT_NUMBER");
    }

    /**
     * One converter per DAO instance, shared by both bindValues overloads and both readEntity
     * methods; it is called only for non-null values, so it never sees a null Audit or a NULL
     * column.
     */
    private final AuditConverter auditConverter = new AuditConverter();

    public ObjectSupervisorDao(DaoConfig config) {
        super(config);
    }

    public ObjectSupervisorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // DATE is a nullable INTEGER holding the Long from the entity unchanged, and AUDIT is TEXT
        // because of the converter; no column besides _id carries a constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"OBJECT_SUPERVISOR\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ID_OBJECT\" TEXT," + // 1: idObject
                "\"OBJECT_TYPE\" TEXT," + // 2: objectType
                "\"ACTION\" TEXT," + // 3: action
                "\"NAME\" TEXT," + // 4: name
                "\"INITIATOR\" TEXT," + // 5: initiator
                "\"DATE\" INTEGER," + // 6: date
                "\"AUDIT\" TEXT," + // 7: audit
                "\"ACCOUNT_NUMBER\" TEXT);"); // 8: accountNumber
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OBJECT_SUPERVISOR\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ObjectSupervisor entity) {
        // Clearing the reused statement makes each null field skipped below, audit included, end
        // up as SQL NULL instead of the previous object's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound so SQLite assigns the row id, which updateKeyAfterInsert then
        // copies into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String idObject = entity.getIdObject();
        if (idObject != null) {
            stmt.bindString(2, idObject);
        }
 
        String objectType = entity.getObjectType();
        if (objectType != null) {
            stmt.bindString(3, objectType);
        }
 
        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(4, action);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String initiator = entity.getInitiator();
        if (initiator != null) {
            stmt.bindString(6, initiator);
        }
 
        Long date = entity.getDate();
        // date is a boxed Long, so null is possible and leaves DATE as NULL rather than 0.
        if (date != null) {
            stmt.bindLong(7, date);
        }
 
        Audit audit = entity.getAudit();
        if (audit != null) {
            stmt.bindString(8, auditConverter.convertToDatabaseValue(audit));
        }
 
        String accountNumber = entity.getAccountNumber();
        if (accountNumber != null) {
            stmt.bindString(9, accountNumber);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for Android's SQLiteStatement, with the same
     * indexes and the same conversion of audit; a change to one must go into the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ObjectSupervisor entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String idObject = entity.getIdObject();
        if (idObject != null) {
            stmt.bindString(2, idObject);
        }
 
        String objectType = entity.getObjectType();
        if (objectType != null) {
            stmt.bindString(3, objectType);
        }
 
        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(4, action);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String initiator = entity.getInitiator();
        if (initiator != null) {
            stmt.bindString(6, initiator);
        }
 
        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(7, date);
        }
 
        Audit audit = entity.getAudit();
        if (audit != null) {
            stmt.bindString(8, auditConverter.convertToDatabaseValue(audit));
        }
 
        String accountNumber = entity.getAccountNumber();
        if (accountNumber != null) {
            stmt.bindString(9, accountNumber);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the row; NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ObjectSupervisor readEntity(Cursor cursor, int offset) {
        // The Audit is rebuilt only when AUDIT is not NULL; comment is not among the constructor's
        // arguments, so a freshly read object always has a null comment.
        ObjectSupervisor entity = new ObjectSupervisor( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // idObject
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // objectType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // action
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // initiator
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // date
            cursor.isNull(offset + 7) ? null : auditConverter.convertToEntityProperty(cursor.getString(offset + 7)), // audit
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // accountNumber
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ObjectSupervisor entity, int offset) {
        // Overwrites the nine stored fields of the given object but leaves its comment as it was,
        // so an object refreshed from a row keeps a comment it got from JSON.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdObject(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setObjectType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAction(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInitiator(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDate(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setAudit(cursor.isNull(offset + 7) ? null : auditConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setAccountNumber(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ObjectSupervisor entity, long rowId) {
        // Example: an object inserted with a null id that becomes row 8 ends with getId() 8, and 8
        // is returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ObjectSupervisor entity) {
        // Returns null for a null object and for one not yet stored.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ObjectSupervisor entity) {
        // A null object throws NullPointerException here; greenDAO's save() updates when this is
        // true and inserts when it is false.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
