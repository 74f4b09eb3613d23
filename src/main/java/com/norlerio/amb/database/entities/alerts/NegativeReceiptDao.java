/*
 * Maps NegativeReceipt objects to rows of the NEGATIVE_RECEIPT SQLite table through greenDAO's
 * AbstractDao, keyed by the Long id in the "_id" column. createTable and dropTable manage the
 * schema. bindValues writes an entity into a prepared statement, and readEntity builds or refills
 * an entity from a cursor row. updateKeyAfterInsert copies the generated row id back onto the
 * entity. All of these share one column order, 0 through 14, which the Properties constants also
 * record, and the order list passes through it as JSON text via the entity's converter. Changing a
 * column means changing the table, both bindValues, both readEntity and Properties together.
 */
package com.norlerio.amb.database.entities.alerts;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norlerio.amb.alerts.negativereceipts.data.ReceiptOrder;
import com.norlerio.amb.database.entities.accounts.DaoSession;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.internal.DaoConfig;

public class NegativeReceiptDao extends AbstractDao<NegativeReceipt, Long> {

    public static final String TABLENAME = "NEGATIVE_RECEIPT";
    /**
     * One converter instance serves every read and write of this DAO; the converter class has no
     * fields, so sharing it carries no state.
     */
    private final NegativeReceipt.ReceiptOrderConverter receiptOrdersConverter = new NegativeReceipt.ReceiptOrderConverter();

    public NegativeReceiptDao(DaoConfig config) {
        // Passes a null DaoSession, for use of the DAO without a session.
        super(config, null);
    }

