/*
 * Builds one database session that owns a data access object (DAO) and its table configuration for
 * each entity type in the app: accounts, alerts, auth, supervisor, treasury, third-party and
 * validation records. The constructor takes the per-DAO configurations prepared elsewhere, makes a
 * per-session configuration for each, sets up its identity cache, then builds the DAOs and
 * registers them by entity class. Callers fetch a typed DAO through the getters, or use the
 * inherited generic session methods, which dispatch on the entity class through that registration.
 * clear() empties all identity caches together, so later reads go back to the database.
 */
package com.norlerio.amb.database.entities.accounts;

import org.greenrobot.greendao.internal.DaoConfig;

import app.util.AppUtils;

import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import com.norlerio.amb.database.entities.alerts.BalanceAlert;
import com.norlerio.amb.database.entities.alerts.BalanceAlertDao;
import com.norlerio.amb.database.entities.alerts.NegativeReceipt;
import com.norlerio.amb.database.entities.alerts.NegativeReceiptDao;
import com.norlerio.amb.database.entities.alerts.TransactionAlert;
import com.norlerio.amb.database.entities.alerts.TransactionAlertDao;
import com.norlerio.amb.database.entities.auth.NewsMessage;
import com.norlerio.amb.database.entities.auth.NewsMessageDao;
import com.norlerio.amb.database.entities.auth.User;
import com.norlerio.amb.database.entities.auth.UserDao;
import com.norlerio.amb.database.entities.supervisor.ObjectSupervisor;
import com.norlerio.amb.database.entities.supervisor.ObjectSupervisorDao;
import com.norlerio.amb.database.entities.supervisor.SupervisorObjectDetails;
import com.norlerio.amb.database.entities.supervisor.SupervisorObjectDetailsDao;
import com.norlerio.amb.database.entities.treasury.AccountTreasuryBalance;
import com.norlerio.amb.database.entities.treasury.AccountTreasuryBalanceDao;
import com.norlerio.amb.database.entities.treasury.CreditLine;
import com.norlerio.amb.database.entities.treasury.CreditLineDao;
import com.norlerio.amb.database.entities.treasury.CurrencyReport;
import com.norlerio.amb.database.entities.treasury.CurrencyReportDao;
import com.norlerio.amb.database.entities.treasury.DateCurrencyReport;
import com.norlerio.amb.database.entities.treasury.DateCurrencyReportDao;
import com.norlerio.amb.database.entities.treasury.DepositLoan;
import com.norlerio.amb.database.entities.treasury.DepositLoanDao;
import com.norlerio.amb.database.entities.treasury.Financings;
import com.norlerio.amb.database.entities.treasury.FinancingsDao;
import com.norlerio.amb.database.entities.treasury.IntraGroupBorrowing;
import com.norlerio.amb.database.entities.treasury.IntraGroupBorrowingDao;
import com.norlerio.amb.database.entities.treasury.Investments;
import com.norlerio.amb.database.entities.treasury.InvestmentsDao;
import com.norlerio.amb.database.entities.treasury.LeasingBankBorrowing;
import com.norlerio.amb.database.entities.treasury.LeasingBankBorrowingDao;
import com.norlerio.amb.database.entities.treasury.LeasingBankBorrowingSubtype;
import com.norlerio.amb.database.entities.treasury.LeasingBankBorrowingSubtypeDao;
import com.norlerio.amb.database.entities.treasury.MutualFund;
import com.norlerio.amb.database.entities.treasury.MutualFundCompany;
import com.norlerio.amb.database.entities.treasury.MutualFundCompanyDao;
import com.norlerio.amb.database.entities.treasury.MutualFundDao;
import com.norlerio.amb.database.entities.treasury.NetSituation;
import com.norlerio.amb.database.entities.treasury.NetSituationDao;
import com.norlerio.amb.database.entities.treasury.TreasuryBalance;
import com.norlerio.amb.database.entities.treasury.TreasuryBalanceDao;
import com.norlerio.amb.database.entities.treasury.TreasuryChart;
import com.norlerio.amb.database.entities.treasury.TreasuryChartDao;
import com.norlerio.amb.database.entities.treasury.TreasuryGroup;
import com.norlerio.amb.database.entities.treasury.TreasuryGroupDao;
import com.norlerio.amb.database.entities.prinovex.ThirdPartyGroup;
import com.norlerio.amb.database.entities.prinovex.ThirdPartyGroupDao;
import com.norlerio.amb.database.entities.prinovex.PrinoVexAccount;
import com.norlerio.amb.database.entities.prinovex.PrinoVexAccountDao;
import com.norlerio.amb.database.entities.prinovex.PrinoVexRights;
import com.norlerio.amb.database.entities.prinovex.PrinoVexRightsDao;
import com.norlerio.amb.database.entities.validation.Order;
import com.norlerio.amb.database.entities.validation.OrderDao;
import com.norlerio.amb.database.entities.validation.Remittance;
import com.norlerio.amb.database.entities.validation.RemittanceDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;

