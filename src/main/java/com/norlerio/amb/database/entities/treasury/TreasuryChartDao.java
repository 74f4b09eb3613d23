/*
 * Maps TreasuryChart objects to rows of the SQLite table TREASURY_CHART through greenDAO's
 * AbstractDao. For inserts and updates, bindValues copies fields into prepared statements. The
 * readEntity pair builds or refreshes objects from a cursor, starting at a given offset. The
 * column order id, groupType, groupId, accountId, currencies is shared by createTable, the bind
 * positions, the cursor indexes and Properties. The per-currency balance list sits in one TEXT
 * column, written with ChartBalancesJson.toJson and read with
 * ChartBalancesJson.parseChartBalances.
 */
package com.norlerio.amb.database.entities.treasury;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norlerio.amb.accounts.data.ChartBalancesByCurrency;
import com.norlerio.amb.database.entities.accounts.DaoSession;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import app.accounts.query.ChartBalancesJson;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class TreasuryChartDao extends AbstractDao<TreasuryChart, Long>   {

    public static final String TABLENAME = "TREASURY_CHART";

    private final ChartBalancesJson currenciesConverter = new ChartBalancesJson();


    public TreasuryChartDao(DaoConfig config) {
        super(config, null);
    }

    public TreasuryChartDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }


    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except _id is nullable TEXT. SQLite treats _id as INTEGER PRIMARY KEY, the
        // rowid, so inserting with a null id yields a generated key.
        db.execSQL("CREATE TABLE " + constraint + "\"TREASURY_CHART\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"GROUP_TYPE\" TEXT," + // 1: groupType
                "\"GROUP_ID\" TEXT," + // 2: groupId
                "\"ACCOUNT_ID\" TEXT," + // 3: accountId
                "\"CURRENCIES\" TEXT);"); // 4: currencies
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TREASURY_CHART\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TreasuryChart entity) {
        // Clearing first makes every position skipped for a null field bind as NULL, instead of a
        // value left from an earlier use of the statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind positions are 1-based, one above the column index: id is 1, groupType 2,
            // groupId 3, accountId 4 and currencies 5.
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

        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(4, accountId);
        }

        List<ChartBalancesByCurrency> currencies = entity.getCurrencies();
        if (currencies != null) {
            // A null list leaves position 5 NULL. Otherwise the JSON text produced by
            // ChartBalancesJson is stored.
            stmt.bindString(5, ChartBalancesJson.toJson(currencies));
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, TreasuryChart entity) {
        // Mirrors the DatabaseStatement overload for the platform statement type, with the same
        // positions and null handling.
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

        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(4, accountId);
        }

        List<ChartBalancesByCurrency> currencies = entity.getCurrencies();
        if (currencies != null) {
            stmt.bindString(5, ChartBalancesJson.toJson(currencies));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TreasuryChart readEntity(Cursor cursor, int offset) {
        // Cursor indexes count from offset: with offset 0, currencies is read from column 4 after
        // being bound at position 5. A NULL currencies column yields a null list without calling
        // the parser.
        TreasuryChart entity = new TreasuryChart(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // groupType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // groupId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // accountId
            cursor.isNull(offset + 4) ? null : ChartBalancesJson.parseChartBalances(cursor.getString(offset + 4)) // currencies
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TreasuryChart entity, int offset) {
        // Overwrites every field of an existing object from the row, using the same indexes as the
        // constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGroupId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAccountId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCurrencies(cursor.isNull(offset + 4) ? null : ChartBalancesJson.parseChartBalances(cursor.getString(offset + 4)));
     }
    
    @Override
    public final Long updateKeyAfterInsert(TreasuryChart entity, long rowId) {
        // Stores the rowid SQLite assigned, so an object inserted with a null id holds that
        // generated key afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TreasuryChart entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TreasuryChart entity) {
        // False while the id is still null.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Properties of entity TreasuryChart.<br/>
        Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column index and must match createTable and the cursor
         * offsets. Currencies is typed String because the column holds JSON text.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property GroupType = new org.greenrobot.greendao.Property(1, String.class, "groupType", false, "GROUP_TYPE");
        public final static org.greenrobot.greendao.Property GroupId = new org.greenrobot.greendao.Property(2, String.class, "groupId", false, "GROUP_ID");
        public final static org.greenrobot.greendao.Property AccountId = new org.greenrobot.greendao.Property(3, String.class, "accountId", false, "ACCOUNT_ID");
        public final static org.greenrobot.greendao.Property Currencies = new org.greenrobot.greendao.Property(4, String.class, "currencies", false, "CURRENCIES");
    }

}
