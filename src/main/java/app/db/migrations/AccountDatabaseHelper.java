/*
 * Opens the encrypted SQLCipher database through greenDAO and keeps its schema in step with the
 * current entity classes. A new file gets every table at once from DaoMaster. An existing file
 * runs, oldest first, each numbered migration step whose target version is above the stored one,
 * using ALTER TABLE, table rebuilds, greenDAO createTable calls and a few deleteAll clears. Steps
 * depend on earlier ones: later rebuilds copy columns that earlier steps added, and drops come
 * before recreations because createTable is called without IF NOT EXISTS.
 */
package app.db.migrations;

import android.content.Context;

import com.norlerio.amb.database.entities.accounts.AccountDao;
import com.norlerio.amb.database.entities.accounts.AccountsChartDao;
import com.norlerio.amb.database.entities.accounts.AccountsGroupDao;
import com.norlerio.amb.database.entities.accounts.BalanceDao;
import com.norlerio.amb.database.entities.accounts.DaoMaster;
import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.accounts.TransactionDao;
import com.norlerio.amb.database.entities.alerts.BalanceAlertDao;
import com.norlerio.amb.database.entities.alerts.NegativeReceiptDao;
import com.norlerio.amb.database.entities.alerts.TransactionAlertDao;
import com.norlerio.amb.database.entities.auth.NewsMessageDao;
import com.norlerio.amb.database.entities.auth.UserDao;
import com.norlerio.amb.database.entities.treasury.AccountTreasuryBalanceDao;
import com.norlerio.amb.database.entities.treasury.CreditLineDao;
import com.norlerio.amb.database.entities.treasury.CurrencyReportDao;
import com.norlerio.amb.database.entities.treasury.DateCurrencyReportDao;
import com.norlerio.amb.database.entities.treasury.DepositLoanDao;
import com.norlerio.amb.database.entities.treasury.FinancingsDao;
import com.norlerio.amb.database.entities.treasury.IntraGroupBorrowingDao;
import com.norlerio.amb.database.entities.treasury.InvestmentsDao;
import com.norlerio.amb.database.entities.treasury.LeasingBankBorrowingDao;
import com.norlerio.amb.database.entities.treasury.LeasingBankBorrowingSubtypeDao;
import com.norlerio.amb.database.entities.treasury.MutualFundCompanyDao;
import com.norlerio.amb.database.entities.treasury.MutualFundDao;
import com.norlerio.amb.database.entities.treasury.NetSituationDao;
import com.norlerio.amb.database.entities.treasury.TreasuryBalanceDao;
import com.norlerio.amb.database.entities.treasury.TreasuryChartDao;
import com.norlerio.amb.database.entities.treasury.TreasuryGroupDao;
import com.norlerio.amb.database.entities.prinovex.ThirdPartyGroupDao;
import com.norlerio.amb.database.entities.prinovex.PrinoVexAccountDao;
import com.norlerio.amb.database.entities.prinovex.PrinoVexRightsDao;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;
import net.sqlcipher.database.SQLiteOpenHelper;

import org.greenrobot.greendao.database.EncryptedDatabase;

/**
 * SQLCipher open helper; the base class compares the stored schema version with the version passed
 * in and calls onCreate for a new file or onUpgrade when the stored version is lower.
 */
public final class AccountDatabaseHelper extends SQLiteOpenHelper {

