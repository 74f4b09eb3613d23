/*
 * Maps AccountsChart entities to rows of the ACCOUNTS_CHART table for greenDAO. createTable and
 * dropTable manage the schema, the two bindValues overloads write an entity into a statement, and
 * the read methods rebuild an entity from a cursor. All of them rely on one column order:
 * Properties ordinals, the CREATE TABLE list, statement indexes (ordinal plus one) and cursor
 * positions (offset plus ordinal) must stay aligned. The balances are a list on the entity but one
 * JSON text column in the table, converted by ChartBalancesJson on every write and read.
 */
package com.norlerio.amb.database.entities.accounts;

import app.accounts.query.ChartBalancesJson;

import app.util.AppUtils;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norlerio.amb.accounts.data.ChartBalancesByCurrency;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "ACCOUNTS_CHART".
*/
public class AccountsChartDao extends AbstractDao<AccountsChart, Long> {

    public static final String TABLENAME = "ACCOUNTS_CHART";
    private final ChartBalancesJson chartBalancesByCurrenciesConverter = new ChartBalancesJson();

    /**
     * Properties of entity AccountsChart.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column's ordinal; only Id is the primary key, and it maps to
         * the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GroupType = new Property(1, String.class, "groupType", false, "GROUP_TYPE");
        public final static Property GroupId = new Property(2, String.class, "groupId", false, "GROUP_ID");
        public final static Property AccountId = new Property(3, String.class, "accountId", false, "ACCOUNT_ID");
        /**
         * Typed String because the column holds the list serialized as JSON text, not the list
         * itself.
         */
        public final static Property ChartBalancesByCurrencies = new Property(4, String.class, "chartBalancesByCurrencies", false, "CHART_BALANCES_BY_CURRENCIES");
    }


    public AccountsChartDao(DaoConfig config) {
        super(config, null);
    }
    
    public AccountsChartDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is kept and the statement does not fail; with
        // false, creating a table that exists raises an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" as INTEGER PRIMARY KEY is SQLite's rowid, which is why updateKeyAfterInsert can
        // copy the row id into the entity.
        AppUtils.execConcatenatedSql("CREATE TABLE ", constraint, "\"ACCOUNTS_CHART\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"GROUP_TYPE\" TEXT," + // 1: groupType
                "\"GROUP_ID\" TEXT," + // 2: groupId
                "\"ACCOUNT_ID\" TEXT," + // 3: accountId
                "\"CHART_BALANCES_BY_CURRENCIES\" TEXT);", db); // 4: chartBalancesByCurrencies
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        AppUtils.execSqlFromBuilder(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"ACCOUNTS_CHART\"", db);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AccountsChart entity) {
        // Statements are reused, so clearing first makes a null field (skipped below) bind as NULL
        // instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Indexes are one-based, so each is the property ordinal plus one; AccountId has
            // ordinal 3 and is bound at 4.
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
 
        List<ChartBalancesByCurrency> chartBalancesByCurrencies = entity.getChartBalancesByCurrencies();
        if (chartBalancesByCurrencies != null) {
            // Only a null list leaves the column NULL; an empty list still goes through toJson and
            // is stored.
            stmt.bindString(5, ChartBalancesJson.toJson(chartBalancesByCurrencies));
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AccountsChart entity) {
        // Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; the
        // two must change together.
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
 
        List<ChartBalancesByCurrency> chartBalancesByCurrencies = entity.getChartBalancesByCurrencies();
        if (chartBalancesByCurrencies != null) {
            stmt.bindString(5, ChartBalancesJson.toJson(chartBalancesByCurrencies));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so other columns may come
        // before them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AccountsChart readEntity(Cursor cursor, int offset) {
        // Each column is checked for NULL first, so a NULL JSON column gives a null list rather
        // than a parsed or empty one.
        AccountsChart entity = new AccountsChart( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // groupType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // groupId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // accountId
            cursor.isNull(offset + 4) ? null : ChartBalancesJson.parseChartBalances(cursor.getString(offset + 4)) // chartBalancesByCurrencies
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AccountsChart entity, int offset) {
        // Fills an existing entity from the same positions as the constructor path above; both
        // must follow the table's column order.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGroupId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAccountId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChartBalancesByCurrencies(cursor.isNull(offset + 4) ? null : ChartBalancesJson.parseChartBalances(cursor.getString(offset + 4)));
     }
    
    @Override
    public final Long updateKeyAfterInsert(AccountsChart entity, long rowId) {
        // The row id equals "_id" because that column is the rowid, so later updates and deletes
        // can find the row by this key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AccountsChart entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AccountsChart entity) {
        // An entity with no id is taken as not yet inserted.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
