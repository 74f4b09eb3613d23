/*
 * Reads and clears the cached treasury report tables. clearAll empties fourteen tables one by one.
 * Each getter fetches one row by an exact key of date, currency and one or two type fields. A
 * missing row gives 0.0 for the totals and null for the net situation.
 */
package app.repository;

import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.treasury.LeasingBankBorrowingSubtype;
import com.norlerio.amb.database.entities.treasury.LeasingBankBorrowingSubtypeDao;
import com.norlerio.amb.database.entities.treasury.NetSituation;
import com.norlerio.amb.database.entities.treasury.NetSituationDao;
import com.norlerio.amb.database.entities.treasury.TreasuryBalance;
import com.norlerio.amb.database.entities.treasury.TreasuryBalanceDao;

import database.DatabaseManager;
import org.greenrobot.greendao.query.QueryBuilder;

public final class TreasuryRepository {
    public static TreasuryRepository instance;
    public final DatabaseManager manager = DatabaseManager.getInstance();

    public static TreasuryRepository getInstance() {
        if (instance == null) {
            instance = new TreasuryRepository();
        }
        return instance;
    }

    public final void clearAll() {
        DatabaseManager manager = this.manager;
        // Each deleteAll runs separately, not in one transaction, so a failure partway leaves the
        // earlier tables empty and the later ones filled.
        manager.session.getCurrencyReportDao().deleteAll();
        manager.session.getDateCurrencyReportDao().deleteAll();
        manager.session.getAccountTreasuryBalanceDao().deleteAll();
        manager.session.getTreasuryBalanceDao().deleteAll();
        manager.session.getFinancingsDao().deleteAll();
        manager.session.getIntraGroupBorrowingDao().deleteAll();
        manager.session.getCreditLineDao().deleteAll();
        manager.session.getLeasingBankBorrowingDao().deleteAll();
        manager.session.getLeasingBankBorrowingSubtypeDao().deleteAll();
        manager.session.getInvestmentsDao().deleteAll();
        manager.session.getDepositLoanDao().deleteAll();
        manager.session.getMutualFundDao().deleteAll();
        manager.session.getMutualFundCompanyDao().deleteAll();
        manager.session.getNetSituationDao().deleteAll();
    }

    public final double getLeasingSubtypeTotal(long date, String currency, String financingType,
            String financingSubType) {
        QueryBuilder builder = manager.session.getLeasingBankBorrowingSubtypeDao().queryBuilder();
        // All four conditions must match exactly; date is compared as the stored long value.
        builder.where(LeasingBankBorrowingSubtypeDao.Properties.Date.eq(date),
                LeasingBankBorrowingSubtypeDao.Properties.Currency.eq(currency),
                LeasingBankBorrowingSubtypeDao.Properties.FinancingType.eq(financingType),
                LeasingBankBorrowingSubtypeDao.Properties.FinancingSubType.eq(financingSubType));
        LeasingBankBorrowingSubtype subtype = (LeasingBankBorrowingSubtype) builder.unique();
        // A missing row yields 0.0, which looks the same to callers as a stored zero total.
        if (subtype == null) {
            return 0.0;
        }
        return subtype.getTotalAmount();
    }

    /**
     * Takes currency before date, the reverse of the two total getters.
     */
    public final NetSituation getNetSituation(String currency, long date) {
        QueryBuilder builder = manager.session.getNetSituationDao().queryBuilder();
        builder.where(NetSituationDao.Properties.Date.eq(date), NetSituationDao.Properties.Currency.eq(currency));
        // Returns null when no row matches this date and currency; unique() throws if several do.
        return (NetSituation) builder.unique();
    }

    public final double getTreasuryBalanceTotal(long date, String currency, String balanceType, String accountType) {
        QueryBuilder builder = manager.session.getTreasuryBalanceDao().queryBuilder();
        builder.where(TreasuryBalanceDao.Properties.Date.eq(date), TreasuryBalanceDao.Properties.Currency.eq(currency),
                TreasuryBalanceDao.Properties.BalanceType.eq(balanceType),
                TreasuryBalanceDao.Properties.AccountType.eq(accountType));
        TreasuryBalance balance = (TreasuryBalance) builder.unique();
        // As for the leasing subtype, a missing balance row is reported as 0.0.
        if (balance == null) {
            return 0.0;
        }
        return balance.getTotalAmount();
    }
}