    /**
     * All arguments go straight to SQLCipher's helper, which runs the hook around opening the
     * encrypted file and uses version to choose between onCreate and onUpgrade.
     */
    public AccountDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, SQLiteDatabaseHook hook) {
        super(context, name, factory, version, hook);
    }

    @Override
    public final void onCreate(SQLiteDatabase sqLiteDatabase) {
        // A fresh file skips all migration steps: DaoMaster builds every entity table in its
        // current shape, and false means a plain CREATE TABLE, which would fail if a table already
        // existed.
        DaoMaster.createAllTables(new EncryptedDatabase(sqLiteDatabase), false);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Wrapping the SQLCipher handle in greenDAO's EncryptedDatabase lets the static
        // Dao.createTable methods and DaoMaster work on it, and every step below uses this same
        // wrapper.
        EncryptedDatabase db = new EncryptedDatabase(sqLiteDatabase);


        // Steps are listed by index, but in an order where their target versions rise: indices 12
        // to 19 map to versions 2 to 9, and indices 0 to 11 map to versions 10 to 21. This order
        // matters because later steps copy or alter columns and tables made by earlier ones. A
        // step added later has to sit where its version keeps the order rising.
        ArrayList<MigrationStep> migrationSteps = new ArrayList<MigrationStep>();
        migrationSteps.add(new MigrationStep(12));
        migrationSteps.add(new MigrationStep(13));
        migrationSteps.add(new MigrationStep(14));
        migrationSteps.add(new MigrationStep(15));
        migrationSteps.add(new MigrationStep(16));
        migrationSteps.add(new MigrationStep(17));
        migrationSteps.add(new MigrationStep(18));
        migrationSteps.add(new MigrationStep(19));
        migrationSteps.add(new MigrationStep(0));
        migrationSteps.add(new MigrationStep(1));
        migrationSteps.add(new MigrationStep(2));
        migrationSteps.add(new MigrationStep(3));
        migrationSteps.add(new MigrationStep(4));
        migrationSteps.add(new MigrationStep(5));
        migrationSteps.add(new MigrationStep(6));
        migrationSteps.add(new MigrationStep(7));
        migrationSteps.add(new MigrationStep(8));
        migrationSteps.add(new MigrationStep(9));
        migrationSteps.add(new MigrationStep(10));
        migrationSteps.add(new MigrationStep(11));

        // Each step is tested on its own target version, so an upgrade from any older version runs
        // the whole tail of steps above it, in list order.
        for (MigrationStep step : migrationSteps) {

            Integer migrationVersion;

            // Maps a step index to the schema version that step produces; for example, index 0
            // gives 10 and index 12 gives 2. The default branch covers index 19, which gives 9, so
            // any other unlisted index would also be treated as version 9.
            switch (step.index) {
                case 0:
                    migrationVersion = 10;
                    break;
                case 1:
                    migrationVersion = 11;
                    break;
                case 2:
                    migrationVersion = 12;
                    break;
                case 3:
                    migrationVersion = 13;
                    break;
                case 4:
                    migrationVersion = 14;
                    break;
                case 5:
                    migrationVersion = 15;
                    break;
                case 6:
                    migrationVersion = 16;
                    break;
                case 7:
                    migrationVersion = 17;
                    break;
                case 8:
                    migrationVersion = 18;
                    break;
                case 9:
                    migrationVersion = 19;
                    break;
                case 10:
                    migrationVersion = 20;
                    break;
                case 11:
                    migrationVersion = 21;
                    break;
                case 12:
                    migrationVersion = 2;
                    break;
                case 13:
                    migrationVersion = 3;
                    break;
                case 14:
                    migrationVersion = 4;
                    break;
                case 15:
                    migrationVersion = 5;
                    break;
                case 16:
                    migrationVersion = 6;
                    break;
                case 17:
                    migrationVersion = 7;
                    break;
                case 18:
                    migrationVersion = 8;
                    break;
                default:
                    migrationVersion = 9;
                    break;
            }
            // A step runs only when the stored version is below its target. With oldVersion 9, the
            // steps for versions 2 to 9 are skipped, including index 19 because 9 is not below 9.
            // Indices 0 to 11 then run in order, taking the schema through versions 10 to 21.
            if (oldVersion < migrationVersion) {
                // This switch uses the same index as the one above, so each case body is the
                // change that produces the version mapped there.
                switch (step.index) {
                    case 0:
                        // Version 10. SQLite lets ALTER TABLE add a NOT NULL column only with a
                        // non-null default, so existing receipts get 0 for the date and the total.
                        db.execSQL("ALTER TABLE \"NEGATIVE_RECEIPT\" ADD \"RECEPTION_DATE\" INTEGER DEFAULT 0 NOT NULL");
                        db.execSQL("ALTER TABLE \"NEGATIVE_RECEIPT\" ADD \"TOTAL_AMOUNT\" REAL DEFAULT 0 NOT NULL");
                        // createTable with false fails if the news message table is already
                        // present.
                        NewsMessageDao.createTable(db, false);
                        break;
                    case 1:
                        // Version 11 adds nullable subscriber and company columns to USER and a
                        // comment column to the supervisor details table.
                        db.execSQL("ALTER TABLE \"USER\" ADD \"SUBSCRIBER_ID\" TEXT");
                        db.execSQL("ALTER TABLE \"USER\" ADD \"COMPANY_NAME\" TEXT");
                        db.execSQL("ALTER TABLE \"SUPERVISOR_OBJECT_DETAILS\" ADD \"COMMENT\" TEXT");
                        break;
                    case 2:
                        // Version 12: the treasury group table, created by the version 7 step,
                        // gains a VALUES text column.
                        db.execSQL("ALTER TABLE \"TREASURY_GROUP\" ADD \"VALUES\" TEXT");
                        break;
                    case 3:
                        // Version 13 rebuilds USER with exactly eight columns. The kept columns
                        // are copied to a new table, the old table is dropped, and the copy is
                        // renamed. Columns added by earlier steps but not listed, such as
                        // FIDO_PUBLIC_KEY from the version 8 step, are lost along with their data.
                        db.execSQL("CREATE TABLE  \"BACKUP_USER\" (\"_id\" INTEGER PRIMARY KEY ,\"USER_ID\" INTEGER,\"USERNAME\" TEXT,\"SESSION_ID\" TEXT,\"UNIQUE_APP_ID\" TEXT,\"SESSION_PASSWORD\" TEXT,\"SUBSCRIBER_ID\" TEXT,\"COMPANY_NAME\" TEXT);");
                        // The copy has to run before the DROP. The SELECT names SESSION_PASSWORD,
                        // SUBSCRIBER_ID and COMPANY_NAME, which the version 4 and version 11 steps
                        // add for older files.
                        db.execSQL("INSERT INTO \"BACKUP_USER\" SELECT \"_id\", \"USER_ID\", \"USERNAME\",\"SESSION_ID\", \"UNIQUE_APP_ID\", \"SESSION_PASSWORD\", \"SUBSCRIBER_ID\", \"COMPANY_NAME\" FROM \"USER\";");
                        db.execSQL("DROP TABLE \"USER\"");
                        // Renaming only after the drop avoids a clash with the USER name, and
                        // greenDAO then finds the table under its usual name.
                        db.execSQL("ALTER TABLE \"BACKUP_USER\" RENAME TO \"USER\"");
                        break;
                    case 4:
                        // Version 14 adds the chart period settings to the rebuilt USER table and
                        // creates the treasury report tables.
                        db.execSQL("ALTER TABLE \"USER\" ADD \"ACCOUNT_GRAPHIC_PERIOD\" INTEGER");
                        db.execSQL("ALTER TABLE \"USER\" ADD \"TREASURY_GRAPHIC_PERIOD\" INTEGER");
                        CurrencyReportDao.createTable(db, false);
                        DateCurrencyReportDao.createTable(db, false);
                        AccountTreasuryBalanceDao.createTable(db, false);
                        TreasuryBalanceDao.createTable(db, false);
                        FinancingsDao.createTable(db, false);
                        IntraGroupBorrowingDao.createTable(db, false);
                        CreditLineDao.createTable(db, false);
                        LeasingBankBorrowingDao.createTable(db, false);
                        LeasingBankBorrowingSubtypeDao.createTable(db, false);
                        InvestmentsDao.createTable(db, false);
                        DepositLoanDao.createTable(db, false);
                        MutualFundDao.createTable(db, false);
                        MutualFundCompanyDao.createTable(db, false);
                        NetSituationDao.createTable(db, false);
                        // The NOT NULL flag needs its default of 0 so that existing DOM rows stay
                        // valid; the version 20 step later drops DOM.
                        db.execSQL("ALTER TABLE \"DOM\" ADD \"HAS7_BALANCES\" INTEGER DEFAULT 0 NOT NULL");
                        break;
                    case 5:
                        // Version 15 creates the three tables from the prinovex package.
                        PrinoVexAccountDao.createTable(db, false);
                        ThirdPartyGroupDao.createTable(db, false);
                        PrinoVexRightsDao.createTable(db, false);
                        break;
                    case 6:
                        // Version 16: negative receipts gain a nullable society name and an order
                        // count that defaults to 0.
                        db.execSQL("ALTER TABLE \"NEGATIVE_RECEIPT\" ADD \"SOCIETY_NAME\" TEXT");
                        db.execSQL("ALTER TABLE \"NEGATIVE_RECEIPT\" ADD \"TOTAL_NR_OF_ORDERS\" INTEGER DEFAULT 0 NOT NULL");

                        // BalanceAlert update
                        db.execSQL("CREATE TABLE  \"BACKUP_BALANCE_ALERT\" (\"_id\" INTEGER PRIMARY KEY ,\"BALANCE_ALERT_ID\" TEXT,\"DATE\" INTEGER,\"DOM_ID\" TEXT,\"BALANCE_ON_ERROR\" TEXT,\"BALANCE_ID\" TEXT,\"IS_READ\" INTEGER NOT NULL ,\"BALANCE_UPPER_THRESHOLD\" TEXT,\"BALANCE_LOWER_THRESHOLD\" TEXT,\"BALANCE_RULE_TYPE\" TEXT);");
                        // Only six old columns are copied. BALANCE_ID and the threshold and rule
                        // type columns are left NULL for existing alerts, while IS_READ, declared
                        // NOT NULL, is filled from the old table.
                        db.execSQL("INSERT INTO \"BACKUP_BALANCE_ALERT\" (\"_id\", \"BALANCE_ALERT_ID\", \"DATE\", \"DOM_ID\", \"BALANCE_ON_ERROR\", \"IS_READ\") SELECT \"_id\", \"BALANCE_ALERT_ID\", \"DATE\", \"DOM_ID\", \"BALANCE_ON_ERROR\", \"IS_READ\" FROM \"BALANCE_ALERT\";");
                        db.execSQL("DROP TABLE \"BALANCE_ALERT\"");
                        // This follows the same copy, drop and rename pattern as the USER rebuild.
                        // The version 20 step later drops this table again and recreates it from
                        // BalanceAlertDao.
                        db.execSQL("ALTER TABLE \"BACKUP_BALANCE_ALERT\" RENAME TO \"BALANCE_ALERT\"");

                        // TransactionAlert update
                        db.execSQL("CREATE TABLE \"BACKUP_TRANSACTION_ALERT\" (\"_id\" INTEGER PRIMARY KEY ,\"TRANSACTION_ALERT_ID\" TEXT,\"TRANSACTION_ID\" TEXT,\"DESCRIPTION\" TEXT,\"DATE\" INTEGER,\"DOM_ID\" TEXT,\"IS_READ\" INTEGER NOT NULL ,\"TRANSACTION_UPPER_THRESHOLD\" TEXT,\"TRANSACTION_LOWER_THRESHOLD\" TEXT,\"TRANSACTION_RULE_TYPE\" TEXT);");
                        // Transaction alerts are rebuilt the same way, and their new threshold and
                        // rule type columns start as NULL.
                        db.execSQL("INSERT INTO \"BACKUP_TRANSACTION_ALERT\" (\"_id\", \"TRANSACTION_ALERT_ID\", \"TRANSACTION_ID\", \"DESCRIPTION\", \"DATE\", \"DOM_ID\", \"IS_READ\") SELECT \"_id\", \"TRANSACTION_ALERT_ID\", \"TRANSACTION_ID\",\"DESCRIPTION\", \"DATE\", \"DOM_ID\", \"IS_READ\" FROM \"TRANSACTION_ALERT\";");
                        db.execSQL("DROP TABLE \"TRANSACTION_ALERT\"");
                        db.execSQL("ALTER TABLE \"BACKUP_TRANSACTION_ALERT\" RENAME TO \"TRANSACTION_ALERT\"");

                        // Remittance update
                        db.execSQL("CREATE TABLE \"BACKUP_REMITTANCE\" (\"_id\" INTEGER PRIMARY KEY ,\"NAME\" TEXT,\"IS_DIRECT\" INTEGER NOT NULL ,\"ORDER_TYPE\" TEXT,\"HASH\" TEXT,\"BENEFICIARY\" TEXT,\"BANK_NAME\" TEXT,\"ID_REMITTANCE\" TEXT,\"CAN_DISPLAY_DETAILS\" INTEGER NOT NULL ,\"CAN_DELETE_ORDER\" INTEGER NOT NULL ,\"MULTI_REMITTANCES\" INTEGER NOT NULL ,\"ORDER_DETAILS\" TEXT,\"SUB_REMITTANCES\" TEXT,\"REMITTANCE_DOCUMENT\" TEXT,\"VALIDATION_MODE\" TEXT,\"VCOM_REMITTANCE_INFO\" TEXT,\"STANDARD\" TEXT);");
                        // VCOM_REMITTANCE_INFO and STANDARD are new and left NULL.
                        // REMITTANCE_DOCUMENT and VALIDATION_MODE in the SELECT come from the
                        // version 3 and version 9 steps.
                        db.execSQL("INSERT INTO \"BACKUP_REMITTANCE\" (\"_id\", \"NAME\", \"IS_DIRECT\", \"ORDER_TYPE\", \"HASH\", \"BENEFICIARY\", \"BANK_NAME\", \"ID_REMITTANCE\", \"CAN_DISPLAY_DETAILS\", \"CAN_DELETE_ORDER\", \"MULTI_REMITTANCES\", \"ORDER_DETAILS\", \"SUB_REMITTANCES\", \"REMITTANCE_DOCUMENT\", \"VALIDATION_MODE\") SELECT \"_id\", \"NAME\", \"IS_DIRECT\", \"ORDER_TYPE\", \"HASH\", \"BENEFICIARY\", \"BANK_NAME\", \"ID_REMITTANCE\", \"CAN_DISPLAY_DETAILS\", \"CAN_DELETE_ORDER\", \"MULTI_REMITTANCES\", \"ORDER_DETAILS\", \"SUB_REMITTANCES\", \"REMITTANCE_DOCUMENT\", \"VALIDATION_MODE\" FROM \"REMITTANCE\";");
                        db.execSQL("DROP TABLE \"REMITTANCE\"");
                        db.execSQL("ALTER TABLE \"BACKUP_REMITTANCE\" RENAME TO \"REMITTANCE\"");
                        // ORDER_DETAILS is added here so that the version 17 rebuild, which runs
                        // next, can copy it by name.
                        db.execSQL("ALTER TABLE \"ORDER\" ADD \"ORDER_DETAILS\" TEXT");

                        break;
                    case 7:
                        // Version 17 rebuilds ORDER with three new text columns, CREDIT_ACCOUNT,
                        // SUB_REMITTANCE_KEY and PROVIDER_REFERENCE, which stay NULL for copied
                        // rows. The NOT NULL columns AMOUNT, ORDER_ID and IS_DELETED are filled
                        // from the old table.
                        db.execSQL("CREATE TABLE \"BACKUP_ORDER\" (\"_id\" INTEGER PRIMARY KEY ,\"AMOUNT\" REAL NOT NULL ,\"BENEFICIARY\" TEXT,\"REMITTANCE_ID\" TEXT,\"ORDER_ID\" INTEGER NOT NULL ,\"LABEL\" TEXT,\"REFERENCE\" TEXT,\"CURRENCY\" TEXT,\"DATE\" INTEGER,\"ACCOUNT\" TEXT,\"CREDIT_ACCOUNT\" TEXT,\"SUB_REMITTANCE_KEY\" TEXT,\"PROVIDER_REFERENCE\" TEXT,\"IS_DELETED\" INTEGER NOT NULL ,\"ORDER_DETAILS\" TEXT);");
                        db.execSQL("INSERT INTO \"BACKUP_ORDER\" (\"_id\", \"AMOUNT\", \"BENEFICIARY\", \"REMITTANCE_ID\", \"ORDER_ID\", \"LABEL\", \"REFERENCE\", \"CURRENCY\", \"DATE\", \"ACCOUNT\", \"IS_DELETED\", \"ORDER_DETAILS\") SELECT \"_id\", \"AMOUNT\", \"BENEFICIARY\", \"REMITTANCE_ID\", \"ORDER_ID\", \"LABEL\", \"REFERENCE\", \"CURRENCY\", \"DATE\", \"ACCOUNT\", \"IS_DELETED\", \"ORDER_DETAILS\" FROM \"ORDER\";");
                        // Any ORDER column missing from the copy list is lost with the old table.
                        db.execSQL("DROP TABLE \"ORDER\"");
                        db.execSQL("ALTER TABLE \"BACKUP_ORDER\" RENAME TO \"ORDER\"");
                        break;
                    case 8:
                        // Version 18 adds a nullable mobile user id to USER.
                        db.execSQL("ALTER TABLE \"USER\" ADD \"MOBILE_USER_ID\" TEXT");
                        break;
                    case 9:
                        // Version 19 adds a nullable group type to treasury groups.
                        db.execSQL("ALTER TABLE \"TREASURY_GROUP\" ADD \"GROUP_TYPE\" TEXT");
                        break;
                    case 10:
                        // Version 20 replaces several tables outright: each is dropped, losing its
                        // rows, and then recreated from its Dao so it matches the current entity.
                        // IF EXISTS keeps a drop from failing when a table is absent. Dropping
                        // first is needed because createTable(db, false) fails on an existing
                        // table.
                        db.execSQL("DROP TABLE IF EXISTS \"COMPANY\"");
                        db.execSQL("DROP TABLE IF EXISTS \"DOM\"");
                        // No drop is issued for AccountDao's own table, so this createTable fails
                        // if that table already exists.
                        AccountDao.createTable(db, false);

                        db.execSQL("DROP TABLE IF EXISTS \"BALANCE\"");
                        BalanceDao.createTable(db, false);

                        db.execSQL("DROP TABLE IF EXISTS \"TRANSACTION\"");
                        TransactionDao.createTable(db, false);

                        db.execSQL("DROP TABLE IF EXISTS \"BALANCE_ALERT\"");
                        BalanceAlertDao.createTable(db, false);

                        db.execSQL("DROP TABLE IF EXISTS \"TRANSACTION_ALERT\"");
                        TransactionAlertDao.createTable(db, false);

                        db.execSQL("DROP TABLE IF EXISTS \"ACCOUNTS_CHART\"");
                        AccountsChartDao.createTable(db, false);
                        // AccountsGroupDao's table is created without a preceding drop, so it must
                        // not exist before version 20.
                        AccountsGroupDao.createTable(db, false);

                        // The treasury chart table from the version 7 step is likewise dropped and
                        // rebuilt.
                        db.execSQL("DROP TABLE IF EXISTS \"TREASURY_CHART\"");
                        TreasuryChartDao.createTable(db, false);
                        break;
                    case 11:
                        // Version 21 adds nullable audit columns to the supervisor, remittance and
                        // order tables, plus an account number on OBJECT_SUPERVISOR.
                        db.execSQL("ALTER TABLE \"OBJECT_SUPERVISOR\" ADD \"AUDIT\" TEXT");
                        db.execSQL("ALTER TABLE \"OBJECT_SUPERVISOR\" ADD \"ACCOUNT_NUMBER\" TEXT");
                        db.execSQL("ALTER TABLE \"REMITTANCE\" ADD \"AUDIT\" TEXT");
                        db.execSQL("ALTER TABLE \"ORDER\" ADD \"AUDIT\" TEXT");
                        break;

                    case 12:
                        // Version 2 creates the user table, which later steps alter and rebuild.
                        UserDao.createTable(db, false);
                        break;
                    case 13:
                        // Version 3 adds REMITTANCE_DOCUMENT, which the version 16 rebuild copies.
                        db.execSQL("ALTER TABLE \"REMITTANCE\" ADD \"REMITTANCE_DOCUMENT\" TEXT");
                        break;
                    case 14:
                        // Version 4 creates the accounts chart table and adds SESSION_PASSWORD,
                        // which the version 13 USER rebuild keeps.
                        AccountsChartDao.createTable(db, false);
                        db.execSQL("ALTER TABLE \"USER\" ADD \"SESSION_PASSWORD\" TEXT");
                        break;
                    case 15:
                        // Version 5 creates the negative receipt table, which the version 10 and
                        // version 16 steps extend.
                        NegativeReceiptDao.createTable(db, false);
                        break;
                    case 16:
                        // Version 6 empties the accounts chart table through a greenDAO session
                        // rather than raw SQL. The session is built on the same wrapped database,
                        // so the delete lands in the file being upgraded, where the version 4 step
                        // made the table.
                        DaoMaster daoMaster = new DaoMaster(db);
                        DaoSession session = daoMaster.newSession();
                        AccountsChartDao chartDao = session.getAccountsChartDao();
                        chartDao.deleteAll();
                        break;
                    case 17:
                        // Version 7 creates the treasury group and treasury chart tables.
                        TreasuryGroupDao.createTable(db, false);
                        TreasuryChartDao.createTable(db, false);
                        break;
                    case 18:
                        // Version 8 adds FIDO_PUBLIC_KEY, which the version 13 rebuild does not
                        // carry over.
                        db.execSQL("ALTER TABLE \"USER\" ADD \"FIDO_PUBLIC_KEY\" TEXT");
                        break;

                    default:
                        // Index 19, version 9: adds VALIDATION_MODE to REMITTANCE, then clears
                        // every remittance row through a new session.
                        db.execSQL("ALTER TABLE \"REMITTANCE\" ADD \"VALIDATION_MODE\" TEXT");
                        DaoMaster daoMaster2 = new DaoMaster(db);
                        DaoSession session2 = daoMaster2.newSession();
                        session2.getRemittanceDao().deleteAll();

                        // Orders are cleared together with remittances, through a DAO from the
                        // same session, so both tables are empty after this step.
                        session2.getOrderDao().deleteAll();
                        break;


                }
            }

        }

    }
}
