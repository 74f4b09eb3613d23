/*
 * Opens the whole greenDAO schema at version 21 and lists 33 DAO classes three times: once for
 * creating tables, once for dropping them and once for registering them. The constructor registers
 * every DAO class so that its DaoConfig goes into daoConfigMap, and newSession passes that map and
 * the database to a new DaoSession. OpenHelper creates all tables when the database is first made.
 * DevOpenHelper drops and rebuilds every table on a version change, which loses the stored rows.
 * newDevSession chains these steps: open through DevOpenHelper, build a DaoMaster, start a
 * session.
 */
package com.norlerio.amb.database.entities.accounts;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.norlerio.amb.database.entities.alerts.BalanceAlertDao;
import com.norlerio.amb.database.entities.alerts.NegativeReceiptDao;
import com.norlerio.amb.database.entities.alerts.TransactionAlertDao;
import com.norlerio.amb.database.entities.auth.NewsMessageDao;
import com.norlerio.amb.database.entities.auth.UserDao;
import com.norlerio.amb.database.entities.supervisor.ObjectSupervisorDao;
import com.norlerio.amb.database.entities.supervisor.SupervisorObjectDetailsDao;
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
import com.norlerio.amb.database.entities.validation.OrderDao;
import com.norlerio.amb.database.entities.validation.RemittanceDao;

import org.greenrobot.greendao.AbstractDaoMaster;

