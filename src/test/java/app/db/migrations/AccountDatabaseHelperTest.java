/*
 * Opens the app's encrypted account database through AccountDatabaseHelper under Robolectric and
 * checks the schema against the greenDAO classes. A new database must have a table, with every
 * read column, for each of the 33 DAOs. A database left at schema version 19 must upgrade while
 * keeping remittances, emptying balances and adding the missing tables and columns.
 */
package app.db.migrations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.norlerio.amb.database.entities.accounts.DaoMaster;
import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.validation.Remittance;

import net.sqlcipher.database.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.EncryptedDatabase;
import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccountDatabaseHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each call opens amb.db with the passphrase "key" at the current schema version, so a file
     * already on disk at a lower version goes through the helper's upgrade.
     */
    private SQLiteDatabase open() {
        return new AccountDatabaseHelper(context, "amb.db", null, DaoMaster.SCHEMA_VERSION, null)
                .getWritableDatabase("key");
    }

    /**
     * Looks the name up in sqlite_master: a first row exists only if the table does. The cursor is
     * closed even when moveToFirst throws.
     */
    private static boolean hasTable(SQLiteDatabase db, String table) {
        net.sqlcipher.Cursor cursor = db.rawQuery(
                "SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[] {table});
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    @Test
    public void newDatabaseHasEveryTableItsDaosRead() {
        SQLiteDatabase db = open();
        DaoSession session = new DaoMaster(new EncryptedDatabase(db)).newSession();

        // The count pins the number of DAO classes, so adding an entity means changing it here.
        assertEquals(33, session.getAllDaos().size());
        for (AbstractDao<?, ?> dao : session.getAllDaos()) {
            assertTrue(dao.getTablename(), hasTable(db, dao.getTablename()));
            // Selects every column the DAO reads: a missing one fails here.
            dao.loadAll();
        }
    }

    @Test
    public void upgradeFromVersion19KeepsRemittancesAndRebuildsBalances() {
        // Writes the old file with the platform's plain SQLite at the same path that open later
        // uses.
        android.database.sqlite.SQLiteDatabase old = android.database.sqlite.SQLiteDatabase
                .openOrCreateDatabase(context.getDatabasePath("amb.db"), null);
        // Starts from the current schema and strips it back, so every table not altered below
        // matches today's layout.
        DaoMaster.createAllTables(new StandardDatabase(old), false);
        // The version 19 schema: no ACCOUNT (then COMPANY and DOM) and ACCOUNTS_GROUP tables yet,
        // and no AUDIT or ACCOUNT_NUMBER columns.
        old.execSQL("DROP TABLE \"ACCOUNT\"");
        old.execSQL("DROP TABLE \"ACCOUNTS_GROUP\"");
        old.execSQL("ALTER TABLE \"REMITTANCE\" DROP COLUMN \"AUDIT\"");
        old.execSQL("ALTER TABLE \"ORDER\" DROP COLUMN \"AUDIT\"");
        old.execSQL("ALTER TABLE \"OBJECT_SUPERVISOR\" DROP COLUMN \"AUDIT\"");
        old.execSQL("ALTER TABLE \"OBJECT_SUPERVISOR\" DROP COLUMN \"ACCOUNT_NUMBER\"");
        // The remittance and balance rows show what the upgrade keeps and what it drops.
        old.execSQL("INSERT INTO \"REMITTANCE\" (\"NAME\", \"IS_DIRECT\", \"CAN_DISPLAY_DETAILS\", "
                + "\"CAN_DELETE_ORDER\", \"MULTI_REMITTANCES\") VALUES (?, 1, 0, 0, 0)", new Object[] {"R1"});
        old.execSQL("INSERT INTO \"BALANCE\" (\"BALANCE_ID\") VALUES (?)", new Object[] {"B1"});
        // Version 19 is below SCHEMA_VERSION, so the next open runs the upgrade path.
        old.setVersion(19);
        old.close();

        SQLiteDatabase db = open();
        DaoSession session = new DaoMaster(new EncryptedDatabase(db)).newSession();

        List<Remittance> remittances = session.getRemittanceDao().loadAll();
        assertEquals(1, remittances.size());
        assertEquals("R1", remittances.get(0).getName());
        // The AUDIT column added by the upgrade is null for the old row.
        assertNull(remittances.get(0).getAudit());
        // Balance rows are dropped rather than carried over.
        assertEquals(0, session.getBalanceDao().count());
        assertTrue(hasTable(db, "ACCOUNTS_GROUP"));
        // Loading these DAOs selects every column they map, so a column the upgrade failed to add
        // makes this throw.
        session.getObjectSupervisorDao().loadAll();
        session.getOrderDao().loadAll();
    }
}