/**
 * Subclasses greenDAO's AbstractDaoSession, which keeps the Database passed to the constructor and
 * a map from entity class to DAO; generic calls such as insert(entity) or load(Class, key) only
 * work for classes registered in the constructor below.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One DAO per entity type, all final and assigned once in the constructor, so a session never
     * swaps a DAO; each DAO also holds a back-reference to this session, which it uses to resolve
     * relations to other entities.
     */
    private final AccountDao accountDao;
    private final AccountsChartDao accountsChartDao;
    private final AccountsGroupDao accountsGroupDao;
    private final BalanceDao balanceDao;
    private final TransactionDao transactionDao;
    private final BalanceAlertDao balanceAlertDao;
    private final NegativeReceiptDao negativeReceiptDao;
    private final TransactionAlertDao transactionAlertDao;
    private final NewsMessageDao newsMessageDao;
    private final UserDao userDao;
    private final ObjectSupervisorDao objectSupervisorDao;
    private final SupervisorObjectDetailsDao supervisorObjectDetailsDao;
    private final AccountTreasuryBalanceDao accountTreasuryBalanceDao;
    private final CreditLineDao creditLineDao;
    private final CurrencyReportDao currencyReportDao;
    private final DateCurrencyReportDao dateCurrencyReportDao;
    private final DepositLoanDao depositLoanDao;
    private final FinancingsDao financingsDao;
    private final IntraGroupBorrowingDao intraGroupBorrowingDao;
    private final InvestmentsDao investmentsDao;
    private final LeasingBankBorrowingDao leasingBankBorrowingDao;
    private final LeasingBankBorrowingSubtypeDao leasingBankBorrowingSubtypeDao;
    private final MutualFundDao mutualFundDao;
    private final MutualFundCompanyDao mutualFundCompanyDao;
    private final NetSituationDao netSituationDao;
    private final TreasuryBalanceDao treasuryBalanceDao;
    private final TreasuryChartDao treasuryChartDao;
    private final TreasuryGroupDao treasuryGroupDao;
    private final ThirdPartyGroupDao thirdPartyGroupDao;
    private final PrinoVexAccountDao prinoVexAccountDao;
    private final PrinoVexRightsDao prinoVexRightsDao;
    private final OrderDao orderDao;
    private final RemittanceDao remittanceDao;

    /**
     * Per-session configurations, one per DAO, kept as fields so clear() can reach each identity
     * cache after construction; each DAO built from one of these reads its identity scope from the
     * same object, so clearing it here affects that DAO.
     */
    private final DaoConfig accountDaoConfig;
    private final DaoConfig accountsChartDaoConfig;
    private final DaoConfig accountsGroupDaoConfig;
    private final DaoConfig balanceDaoConfig;
    private final DaoConfig transactionDaoConfig;
    private final DaoConfig balanceAlertDaoConfig;
    private final DaoConfig negativeReceiptDaoConfig;
    private final DaoConfig transactionAlertDaoConfig;
    private final DaoConfig newsMessageDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig objectSupervisorDaoConfig;
    private final DaoConfig supervisorObjectDetailsDaoConfig;
    private final DaoConfig accountTreasuryBalanceDaoConfig;
    private final DaoConfig creditLineDaoConfig;
    private final DaoConfig currencyReportDaoConfig;
    private final DaoConfig dateCurrencyReportDaoConfig;
    private final DaoConfig depositLoanDaoConfig;
    private final DaoConfig financingsDaoConfig;
    private final DaoConfig intraGroupBorrowingDaoConfig;
    private final DaoConfig investmentsDaoConfig;
    private final DaoConfig leasingBankBorrowingDaoConfig;
    private final DaoConfig leasingBankBorrowingSubtypeDaoConfig;
    private final DaoConfig mutualFundDaoConfig;
    private final DaoConfig mutualFundCompanyDaoConfig;
    private final DaoConfig netSituationDaoConfig;
    private final DaoConfig treasuryBalanceDaoConfig;
    private final DaoConfig treasuryChartDaoConfig;
    private final DaoConfig treasuryGroupDaoConfig;
    private final DaoConfig thirdPartyGroupDaoConfig;
    private final DaoConfig prinoVexAccountDaoConfig;
    private final DaoConfig prinoVexRightsDaoConfig;
    private final DaoConfig orderDaoConfig;
    private final DaoConfig remittanceDaoConfig;

    /**
     * The map is keyed by DAO class rather than entity class, and it must hold an entry for each
     * of the 33 DAO classes used below; the same IdentityScopeType is applied to every
     * configuration, so all DAOs in one session share one caching policy.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The superclass stores the database handle, which the generic session operations and
        // transactions run against.
        super(db);

        // Each DAO works on its own copy of the shared configuration
        DaoConfig source;

        // Looks up the shared template configuration for AccountDao, which carries that table's
        // metadata; the same lookup, copy and cache setup then repeats once for each DAO class.
        source = daoConfigMap.get(AccountDao.class);
        // Builds the configuration this session's AccountDao will use from the template; the
        // template is passed in both argument positions.
        accountDaoConfig = AppUtils.newRequestCopy(source, source);
        // Sets up the identity cache for this configuration according to the requested scope type;
        // with IdentityScopeType.None greenDAO leaves no cache, so each load builds a fresh
        // object.
        accountDaoConfig.initIdentityScope(type);

        source = daoConfigMap.get(AccountsChartDao.class);
        accountsChartDaoConfig = AppUtils.newRequestCopy(source, source);
        accountsChartDaoConfig.initIdentityScope(type);

        source = daoConfigMap.get(AccountsGroupDao.class);
        accountsGroupDaoConfig = AppUtils.newRequestCopy(source, source);
        accountsGroupDaoConfig.initIdentityScope(type);

        source = daoConfigMap.get(BalanceDao.class);
        balanceDaoConfig = AppUtils.newRequestCopy(source, source);
        balanceDaoConfig.initIdentityScope(type);

        source = daoConfigMap.get(TransactionDao.class);
        transactionDaoConfig = AppUtils.newRequestCopy(source, source);
        transactionDaoConfig.initIdentityScope(type);

        source = daoConfigMap.get(BalanceAlertDao.class);
        balanceAlertDaoConfig = AppUtils.newRequestCopy(source, source);
        balanceAlertDaoConfig.initIdentityScope(type);

        source = daoConfigMap.get(NegativeReceiptDao.class);
        negativeReceiptDaoConfig = AppUtils.newRequestCopy(source, source);
        negativeReceiptDaoConfig.initIdentityScope(type);

        source = daoConfigMap.get(TransactionAlertDao.class);
        transactionAlertDaoConfig = AppUtils.newRequestCopy(source, source);
        transactionAlertDaoConfig.initIdentityScope(type);

        source = daoConfigMap.get(NewsMessageDao.class);
        newsMessageDaoConfig = AppUtils.newRequestCopy(source, source);
        newsMessageDaoConfig.initIdentityScope(type);

        source = daoConfigMap.get(UserDao.class);
        userDaoConfig = AppUtils.newRequestCopy(source, source);
        userDaoConfig.initIdentityScope(type);

        source = daoConfigMap.get(ObjectSupervisorDao.class);
        objectSupervisorDaoConfig = AppUtils.newRequestCopy(source, source);
        objectSupervisorDaoConfig.initIdentityScope(type);

        source = daoConfigMap.get(SupervisorObjectDetailsDao.class);
        supervisorObjectDetailsDaoConfig = AppUtils.newRequestCopy(source, source);
        supervisorObjectDetailsDaoConfig.initIdentityScope(type);

        // AccountTreasuryBalanceDao is configured through greenDAO's DaoConfig copy constructor
        // directly rather than through the AppUtils helper used for its neighbours; the greenDAO
        // copy keeps the table metadata but starts with no identity scope, which is why
        // initIdentityScope follows.
        accountTreasuryBalanceDaoConfig = new DaoConfig(daoConfigMap.get(AccountTreasuryBalanceDao.class));
        // Without this call the copied configuration would have no cache at all, whatever scope
        // type the caller asked for.
        accountTreasuryBalanceDaoConfig.initIdentityScope(type);

        source = daoConfigMap.get(CreditLineDao.class);
        creditLineDaoConfig = AppUtils.newRequestCopy(source, source);
        creditLineDaoConfig.initIdentityScope(type);

        source = daoConfigMap.get(CurrencyReportDao.class);
        currencyReportDaoConfig = AppUtils.newRequestCopy(source, source);
        currencyReportDaoConfig.initIdentityScope(type);

        source = daoConfigMap.get(DateCurrencyReportDao.class);
        dateCurrencyReportDaoConfig = AppUtils.newRequestCopy(source, source);
        dateCurrencyReportDaoConfig.initIdentityScope(type);

        source = daoConfigMap.get(DepositLoanDao.class);
        depositLoanDaoConfig = AppUtils.newRequestCopy(source, source);
        depositLoanDaoConfig.initIdentityScope(type);

        source = daoConfigMap.get(FinancingsDao.class);
        financingsDaoConfig = AppUtils.newRequestCopy(source, source);
        financingsDaoConfig.initIdentityScope(type);

        source = daoConfigMap.get(IntraGroupBorrowingDao.class);
        intraGroupBorrowingDaoConfig = AppUtils.newRequestCopy(source, source);
        intraGroupBorrowingDaoConfig.initIdentityScope(type);

        source = daoConfigMap.get(InvestmentsDao.class);
        investmentsDaoConfig = AppUtils.newRequestCopy(source, source);
        investmentsDaoConfig.initIdentityScope(type);

        source = daoConfigMap.get(LeasingBankBorrowingDao.class);
        leasingBankBorrowingDaoConfig = AppUtils.newRequestCopy(source, source);
        leasingBankBorrowingDaoConfig.initIdentityScope(type);

        source = daoConfigMap.get(LeasingBankBorrowingSubtypeDao.class);
        leasingBankBorrowingSubtypeDaoConfig = AppUtils.newRequestCopy(source, source);
        leasingBankBorrowingSubtypeDaoConfig.initIdentityScope(type);

        source = daoConfigMap.get(MutualFundDao.class);
        mutualFundDaoConfig = AppUtils.newRequestCopy(source, source);
        mutualFundDaoConfig.initIdentityScope(type);

        source = daoConfigMap.get(MutualFundCompanyDao.class);
        mutualFundCompanyDaoConfig = AppUtils.newRequestCopy(source, source);
        mutualFundCompanyDaoConfig.initIdentityScope(type);

        source = daoConfigMap.get(NetSituationDao.class);
        netSituationDaoConfig = AppUtils.newRequestCopy(source, source);
        netSituationDaoConfig.initIdentityScope(type);

        // TreasuryBalanceDao takes the same direct DaoConfig copy path as
        // AccountTreasuryBalanceDao; its construction and cache setup are otherwise identical to
        // the other entries.
        treasuryBalanceDaoConfig = new DaoConfig(daoConfigMap.get(TreasuryBalanceDao.class));
        treasuryBalanceDaoConfig.initIdentityScope(type);

        // From here the remaining treasury, third-party and validation configurations go back to
        // the AppUtils helper path.
        source = daoConfigMap.get(TreasuryChartDao.class);
        treasuryChartDaoConfig = AppUtils.newRequestCopy(source, source);
        treasuryChartDaoConfig.initIdentityScope(type);

        source = daoConfigMap.get(TreasuryGroupDao.class);
        treasuryGroupDaoConfig = AppUtils.newRequestCopy(source, source);
        treasuryGroupDaoConfig.initIdentityScope(type);

        source = daoConfigMap.get(ThirdPartyGroupDao.class);
        thirdPartyGroupDaoConfig = AppUtils.newRequestCopy(source, source);
        thirdPartyGroupDaoConfig.initIdentityScope(type);

        source = daoConfigMap.get(PrinoVexAccountDao.class);
        prinoVexAccountDaoConfig = AppUtils.newRequestCopy(source, source);
        prinoVexAccountDaoConfig.initIdentityScope(type);

        source = daoConfigMap.get(PrinoVexRightsDao.class);
        prinoVexRightsDaoConfig = AppUtils.newRequestCopy(source, source);
        prinoVexRightsDaoConfig.initIdentityScope(type);

        source = daoConfigMap.get(OrderDao.class);
        orderDaoConfig = AppUtils.newRequestCopy(source, source);
        orderDaoConfig.initIdentityScope(type);

        source = daoConfigMap.get(RemittanceDao.class);
        remittanceDaoConfig = AppUtils.newRequestCopy(source, source);
        remittanceDaoConfig.initIdentityScope(type);

        // DAOs are built only after every configuration has its identity scope, because greenDAO's
        // AbstractDao constructor reads the scope from the configuration once; a DAO created
        // before initIdentityScope would never cache.
        accountDao = new AccountDao(accountDaoConfig, this);
        // Passing this lets each DAO reach sibling DAOs through the session when it loads related
        // entities.
        accountsChartDao = new AccountsChartDao(accountsChartDaoConfig, this);
        accountsGroupDao = new AccountsGroupDao(accountsGroupDaoConfig, this);
        balanceDao = new BalanceDao(balanceDaoConfig, this);
        transactionDao = new TransactionDao(transactionDaoConfig, this);
        balanceAlertDao = new BalanceAlertDao(balanceAlertDaoConfig, this);
        negativeReceiptDao = new NegativeReceiptDao(negativeReceiptDaoConfig, this);
        transactionAlertDao = new TransactionAlertDao(transactionAlertDaoConfig, this);
        newsMessageDao = new NewsMessageDao(newsMessageDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        objectSupervisorDao = new ObjectSupervisorDao(objectSupervisorDaoConfig, this);
        supervisorObjectDetailsDao = new SupervisorObjectDetailsDao(supervisorObjectDetailsDaoConfig, this);
        accountTreasuryBalanceDao = new AccountTreasuryBalanceDao(accountTreasuryBalanceDaoConfig, this);
        creditLineDao = new CreditLineDao(creditLineDaoConfig, this);
        currencyReportDao = new CurrencyReportDao(currencyReportDaoConfig, this);
        dateCurrencyReportDao = new DateCurrencyReportDao(dateCurrencyReportDaoConfig, this);
        depositLoanDao = new DepositLoanDao(depositLoanDaoConfig, this);
        financingsDao = new FinancingsDao(financingsDaoConfig, this);
        intraGroupBorrowingDao = new IntraGroupBorrowingDao(intraGroupBorrowingDaoConfig, this);
        investmentsDao = new InvestmentsDao(investmentsDaoConfig, this);
        leasingBankBorrowingDao = new LeasingBankBorrowingDao(leasingBankBorrowingDaoConfig, this);
        // The subtype DAO gets its own configuration and cache separate from
        // LeasingBankBorrowingDao, so clearing or caching one does not touch the other's records.
        leasingBankBorrowingSubtypeDao = new LeasingBankBorrowingSubtypeDao(leasingBankBorrowingSubtypeDaoConfig, this);
        mutualFundDao = new MutualFundDao(mutualFundDaoConfig, this);
        mutualFundCompanyDao = new MutualFundCompanyDao(mutualFundCompanyDaoConfig, this);
        netSituationDao = new NetSituationDao(netSituationDaoConfig, this);
        treasuryBalanceDao = new TreasuryBalanceDao(treasuryBalanceDaoConfig, this);
        treasuryChartDao = new TreasuryChartDao(treasuryChartDaoConfig, this);
        treasuryGroupDao = new TreasuryGroupDao(treasuryGroupDaoConfig, this);
        thirdPartyGroupDao = new ThirdPartyGroupDao(thirdPartyGroupDaoConfig, this);
        prinoVexAccountDao = new PrinoVexAccountDao(prinoVexAccountDaoConfig, this);
        prinoVexRightsDao = new PrinoVexRightsDao(prinoVexRightsDaoConfig, this);
        orderDao = new OrderDao(orderDaoConfig, this);
        // The last DAO built; after this point every DAO field is non-null, which the
        // registrations below rely on.
        remittanceDao = new RemittanceDao(remittanceDaoConfig, this);

        // Registration maps each entity class to its DAO so inherited generic calls can find the
        // right DAO from an object's class; it must follow DAO construction because registerDao
        // stores the instance.
        registerDao(Account.class, accountDao);
        // For example, an insert of an AccountsChart through the session is routed here to
        // accountsChartDao.
        registerDao(AccountsChart.class, accountsChartDao);
        registerDao(AccountsGroup.class, accountsGroupDao);
        registerDao(Balance.class, balanceDao);
        registerDao(Transaction.class, transactionDao);
        registerDao(BalanceAlert.class, balanceAlertDao);
        registerDao(NegativeReceipt.class, negativeReceiptDao);
        registerDao(TransactionAlert.class, transactionAlertDao);
        registerDao(NewsMessage.class, newsMessageDao);
        registerDao(User.class, userDao);
        registerDao(ObjectSupervisor.class, objectSupervisorDao);
        registerDao(SupervisorObjectDetails.class, supervisorObjectDetailsDao);
        // AccountTreasuryBalance registers just like the others even though its configuration was
        // built by a different copy path.
        registerDao(AccountTreasuryBalance.class, accountTreasuryBalanceDao);
        registerDao(CreditLine.class, creditLineDao);
        registerDao(CurrencyReport.class, currencyReportDao);
        registerDao(DateCurrencyReport.class, dateCurrencyReportDao);
        registerDao(DepositLoan.class, depositLoanDao);
        registerDao(Financings.class, financingsDao);
        registerDao(IntraGroupBorrowing.class, intraGroupBorrowingDao);
        registerDao(Investments.class, investmentsDao);
        registerDao(LeasingBankBorrowing.class, leasingBankBorrowingDao);
        registerDao(LeasingBankBorrowingSubtype.class, leasingBankBorrowingSubtypeDao);
        registerDao(MutualFund.class, mutualFundDao);
        registerDao(MutualFundCompany.class, mutualFundCompanyDao);
        registerDao(NetSituation.class, netSituationDao);
        registerDao(TreasuryBalance.class, treasuryBalanceDao);
        registerDao(TreasuryChart.class, treasuryChartDao);
        registerDao(TreasuryGroup.class, treasuryGroupDao);
        registerDao(ThirdPartyGroup.class, thirdPartyGroupDao);
        registerDao(PrinoVexAccount.class, prinoVexAccountDao);
        registerDao(PrinoVexRights.class, prinoVexRightsDao);
        registerDao(Order.class, orderDao);
        // The 33 registrations cover the same 33 DAOs built above, one entity class each;
        // registering one class twice would leave only the later DAO in the map.
        registerDao(Remittance.class, remittanceDao);
    }

    /**
     * Drops every cached entity in all 33 identity scopes, so objects loaded before the call are
     * no longer shared and the next load reads rows again; for example, two loads of Account key 5
     * return one object, but a load after clear() returns a new one.
     */
    public void clear() {
        // Clearing goes through the configuration rather than the DAO because the DAO holds the
        // same scope object taken from this configuration at construction.
        accountDaoConfig.clearIdentityScope();
        accountsChartDaoConfig.clearIdentityScope();
        accountsGroupDaoConfig.clearIdentityScope();
        balanceDaoConfig.clearIdentityScope();
        transactionDaoConfig.clearIdentityScope();
        balanceAlertDaoConfig.clearIdentityScope();
        negativeReceiptDaoConfig.clearIdentityScope();
        transactionAlertDaoConfig.clearIdentityScope();
        newsMessageDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
        objectSupervisorDaoConfig.clearIdentityScope();
        supervisorObjectDetailsDaoConfig.clearIdentityScope();
        // With scope type None there is no cache and greenDAO's clearIdentityScope does nothing,
        // so clear() is harmless in that mode.
        accountTreasuryBalanceDaoConfig.clearIdentityScope();
        creditLineDaoConfig.clearIdentityScope();
        currencyReportDaoConfig.clearIdentityScope();
        dateCurrencyReportDaoConfig.clearIdentityScope();
        depositLoanDaoConfig.clearIdentityScope();
        financingsDaoConfig.clearIdentityScope();
        intraGroupBorrowingDaoConfig.clearIdentityScope();
        investmentsDaoConfig.clearIdentityScope();
        leasingBankBorrowingDaoConfig.clearIdentityScope();
        leasingBankBorrowingSubtypeDaoConfig.clearIdentityScope();
        mutualFundDaoConfig.clearIdentityScope();
        mutualFundCompanyDaoConfig.clearIdentityScope();
        netSituationDaoConfig.clearIdentityScope();
        // Each clear targets a separate configuration, so entities of one type never linger in
        // another type's cache.
        treasuryBalanceDaoConfig.clearIdentityScope();
        treasuryChartDaoConfig.clearIdentityScope();
        treasuryGroupDaoConfig.clearIdentityScope();
        thirdPartyGroupDaoConfig.clearIdentityScope();
        prinoVexAccountDaoConfig.clearIdentityScope();
        prinoVexRightsDaoConfig.clearIdentityScope();
        orderDaoConfig.clearIdentityScope();
        // Clears only in-memory caches; rows in the database are left untouched.
        remittanceDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO built in the constructor; the same instance is returned on every call for
     * the life of this session.
     */
    public AccountDao getAccountDao() {
        return accountDao;
    }

    /**
     * Getters are not grouped in construction order; each returns the field of its own type.
     */
    public AccountTreasuryBalanceDao getAccountTreasuryBalanceDao() {
        return accountTreasuryBalanceDao;
    }

    public AccountsChartDao getAccountsChartDao() {
        return accountsChartDao;
    }

    public AccountsGroupDao getAccountsGroupDao() {
        return accountsGroupDao;
    }

    public BalanceAlertDao getBalanceAlertDao() {
        return balanceAlertDao;
    }

    /**
     * Balance rows go through this DAO, separate from BalanceAlertDao and TreasuryBalanceDao, each
     * with its own cache.
     */
    public BalanceDao getBalanceDao() {
        return balanceDao;
    }

    public CreditLineDao getCreditLineDao() {
        return creditLineDao;
    }

    public CurrencyReportDao getCurrencyReportDao() {
        return currencyReportDao;
    }

    public DateCurrencyReportDao getDateCurrencyReportDao() {
        return dateCurrencyReportDao;
    }

    public DepositLoanDao getDepositLoanDao() {
        return depositLoanDao;
    }

    public FinancingsDao getFinancingsDao() {
        return financingsDao;
    }

    public IntraGroupBorrowingDao getIntraGroupBorrowingDao() {
        return intraGroupBorrowingDao;
    }

    public InvestmentsDao getInvestmentsDao() {
        return investmentsDao;
    }

    public LeasingBankBorrowingDao getLeasingBankBorrowingDao() {
        return leasingBankBorrowingDao;
    }

    public LeasingBankBorrowingSubtypeDao getLeasingBankBorrowingSubtypeDao() {
        return leasingBankBorrowingSubtypeDao;
    }

    /**
     * MutualFundCompany and MutualFund have separate DAOs and caches, so related fund and company
     * objects are resolved across DAOs through this session.
     */
    public MutualFundCompanyDao getMutualFundCompanyDao() {
        return mutualFundCompanyDao;
    }

    public MutualFundDao getMutualFundDao() {
        return mutualFundDao;
    }

    public NegativeReceiptDao getNegativeReceiptDao() {
        return negativeReceiptDao;
    }

    public NetSituationDao getNetSituationDao() {
        return netSituationDao;
    }

    public NewsMessageDao getNewsMessageDao() {
        return newsMessageDao;
    }

    public ObjectSupervisorDao getObjectSupervisorDao() {
        return objectSupervisorDao;
    }

    /**
     * Order here is the validation entity type imported above, not any other class of that name.
     */
    public OrderDao getOrderDao() {
        return orderDao;
    }

    public RemittanceDao getRemittanceDao() {
        return remittanceDao;
    }

    public SupervisorObjectDetailsDao getSupervisorObjectDetailsDao() {
        return supervisorObjectDetailsDao;
    }

    public ThirdPartyGroupDao getThirdPartyGroupDao() {
        return thirdPartyGroupDao;
    }

    public TransactionAlertDao getTransactionAlertDao() {
        return transactionAlertDao;
    }

    public TransactionDao getTransactionDao() {
        return transactionDao;
    }

    /**
     * Returns the DAO whose configuration came from the direct DaoConfig copy; callers see no
     * difference in behaviour from the other getters.
     */
    public TreasuryBalanceDao getTreasuryBalanceDao() {
        return treasuryBalanceDao;
    }

    public TreasuryChartDao getTreasuryChartDao() {
        return treasuryChartDao;
    }

    public TreasuryGroupDao getTreasuryGroupDao() {
        return treasuryGroupDao;
    }

    /**
     * DAO for the third-party account records, cached under the session's shared scope type.
     */
    public PrinoVexAccountDao getPrinoVexAccountDao() {
        return prinoVexAccountDao;
    }

    public PrinoVexRightsDao getPrinoVexRightsDao() {
        return prinoVexRightsDao;
    }

    /**
     * The last getter; each of the 33 DAO fields has exactly one getter, and none of them creates
     * a DAO on demand.
     */
    public UserDao getUserDao() {
        return userDao;
    }
}