import org.greenrobot.greendao.database.StandardDatabase;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/** Master of DAO (schema version 21): knows all DAOs. */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helpers store this number in the database file; raising it makes
     * DevOpenHelper.onUpgrade wipe and rebuild every table the next time the file is opened.
     */
    public static final int SCHEMA_VERSION = 21;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO creates only its own table, so a new entity needs a line here, in dropAllTables
        // and in the constructor; a table left out here is never created by onCreate.
        AccountDao.createTable(db, ifNotExists);
        AccountsChartDao.createTable(db, ifNotExists);
        AccountsGroupDao.createTable(db, ifNotExists);
        BalanceDao.createTable(db, ifNotExists);
        TransactionDao.createTable(db, ifNotExists);
        // The DAOs come from the alerts, auth, supervisor, treasury, prinovex and validation
        // packages as well, so this one master and its sessions cover tables across all of them.
        BalanceAlertDao.createTable(db, ifNotExists);
        NegativeReceiptDao.createTable(db, ifNotExists);
        TransactionAlertDao.createTable(db, ifNotExists);
        NewsMessageDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
        ObjectSupervisorDao.createTable(db, ifNotExists);
        SupervisorObjectDetailsDao.createTable(db, ifNotExists);
        AccountTreasuryBalanceDao.createTable(db, ifNotExists);
        CreditLineDao.createTable(db, ifNotExists);
        CurrencyReportDao.createTable(db, ifNotExists);
        DateCurrencyReportDao.createTable(db, ifNotExists);
        DepositLoanDao.createTable(db, ifNotExists);
        FinancingsDao.createTable(db, ifNotExists);
        IntraGroupBorrowingDao.createTable(db, ifNotExists);
        InvestmentsDao.createTable(db, ifNotExists);
        LeasingBankBorrowingDao.createTable(db, ifNotExists);
        LeasingBankBorrowingSubtypeDao.createTable(db, ifNotExists);
        MutualFundDao.createTable(db, ifNotExists);
        MutualFundCompanyDao.createTable(db, ifNotExists);
        NetSituationDao.createTable(db, ifNotExists);
        TreasuryBalanceDao.createTable(db, ifNotExists);
        TreasuryChartDao.createTable(db, ifNotExists);
        TreasuryGroupDao.createTable(db, ifNotExists);
        ThirdPartyGroupDao.createTable(db, ifNotExists);
        PrinoVexAccountDao.createTable(db, ifNotExists);
        PrinoVexRightsDao.createTable(db, ifNotExists);
        OrderDao.createTable(db, ifNotExists);
        RemittanceDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, each drop is skipped quietly when its table is missing; with false,
        // the first missing table raises an error and the drops after it in the list do not run.
        AccountDao.dropTable(db, ifExists);
        AccountsChartDao.dropTable(db, ifExists);
        AccountsGroupDao.dropTable(db, ifExists);
        BalanceDao.dropTable(db, ifExists);
        TransactionDao.dropTable(db, ifExists);
        BalanceAlertDao.dropTable(db, ifExists);
        NegativeReceiptDao.dropTable(db, ifExists);
        TransactionAlertDao.dropTable(db, ifExists);
        NewsMessageDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
        ObjectSupervisorDao.dropTable(db, ifExists);
        SupervisorObjectDetailsDao.dropTable(db, ifExists);
        AccountTreasuryBalanceDao.dropTable(db, ifExists);
        CreditLineDao.dropTable(db, ifExists);
        CurrencyReportDao.dropTable(db, ifExists);
        DateCurrencyReportDao.dropTable(db, ifExists);
        DepositLoanDao.dropTable(db, ifExists);
        FinancingsDao.dropTable(db, ifExists);
        IntraGroupBorrowingDao.dropTable(db, ifExists);
        InvestmentsDao.dropTable(db, ifExists);
        LeasingBankBorrowingDao.dropTable(db, ifExists);
        LeasingBankBorrowingSubtypeDao.dropTable(db, ifExists);
        MutualFundDao.dropTable(db, ifExists);
        MutualFundCompanyDao.dropTable(db, ifExists);
        NetSituationDao.dropTable(db, ifExists);
        TreasuryBalanceDao.dropTable(db, ifExists);
        TreasuryChartDao.dropTable(db, ifExists);
        TreasuryGroupDao.dropTable(db, ifExists);
        ThirdPartyGroupDao.dropTable(db, ifExists);
        PrinoVexAccountDao.dropTable(db, ifExists);
        PrinoVexRightsDao.dropTable(db, ifExists);
        OrderDao.dropTable(db, ifExists);
        RemittanceDao.dropTable(db, ifExists);
    }
    
    /**
     * Opens a session through a {@link DevOpenHelper}, which drops all tables on upgrade.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Each call opens a new helper on the named database file; getWritableDb runs onCreate or
        // onUpgrade when needed before the session is returned.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android SQLiteDatabase in greenDAO's StandardDatabase, so both constructors
        // lead into the Database-based one.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The base class keeps db and the schema version and sets up daoConfigMap, so the
        // registerDaoClass calls must come after this line.
        super(db, SCHEMA_VERSION);

        // Registering builds a DaoConfig for the class; a DAO left off this list has no entry in
        // daoConfigMap, the map that every new DaoSession receives.
        registerDaoClass(AccountDao.class);
        registerDaoClass(AccountsChartDao.class);
        registerDaoClass(AccountsGroupDao.class);
        registerDaoClass(BalanceDao.class);
        registerDaoClass((Class) TransactionDao.class);
        registerDaoClass((Class) BalanceAlertDao.class);
        registerDaoClass(NegativeReceiptDao.class);
        registerDaoClass(TransactionAlertDao.class);
        registerDaoClass(NewsMessageDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(ObjectSupervisorDao.class);
        registerDaoClass(SupervisorObjectDetailsDao.class);
        registerDaoClass(AccountTreasuryBalanceDao.class);
        registerDaoClass(CreditLineDao.class);
        registerDaoClass(CurrencyReportDao.class);
        registerDaoClass(DateCurrencyReportDao.class);
        registerDaoClass(DepositLoanDao.class);
        registerDaoClass(FinancingsDao.class);
        registerDaoClass(IntraGroupBorrowingDao.class);
        registerDaoClass(InvestmentsDao.class);
        registerDaoClass(LeasingBankBorrowingDao.class);
        registerDaoClass(LeasingBankBorrowingSubtypeDao.class);
        registerDaoClass(MutualFundDao.class);
        registerDaoClass(MutualFundCompanyDao.class);
        registerDaoClass(NetSituationDao.class);
        registerDaoClass(TreasuryBalanceDao.class);
        registerDaoClass(TreasuryChartDao.class);
        registerDaoClass(TreasuryGroupDao.class);
        registerDaoClass(ThirdPartyGroupDao.class);
        registerDaoClass(PrinoVexAccountDao.class);
        registerDaoClass(PrinoVexRightsDao.class);
        registerDaoClass(OrderDao.class);
        registerDaoClass(RemittanceDao.class);
    }
    
    public DaoSession newSession() {
        // With the Session identity scope, loading the same key twice within one session returns
        // the same cached object, so changes made to it show up in other reads in that session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the scope, for example IdentityScopeType.None to get a fresh object
        // on every load.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates all tables when the database is created for the first time.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            // The helper compares SCHEMA_VERSION with the version stored in the file to decide
            // whether to call onCreate, onUpgrade or neither.
            super(context, name, SCHEMA_VERSION);
        }
        
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is enough here because onCreate only runs when the database file is first
            // created and has none of these tables yet.
            createAllTables(db, false);
        }
    }
    
    /** Drops and recreates all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }
        
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // true keeps a table missing from the older schema from raising an error; onCreate
            // then rebuilds all 33 tables empty. For example, a file at version 20 opened with
            // version 21 loses every row in every table.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
