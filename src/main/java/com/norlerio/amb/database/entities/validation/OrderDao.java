/*
 * Maps Order objects to rows of the ORDER table for greenDAO's AbstractDao, with the Long id as
 * primary key. createTable, both bindValues overloads, both readEntity overloads and Properties
 * describe the same sixteen columns in the same order, so a column that is added or moved must be
 * changed in every one of them. Writes go through bindValues, which uses 1-based statement
 * indexes. Reads go through readEntity, which uses 0-based cursor positions after offset, and list
 * and audit values pass through their converters as TEXT. After an insert, updateKeyAfterInsert
 * copies the new row id back into the entity.
 */
package com.norlerio.amb.database.entities.validation;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.audit.Audit;
import com.norlerio.amb.validation.remittances.data.OrderReference;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import converter.AuditConverter;

public class OrderDao extends AbstractDao<Order, Long> {

    /**
     * Table name matching the quoted identifier in the SQL below.
     */
    public static final String TABLENAME = "ORDER";

    /**
     * One converter of each kind per DAO instance, used both when binding and when reading. They
     * turn orderDetails and audit into the TEXT of columns 15 and 16 and back.
     */
    private final Order.OrderReferenceConverter orderDetailsConverter = new Order.OrderReferenceConverter();
    private final AuditConverter auditConverter = new AuditConverter();

    /**
     * Constructor without a session; the base class receives null in its place.
     */
    public OrderDao(DaoConfig config) {
        super(config, null);
    }

