/*
 * Maps Remittance entities to and from rows of the REMITTANCE SQLite table for greenDAO. Scalar
 * fields go into their own columns, booleans become 0/1 integers, and the list, document and audit
 * fields are turned into TEXT by converters on write and parsed back on read. One fixed column
 * order ties everything together: the CREATE TABLE text, the 1-based bind indexes, the cursor
 * offsets and the Properties ordinals. Inserting, reading and key handling run through the
 * overridden hooks, which AbstractDao calls.
 */
package com.norlerio.amb.database.entities.validation;

import app.util.AppUtils;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.audit.Audit;
import com.norlerio.amb.validation.remittances.data.OrderDetails;
import com.norlerio.amb.validation.remittances.data.RemittanceDocument;
import com.norlerio.amb.validation.remittances.data.SubRemittance;
import com.norlerio.amb.validation.remittances.data.VCOMRemittanceInfo;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Typed on Remittance with a Long key. That key is the _id column, which SQLite treats as the row
 * id because it is declared INTEGER PRIMARY KEY.
 */
public class RemittanceDao extends AbstractDao<Remittance, Long> {
    
    // region Constants
    
    public static final String TABLENAME = "REMITTANCE";
    
    // endregion
    
    // region Converters
    
    private final Remittance.OrderDetailsConverter orderDetailsConverter =
            new Remittance.OrderDetailsConverter();
    /**
     * Each converter is created once per DAO instance. The same instance serves both writes
     * (convertToDatabaseValue) and reads (convertToEntityProperty), so the format written to a
     * TEXT column is the one parsed back from it.
     */
    private final Remittance.SubRemittancesConverter subRemittancesConverter =
            new Remittance.SubRemittancesConverter();
    private final Remittance.SupportingDocumentConverter remittanceDocumentConverter =
            new Remittance.SupportingDocumentConverter();
    private final Remittance.VCOMRemittanceInfoConverter vcomRemittanceInfoConverter =
            new Remittance.VCOMRemittanceInfoConverter();
    /**
     * Unlike the other four, this converter comes from the converter package rather than from a
     * class nested in Remittance. It turns the Audit object into the AUDIT column's text and back.
     */
    private final converter.AuditConverter auditConverter = new converter.AuditConverter();
    
    // endregion
    
    // region Constructor
    
    public RemittanceDao(org.greenrobot.greendao.internal.DaoConfig config) {
        // Passes a null session, so this DAO runs without a DaoSession.
        super(config, null);
    }
    
    /**
     * Used when the DAO belongs to a DaoSession, which is passed on to AbstractDao.
     */
    public RemittanceDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    // endregion
    