    public NegativeReceiptDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true, the SQL reads "CREATE TABLE IF NOT EXISTS", so an existing table is
     * left alone instead of causing an error. "_id" INTEGER PRIMARY KEY makes the id an alias of
     * SQLite's rowid, so a row inserted without an id gets a new one. Primitive fields get NOT
     * NULL columns, while text fields and the JSON order list may be NULL.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"NEGATIVE_RECEIPT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"RECEIPT_ID\" TEXT," + // 1: receiptId
                "\"RECEIPT_TYPE\" TEXT," + // 2: receiptType
                "\"RECEIPT_STATUS\" TEXT," + // 3: receiptStatus
                "\"REMITTANCE_NAME\" TEXT," + // 4: remittanceName
                "\"ORDER_TYPE\" TEXT," + // 5: orderType
                "\"NUMBER_OF_ORDERS\" INTEGER NOT NULL ," + // 6: numberOfOrders
                "\"BANK_NAME\" TEXT," + // 7: bankName
                "\"EXECUTION_DATE\" INTEGER NOT NULL ," + // 8: executionDate
                "\"RECEPTION_DATE\" INTEGER NOT NULL ," + // 9: receptionDate
                "\"TOTAL_AMOUNT\" TEXT," + // 10: totalAmount
                "\"RECEIPT_ORDERS\" TEXT," + // 11: receiptOrders
                "\"IS_READ\" INTEGER NOT NULL ," + // 12: isRead
                "\"SOCIETY_NAME\" TEXT," + // 13: societyName
                "\"TOTAL_NR_OF_ORDERS\" INTEGER NOT NULL );"); // 14: totalNrOfOrders
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds "IF EXISTS" so that dropping a missing table does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEGATIVE_RECEIPT\"";
        db.execSQL(sql);
    }

    @Override
    public Long getKey(NegativeReceipt entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NegativeReceipt entity) {
        // An entity without an id counts as not yet stored; inserting it lets SQLite pick the id.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public NegativeReceipt readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its index, so the row may start at any cursor column.
        // With offset 3, id comes from cursor column 3 and totalNrOfOrders from column 17.
        // Nullable columns are checked with isNull first, so SQL NULL becomes Java null rather
        // than 0 or a string.
        Long id = cursor.isNull(offset + 0) ? null : (cursor.getLong(offset + 0));
        String receiptId = cursor.isNull(offset + 1) ? null : (cursor.getString(offset + 1));
        String receiptType = cursor.isNull(offset + 2) ? null : (cursor.getString(offset + 2));
        String receiptStatus = cursor.isNull(offset + 3) ? null : (cursor.getString(offset + 3));
        String remittanceName = cursor.isNull(offset + 4) ? null : (cursor.getString(offset + 4));
        String orderType = cursor.isNull(offset + 5) ? null : (cursor.getString(offset + 5));
        // NOT NULL columns are read straight into primitives with no null check.
        int numberOfOrders = (cursor.getInt(offset + 6));
        String bankName = cursor.isNull(offset + 7) ? null : (cursor.getString(offset + 7));
        long executionDate = (cursor.getLong(offset + 8));
        long receptionDate = (cursor.getLong(offset + 9));
        String totalAmount = cursor.isNull(offset + 10) ? null : (cursor.getString(offset + 10));
        // A NULL column gives a null list here, not the converter's empty list, because the
        // converter is only called on non-NULL text.
        List<ReceiptOrder> receiptOrders = (cursor.isNull(offset + 11)) ? null : receiptOrdersConverter.convertToEntityProperty(cursor.getString(offset + 11));
        // IS_READ is written as 0 or 1; any nonzero value reads as true.
        boolean isRead = (cursor.getShort(offset + 12) != 0);
        String societyName = cursor.isNull(offset + 13) ? null : (cursor.getString(offset + 13));
        int totalNrOfOrders = (cursor.getInt(offset + 14));
        // Argument order must match the entity constructor, which follows the column order.
        return new NegativeReceipt(id, receiptId, receiptType, receiptStatus, remittanceName, orderType, numberOfOrders, bankName, executionDate, receptionDate, totalAmount, receiptOrders, isRead, societyName, totalNrOfOrders);
    }

    @Override
    public void readEntity(Cursor cursor, NegativeReceipt entity, int offset) {
        // Uses the same column mapping as the other readEntity, but fills an existing object
        // through its setters instead of creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : (cursor.getLong(offset + 0)));
        entity.setReceiptId(cursor.isNull(offset + 1) ? null : (cursor.getString(offset + 1)));
        entity.setReceiptType(cursor.isNull(offset + 2) ? null : (cursor.getString(offset + 2)));
        entity.setReceiptStatus(cursor.isNull(offset + 3) ? null : (cursor.getString(offset + 3)));
        entity.setRemittanceName(cursor.isNull(offset + 4) ? null : (cursor.getString(offset + 4)));
        entity.setOrderType(cursor.isNull(offset + 5) ? null : (cursor.getString(offset + 5)));
        entity.setNumberOfOrders((cursor.getInt(offset + 6)));
        entity.setBankName(cursor.isNull(offset + 7) ? null : (cursor.getString(offset + 7)));
        entity.setExecutionDate((cursor.getLong(offset + 8)));
        entity.setReceptionDate((cursor.getLong(offset + 9)));
        entity.setTotalAmount(cursor.isNull(offset + 10) ? null : (cursor.getString(offset + 10)));
        // A NULL column sets the list to null, so an old list does not survive the refill.
        entity.setReceiptOrders((cursor.isNull(offset + 11)) ? null : receiptOrdersConverter.convertToEntityProperty(cursor.getString(offset + 11)));
        entity.setIsRead((cursor.getShort(offset + 12) != 0));
        entity.setSocietyName(cursor.isNull(offset + 13) ? null : (cursor.getString(offset + 13)));
        entity.setTotalNrOfOrders((cursor.getInt(offset + 14)));
    }

    @Override
    public final Long updateKeyAfterInsert(NegativeReceipt entity, long rowId) {
        // The SQLite row id becomes the entity's id, and since "_id" is the rowid alias the two
        // are the same value. For example, an insert with no id into an empty table gets 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset.
        return cursor.isNull(offset + 0) ? null : (cursor.getLong(offset + 0));
    }
    @Override
    public final void bindValues(SQLiteStatement stmt, NegativeReceipt entity) {
        // The statement is reused, so its bindings are cleared first. A parameter skipped below
        // for a null value then stays unbound, which SQLite treats as NULL, instead of keeping the
        // previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if(id != null) {
            // Statement parameters are 1-based, so each is the column index plus one: id at 1,
            // totalNrOfOrders at 15. A null id leaves parameter 1 unbound so that SQLite assigns
            // the row id.
            stmt.bindLong(1, id);
        }

        String receiptId = entity.getReceiptId();
        if(receiptId != null) {
            stmt.bindString(2, receiptId);
        }

        String receiptType = entity.getReceiptType();
        if(receiptType != null) {
            stmt.bindString(3, receiptType);
        }

        String receiptStatus = entity.getReceiptStatus();
        if(receiptStatus != null) {
            stmt.bindString(4, receiptStatus);
        }

        String remittanceName = entity.getRemittanceName();
        if(remittanceName != null) {
            stmt.bindString(5, remittanceName);
        }

        String orderType = entity.getOrderType();
        if(orderType != null) {
            stmt.bindString(6, orderType);
        }
        stmt.bindLong(7, entity.getNumberOfOrders());

        String bankName = entity.getBankName();
        if(bankName != null) {
            stmt.bindString(8, bankName);
        }
        stmt.bindLong(9, entity.getExecutionDate());
        stmt.bindLong(10, entity.getReceptionDate());

        String totalAmount = entity.getTotalAmount();
        if(totalAmount != null) {
            stmt.bindString(11, totalAmount);
        }

        List<ReceiptOrder> receiptOrders = entity.getReceiptOrders();
        if(receiptOrders != null) {
            // Only a non-null list is serialized. An empty list is still written as "[]", so empty
            // and null lists stay distinct in the table.
            stmt.bindString(12, receiptOrdersConverter.convertToDatabaseValue(receiptOrders));
        }
        // The boolean is stored as 1 or 0 in the NOT NULL IS_READ column.
        stmt.bindLong(13, entity.getIsRead() ? 1L : 0L);

        String societyName = entity.getSocietyName();
        if(societyName != null) {
            stmt.bindString(14, societyName);
        }
        stmt.bindLong(15, entity.getTotalNrOfOrders());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, NegativeReceipt entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if(id != null) {
            stmt.bindLong(1, id);
        }

        String receiptId = entity.getReceiptId();
        if(receiptId != null) {
            stmt.bindString(2, receiptId);
        }

        String receiptType = entity.getReceiptType();
        if(receiptType != null) {
            stmt.bindString(3, receiptType);
        }

        String receiptStatus = entity.getReceiptStatus();
        if(receiptStatus != null) {
            stmt.bindString(4, receiptStatus);
        }

        String remittanceName = entity.getRemittanceName();
        if(remittanceName != null) {
            stmt.bindString(5, remittanceName);
        }

        String orderType = entity.getOrderType();
        if(orderType != null) {
            stmt.bindString(6, orderType);
        }
        stmt.bindLong(7, entity.getNumberOfOrders());

        String bankName = entity.getBankName();
        if(bankName != null) {
            stmt.bindString(8, bankName);
        }
        stmt.bindLong(9, entity.getExecutionDate());
        stmt.bindLong(10, entity.getReceptionDate());

        String totalAmount = entity.getTotalAmount();
        if(totalAmount != null) {
            stmt.bindString(11, totalAmount);
        }

        List<ReceiptOrder> receiptOrders = entity.getReceiptOrders();
        if(receiptOrders != null) {
            stmt.bindString(12, receiptOrdersConverter.convertToDatabaseValue(receiptOrders));
        }
        stmt.bindLong(13, entity.getIsRead() ? 1L : 0L);

        String societyName = entity.getSocietyName();
        if(societyName != null) {
            stmt.bindString(14, societyName);
        }
        stmt.bindLong(15, entity.getTotalNrOfOrders());
    }

    /**
     * Column metadata for queries. Each ordinal equals the column index used by readEntity, and
     * the last argument is the SQL column name.
     */
    public static class Properties {
        /**
         * The true flag marks the primary key, which lives in "_id" rather than a column named
         * after the field.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property ReceiptId = new Property(1, String.class, "receiptId", false, "RECEIPT_ID");
        public static final Property ReceiptType = new Property(2, String.class, "receiptType", false, "RECEIPT_TYPE");
        public static final Property ReceiptStatus = new Property(3, String.class, "receiptStatus", false, "RECEIPT_STATUS");
        public static final Property RemittanceName = new Property(4, String.class, "remittanceName", false, "REMITTANCE_NAME");
        public static final Property OrderType = new Property(5, String.class, "orderType", false, "ORDER_TYPE");
        public static final Property NumberOfOrders = new Property(6, int.class, "numberOfOrders", false, "NUMBER_OF_ORDERS");
        public static final Property BankName = new Property(7, String.class, "bankName", false, "BANK_NAME");
        public static final Property ExecutionDate = new Property(8, long.class, "executionDate", false, "EXECUTION_DATE");
        public static final Property ReceptionDate = new Property(9, long.class, "receptionDate", false, "RECEPTION_DATE");
        public static final Property TotalAmount = new Property(10, String.class, "totalAmount", false, "TOTAL_AMOUNT");
        /**
         * Typed as String because the list is stored as JSON text in this column.
         */
        public static final Property ReceiptOrders = new Property(11, String.class, "receiptOrders", false, "RECEIPT_ORDERS");
        public static final Property IsRead = new Property(12, boolean.class, "isRead", false, "IS_READ");
        public static final Property SocietyName = new Property(13, String.class, "societyName", false, "SOCIETY_NAME");
        public static final Property TotalNrOfOrders = new Property(14, int.class, "totalNrOfOrders", false, "TOTAL_NR_OF_ORDERS");
    }

}