    public OrderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * The table name is quoted because ORDER is an SQL keyword and would not parse unquoted. With
     * ifNotExists, a repeat call does nothing instead of failing. Columns for Java primitives
     * (amount, orderId, isDeleted) are NOT NULL, and bindValues always binds those three.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ORDER\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"AMOUNT\" REAL NOT NULL ," + // 1: amount
                "\"BENEFICIARY\" TEXT," + // 2: beneficiary
                "\"REMITTANCE_ID\" TEXT," + // 3: remittanceId
                "\"ORDER_ID\" INTEGER NOT NULL ," + // 4: orderId
                "\"LABEL\" TEXT," + // 5: label
                "\"REFERENCE\" TEXT," + // 6: reference
                "\"CURRENCY\" TEXT," + // 7: currency
                "\"DATE\" INTEGER," + // 8: date
                "\"ACCOUNT\" TEXT," + // 9: account
                "\"CREDIT_ACCOUNT\" TEXT," + // 10: creditAccount
                "\"SUB_REMITTANCE_KEY\" TEXT," + // 11: subRemittanceKey
                "\"PROVIDER_REFERENCE\" TEXT," + // 12: providerReference
                "\"IS_DELETED\" INTEGER NOT NULL ," + // 13: isDeleted
                "\"ORDER_DETAILS\" TEXT," + // 14: orderDetails
                "\"AUDIT\" TEXT);"); // 15: audit
    }

    /**
     * With ifExists, dropping a missing table is not an error; without it SQLite raises one.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement, where parameter index n holds the column with
     * Properties ordinal n-1. For example, amount has ordinal 1 and goes to index 2.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Order entity) {
        // Clears earlier values first because null fields are skipped below. Without this, a
        // reused statement would keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();

        // A null id leaves the INTEGER PRIMARY KEY unbound, so SQLite assigns a new row id on
        // insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindDouble(2, entity.getAmount());

        String beneficiary = entity.getBeneficiary();
        if (beneficiary != null) {
            stmt.bindString(3, beneficiary);
        }

        String remittanceId = entity.getRemittanceId();
        if (remittanceId != null) {
            stmt.bindString(4, remittanceId);
        }
        stmt.bindLong(5, entity.getOrderId());

        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(6, label);
        }

        String reference = entity.getReference();
        if (reference != null) {
            stmt.bindString(7, reference);
        }

        String currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(8, currency);
        }

        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(9, date);
        }

        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(10, account);
        }

        String creditAccount = entity.getCreditAccount();
        if (creditAccount != null) {
            stmt.bindString(11, creditAccount);
        }

        String subRemittanceKey = entity.getSubRemittanceKey();
        if (subRemittanceKey != null) {
            stmt.bindString(12, subRemittanceKey);
        }

        String providerReference = entity.getProviderReference();
        if (providerReference != null) {
            stmt.bindString(13, providerReference);
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        stmt.bindLong(14, entity.getIsDeleted() ? 1L : 0L);

        // Converted to JSON text; a null list leaves the column NULL.
        List<OrderReference> orderReferences = entity.getOrderDetails();
        if (orderReferences != null) {
            stmt.bindString(15, orderDetailsConverter.convertToDatabaseValue(orderReferences));
        }

        Audit audit = entity.getAudit();
        if (audit != null) {
            stmt.bindString(16, auditConverter.convertToDatabaseValue(audit));
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement; the two
     * must stay identical.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Order entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindDouble(2, entity.getAmount());

        String beneficiary = entity.getBeneficiary();
        if (beneficiary != null) {
            stmt.bindString(3, beneficiary);
        }

        String remittanceId = entity.getRemittanceId();
        if (remittanceId != null) {
            stmt.bindString(4, remittanceId);
        }
        stmt.bindLong(5, entity.getOrderId());

        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(6, label);
        }

        String reference = entity.getReference();
        if (reference != null) {
            stmt.bindString(7, reference);
        }

        String currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(8, currency);
        }

        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(9, date);
        }

        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(10, account);
        }

        String creditAccount = entity.getCreditAccount();
        if (creditAccount != null) {
            stmt.bindString(11, creditAccount);
        }

        String subRemittanceKey = entity.getSubRemittanceKey();
        if (subRemittanceKey != null) {
            stmt.bindString(12, subRemittanceKey);
        }

        String providerReference = entity.getProviderReference();
        if (providerReference != null) {
            stmt.bindString(13, providerReference);
        }
        stmt.bindLong(14, entity.getIsDeleted() ? 1L : 0L);

        List<OrderReference> orderReferences = entity.getOrderDetails();
        if (orderReferences != null) {
            stmt.bindString(15, orderDetailsConverter.convertToDatabaseValue(orderReferences));
        }

        Audit audit = entity.getAudit();
        if (audit != null) {
            stmt.bindString(16, auditConverter.convertToDatabaseValue(audit));
        }
    }

    /**
     * The key is the row's first column, at offset itself; a NULL there gives a null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new Order by passing each column to the constructor by position. Nullable columns
     * are checked with isNull so that NULL becomes null instead of 0, while NOT NULL columns are
     * read directly. For example, a row with IS_DELETED 1 yields isDeleted true.
     */
    @Override
    public Order readEntity(Cursor cursor, int offset) {
        return new Order(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.getDouble(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.getInt(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
                cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8),
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10),
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11),
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12),
                cursor.getShort(offset + 13) != 0,
                cursor.isNull(offset + 14) ? null : orderDetailsConverter.convertToEntityProperty(cursor.getString(offset + 14)),
                cursor.isNull(offset + 15) ? null : auditConverter.convertToEntityProperty(cursor.getString(offset + 15))
        );
    }

    /**
     * Overwrites an existing instance with the row's values in the same column order.
     * displayAmount and displayDate are not touched, so after a refresh they may describe old
     * values until their setters run again.
     */
    @Override
    public void readEntity(Cursor cursor, Order entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setAmount(cursor.getDouble(offset + 1));
        entity.setBeneficiary(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRemittanceId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOrderId(cursor.getInt(offset + 4));
        entity.setLabel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setReference(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCurrency(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDate(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setAccount(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCreditAccount(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSubRemittanceKey(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setProviderReference(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIsDeleted(cursor.getShort(offset + 13) != 0);
        entity.setOrderDetails(cursor.isNull(offset + 14) ? null : orderDetailsConverter.convertToEntityProperty(cursor.getString(offset + 14)));
        entity.setAudit(cursor.isNull(offset + 15) ? null : auditConverter.convertToEntityProperty(cursor.getString(offset + 15)));
    }

    /**
     * Called after an insert so the entity carries the row id SQLite assigned; the same id is
     * returned as the key.
     */
    @Override
    public final Long updateKeyAfterInsert(Order entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity, while hasKey below expects a non-null one.
     */
    @Override
    public Long getKey(Order entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Order entity) {
        return entity.getId() != null;
    }

    /**
     * Returns true, telling AbstractDao that Order instances can be changed in place, which allows
     * the new key to be written back after an insert.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Column metadata for building queries. Each Property gives the ordinal, Java type, field
     * name, a primary-key flag and the column name, and the ordinals must equal the cursor
     * positions used in readEntity.
     */
    public static class Properties {
        /**
         * Only the id is flagged as primary key, and it maps to column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Amount = new Property(1, double.class, "amount", false, "AMOUNT");
        public final static Property Beneficiary = new Property(2, String.class, "beneficiary", false, "BENEFICIARY");
        public final static Property RemittanceId = new Property(3, String.class, "remittanceId", false, "REMITTANCE_ID");
        public final static Property OrderId = new Property(4, int.class, "orderId", false, "ORDER_ID");
        public final static Property Label = new Property(5, String.class, "label", false, "LABEL");
        public final static Property Reference = new Property(6, String.class, "reference", false, "REFERENCE");
        public final static Property Currency = new Property(7, String.class, "currency", false, "CURRENCY");
        public final static Property Date = new Property(8, Long.class, "date", false, "DATE");
        public final static Property Account = new Property(9, String.class, "account", false, "ACCOUNT");
        public final static Property CreditAccount = new Property(10, String.class, "creditAccount", false, "CREDIT_ACCOUNT");
        public final static Property SubRemittanceKey = new Property(11, String.class, "subRemittanceKey", false, "SUB_REMITTANCE_KEY");
        public final static Property ProviderReference = new Property(12, String.class, "providerReference", false, "PROVIDER_REFERENCE");
        public final static Property IsDeleted = new Property(13, boolean.class, "isDeleted", false, "IS_DELETED");
        /**
         * Declared as String because the list is stored as JSON text; the same holds for Audit
         * below.
         */
        public final static Property OrderDetails = new Property(14, String.class, "orderDetails", false, "ORDER_DETAILS");
        public final static Property Audit = new Property(15, String.class, "audit", false, "AUDIT");

    }

}