    // region Methods
    
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // The trailing space in "IF NOT EXISTS " matters because the pieces are passed in order
        // with no separator between them. A true ifNotExists makes the statement harmless when the
        // table already exists, while false makes it fail in that case.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match the bind indexes minus one, the cursor offsets and the
        // Properties ordinals. For example, BANK_NAME is column 6, bound at index 7 and read at
        // offset + 6. Only the three boolean flags and IS_DIRECT are NOT NULL, and every other
        // column may hold NULL.
        AppUtils.execConcatenatedSql("CREATE TABLE ",
                constraint,
                "\"" + TABLENAME + "\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"IS_DIRECT\" INTEGER NOT NULL ," + // 2: isDirect
                "\"ORDER_TYPE\" TEXT," + // 3: orderType
                "\"HASH\" TEXT," + // 4: hash
                "\"BENEFICIARY\" TEXT," + // 5: beneficiary
                "\"BANK_NAME\" TEXT," + // 6: bankName
                "\"ID_REMITTANCE\" TEXT," + // 7: idRemittance
                "\"CAN_DISPLAY_DETAILS\" INTEGER NOT NULL ," + // 8: canDisplayDetails
                "\"CAN_DELETE_ORDER\" INTEGER NOT NULL ," + // 9: canDeleteOrder
                "\"MULTI_REMITTANCES\" INTEGER NOT NULL ," + // 10: multiRemittances
                "\"ORDER_DETAILS\" TEXT," + // 11: orderDetails
                "\"SUB_REMITTANCES\" TEXT," + // 12: subRemittances
                "\"REMITTANCE_DOCUMENT\" TEXT," + // 13: remittanceDocument
                "\"VALIDATION_MODE\" TEXT," + // 14: validationMode
                "\"VCOM_REMITTANCE_INFO\" TEXT," + // 15: vcomRemittanceInfo
                "\"STANDARD\" TEXT," + // 16: standard
                "\"AUDIT\" TEXT);", // 17: audit
                db);
    }
    
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an error; with true it
        // does nothing.
        AppUtils.execAppendedSql(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "",
                "\"" + TABLENAME + "\"", db);
    }
    
    // endregion
    
    // region Overrides
    
    @Override
    public final void bindValues(SQLiteStatement stmt, Remittance entity) {
        // A null field is skipped rather than bound, so without this clear a reused statement
        // would keep the previous entity's value at that index. After clearing, an unbound
        // parameter is NULL.
        stmt.clearBindings();
        
        // A null id leaves parameter 1 NULL, so on insert SQLite assigns a new row id. That id is
        // then written back by updateKeyAfterInsert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // The boolean columns are NOT NULL and always bound, as 1 for true and 0 for false.
        stmt.bindLong(3, entity.getIsDirect() ? 1L : 0L);
        
        String orderType = entity.getOrderType();
        if (orderType != null) {
            stmt.bindString(4, orderType);
        }
        
        String hash = entity.getHash();
        if (hash != null) {
            stmt.bindString(5, hash);
        }
        
        String beneficiary = entity.getBeneficiary();
        if (beneficiary != null) {
            stmt.bindString(6, beneficiary);
        }
        
        String bankName = entity.getBankName();
        if (bankName != null) {
            stmt.bindString(7, bankName);
        }
        
        String idRemittance = entity.getIdRemittance();
        if (idRemittance != null) {
            stmt.bindString(8, idRemittance);
        }
        stmt.bindLong(9, entity.getCanDisplayDetails() ? 1L : 0L);
        stmt.bindLong(10, entity.getCanDeleteOrder() ? 1L : 0L);
        stmt.bindLong(11, entity.getMultiRemittances() ? 1L : 0L);
        
        // A null list is stored as SQL NULL and the converter is not called. A non-null list, even
        // an empty one, goes through the converter.
        List<OrderDetails> orderDetails = entity.getOrderDetails();
        if (orderDetails != null) {
            stmt.bindString(12, orderDetailsConverter.convertToDatabaseValue(orderDetails));
        }
        
        List<SubRemittance> subRemittances = entity.getSubRemittances();
        if (subRemittances != null) {
            stmt.bindString(13,
                            subRemittancesConverter.convertToDatabaseValue(subRemittances));
        }
        
        // A single document, not a list, but it is stored the same way: serialized text, or NULL
        // when absent.
        RemittanceDocument remittanceDocument = entity.getRemittanceDocument();
        if (remittanceDocument != null) {
            stmt.bindString(14,
                            remittanceDocumentConverter.convertToDatabaseValue(remittanceDocument));
        }
        
        String validationMode = entity.getValidationMode();
        if (validationMode != null) {
            stmt.bindString(15, validationMode);
        }
        
        // Note the lower-case getter name: getVcomRemittanceInfo maps to the VCOM_REMITTANCE_INFO
        // column at index 16.
        List<VCOMRemittanceInfo> vcomRemittanceInfo = entity.getVcomRemittanceInfo();
        if (vcomRemittanceInfo != null) {
            stmt.bindString(16,
                            vcomRemittanceInfoConverter.convertToDatabaseValue(vcomRemittanceInfo));
        }
        
        String standard = entity.getStandard();
        if (standard != null) {
            stmt.bindString(17, standard);
        }
        
        // The last parameter, 18, matches the 18th column AUDIT, at offset 17 when reading.
        Audit audit = entity.getAudit();
        if (audit != null) {
            stmt.bindString(18, auditConverter.convertToDatabaseValue(audit));
        }
    }
    
    /**
     * Same binding as the SQLiteStatement overload, written against greenDAO's DatabaseStatement
     * wrapper. Any change to a column or index has to be made in both.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Remittance entity) {
        stmt.clearBindings();
        
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getIsDirect() ? 1L : 0L);
        
        String orderType = entity.getOrderType();
        if (orderType != null) {
            stmt.bindString(4, orderType);
        }
        
        String hash = entity.getHash();
        if (hash != null) {
            stmt.bindString(5, hash);
        }
        
        String beneficiary = entity.getBeneficiary();
        if (beneficiary != null) {
            stmt.bindString(6, beneficiary);
        }
        
        String bankName = entity.getBankName();
        if (bankName != null) {
            stmt.bindString(7, bankName);
        }
        
        String idRemittance = entity.getIdRemittance();
        if (idRemittance != null) {
            stmt.bindString(8, idRemittance);
        }
        stmt.bindLong(9, entity.getCanDisplayDetails() ? 1L : 0L);
        stmt.bindLong(10, entity.getCanDeleteOrder() ? 1L : 0L);
        stmt.bindLong(11, entity.getMultiRemittances() ? 1L : 0L);
        
        List<OrderDetails> orderDetails = entity.getOrderDetails();
        if (orderDetails != null) {
            stmt.bindString(12, orderDetailsConverter.convertToDatabaseValue(orderDetails));
        }
        
        List<SubRemittance> subRemittances = entity.getSubRemittances();
        if (subRemittances != null) {
            stmt.bindString(13,
                            subRemittancesConverter.convertToDatabaseValue(subRemittances));
        }
        
        RemittanceDocument remittanceDocument = entity.getRemittanceDocument();
        if (remittanceDocument != null) {
            stmt.bindString(14,
                            remittanceDocumentConverter.convertToDatabaseValue(remittanceDocument));
        }
        
        String validationMode = entity.getValidationMode();
        if (validationMode != null) {
            stmt.bindString(15, validationMode);
        }
        
        List<VCOMRemittanceInfo> vcomRemittanceInfo = entity.getVcomRemittanceInfo();
        if (vcomRemittanceInfo != null) {
            stmt.bindString(16,
                            vcomRemittanceInfoConverter.convertToDatabaseValue(vcomRemittanceInfo));
        }
        
        String standard = entity.getStandard();
        if (standard != null) {
            stmt.bindString(17, standard);
        }
        
        Audit audit = entity.getAudit();
        if (audit != null) {
            stmt.bindString(18, auditConverter.convertToDatabaseValue(audit));
        }
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column, which is at offset + 0, and gives null for a NULL id rather
        // than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    public Remittance readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this table's first column, so the same code reads rows
        // whose REMITTANCE columns start later in a wider cursor. The constructor arguments must
        // stay in column order 0–17. Booleans are read with getShort and compared to 0, so any
        // nonzero stored value, such as 2, reads as true.
        Remittance entity = new Remittance(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.getShort(offset + 2) != 0, // isDirect
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // orderType
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // hash
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // beneficiary
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // bankName
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // idRemittance
                cursor.getShort(offset + 8) != 0, // canDisplayDetails
                cursor.getShort(offset + 9) != 0, // canDeleteOrder
                cursor.getShort(offset + 10) != 0, // multiRemittances
                cursor.isNull(offset + 11) ? null
                                           : orderDetailsConverter.convertToEntityProperty(cursor.getString(offset + 11)), // orderDetails
                cursor.isNull(offset + 12) ? null
                                           : subRemittancesConverter.convertToEntityProperty(cursor.getString(offset + 12)), // subRemittances
                cursor.isNull(offset + 13) ? null : remittanceDocumentConverter.convertToEntityProperty(
                        cursor.getString(offset + 13)), // remittanceDocument
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // validationMode
                cursor.isNull(offset + 15) ? null : vcomRemittanceInfoConverter.convertToEntityProperty(
                        cursor.getString(offset + 15)), // vcomRemittanceInfo
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // standard
                cursor.isNull(offset + 17) ? null : auditConverter.convertToEntityProperty(
                        cursor.getString(offset + 17)) // audit
        );
        // A new instance is built on each call. The three-argument readEntity below instead fills
        // an existing instance.
        return entity;
    }
    
    @Override
    public void readEntity(Cursor cursor, Remittance entity, int offset) {
        // Overwrites every field of the given entity, including setting null where a column is
        // NULL, so no value from its earlier state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // The boolean columns are NOT NULL, so no isNull check is made before comparing the short
        // to 0.
        entity.setIsDirect(cursor.getShort(offset + 2) != 0);
        entity.setOrderType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHash(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBeneficiary(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBankName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIdRemittance(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCanDisplayDetails(cursor.getShort(offset + 8) != 0);
        entity.setCanDeleteOrder(cursor.getShort(offset + 9) != 0);
        entity.setMultiRemittances(cursor.getShort(offset + 10) != 0);
        // A NULL column stays null and never reaches the converter, mirroring how bindValues skips
        // null lists.
        entity.setOrderDetails(cursor.isNull(offset + 11) ? null
                                                          : orderDetailsConverter.convertToEntityProperty(cursor.getString(offset + 11)));
        entity.setSubRemittances(cursor.isNull(offset + 12) ? null
                                                            : subRemittancesConverter.convertToEntityProperty(cursor.getString(offset + 12)));
        entity.setRemittanceDocument(
                cursor.isNull(offset + 13) ? null
                                           : remittanceDocumentConverter.convertToEntityProperty(cursor.getString(offset + 13)));
        entity.setValidationMode(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setVcomRemittanceInfo(
                cursor.isNull(offset + 15) ? null
                                           : vcomRemittanceInfoConverter.convertToEntityProperty(cursor.getString(offset + 15)));
        entity.setStandard(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setAudit(cursor.isNull(offset + 17) ? null
                                                   : auditConverter.convertToEntityProperty(cursor.getString(offset + 17)));
    }
    
    @Override
    public final Long updateKeyAfterInsert(Remittance entity, long rowId) {
        // rowId is the id SQLite returned for the insert. Because _id is INTEGER PRIMARY KEY, it
        // equals the stored _id, so the entity now carries its key and hasKey turns true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public boolean hasKey(Remittance entity) {
        // True only when id is non-null; it says nothing about whether a row with that id exists.
        return entity.getId() != null;
    }
    
    @Override
    public Long getKey(Remittance entity) {
        // A null entity returns null instead of throwing.
        return entity != null ? entity.getId() : null;
    }
    
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that these entities can be refreshed in place, which
        // the setter-based readEntity supports.
        return true;
    }
    
    // endregion
    
    // region Nested classes
    
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, property name, primary-key flag and column name.
         * Ordinals match cursor offsets. Id is the only primary key and maps to _id.
         */
        public static final Property Id =
                new Property(0, Long.class, "id", true, "_id");
        public static final Property Name =
                new Property(1, String.class, "name", false, "NAME");
        /**
         * The booleans use the primitive boolean class, in line with their NOT NULL columns and
         * their bind and read code that has no null case.
         */
        public static final Property IsDirect =
                new Property(2, boolean.class, "isDirect", false, "IS_DIRECT");
        public static final Property OrderType =
                new Property(3, String.class, "orderType", false, "ORDER_TYPE");
        public static final Property Hash =
                new Property(4, String.class, "hash", false, "HASH");
        public static final Property Beneficiary =
                new Property(5, String.class, "beneficiary", false, "BENEFICIARY");
        public static final Property BankName =
                new Property(6, String.class, "bankName", false, "BANK_NAME");
        public static final Property IdRemittance =
                new Property(7, String.class, "idRemittance", false, "ID_REMITTANCE");
        public static final Property CanDisplayDetails =
                new Property(8, boolean.class, "canDisplayDetails", false, "CAN_DISPLAY_DETAILS");
        public static final Property CanDeleteOrder =
                new Property(9, boolean.class, "canDeleteOrder", false, "CAN_DELETE_ORDER");
        public static final Property MultiRemittances =
                new Property(10, boolean.class, "multiRemittances", false, "MULTI_REMITTANCES");
        /**
         * Declared as String because the column holds the converter's text, though the entity
         * field is a List<OrderDetails>. The same holds for SubRemittances, RemittanceDocument,
         * VcomRemittanceInfo and Audit.
         */
        public static final Property OrderDetails =
                new Property(11, String.class, "orderDetails", false, "ORDER_DETAILS");
        public static final Property SubRemittances =
                new Property(12, String.class, "subRemittances", false, "SUB_REMITTANCES");
        public static final Property RemittanceDocument =
                new Property(13, String.class, "remittanceDocument", false, "REMITTANCE_DOCUMENT");
        public static final Property ValidationMode =
                new Property(14, String.class, "validationMode", false, "VALIDATION_MODE");
        public static final Property VcomRemittanceInfo =
                new Property(15, String.class, "vcomRemittanceInfo", false, "VCOM_REMITTANCE_INFO");
        public static final Property Standard =
                new Property(16, String.class, "standard", false, "STANDARD");
        /**
         * Ordinal 17 is the last column, so a full row here spans offsets offset through offset +
         * 17.
         */
        public static final Property Audit =
                new Property(17, String.class, "audit", false, "AUDIT");
    }
    
    // endregion
}
