/*
 * Holds one report for a currency and date. Its id, currency and date are stored as columns, while
 * the balance, net cash, investment and financing sections either arrive from JSON under their
 * @SerializedName keys or are looked up from the database by the getDb* methods. Each getDb* call
 * reads the current currency and date fields and overwrites one section, so both must be set
 * before calling it. The loaders reach the data through TreasuryRepository.getInstance() and the
 * DAOs of its session.
 */
package com.norlerio.amb.database.entities.treasury;

import org.greenrobot.greendao.query.QueryBuilder;

import androidx.annotation.Keep;

import app.repository.TreasuryRepository;

import com.norlerio.amb.database.entities.accounts.DaoSession;

import com.google.gson.annotations.SerializedName;

@Keep
public class DateCurrencyReport {

    private Long id;

    @SerializedName("currency")
    private String currency;

    @SerializedName("date")
    private long date;

    @SerializedName("ACCOUNT_BALANCES")
    private AccountTreasuryBalance accountTreasuryBalances;

    @SerializedName("NET_CASH")
    private NetSituation netSituation;

    @SerializedName("INVESTMENTS")
    private Investments investments;

    @SerializedName("FINANCINGS")
    private Financings financings;

    /**
     * DateCurrencyReportDao.readEntity uses this constructor; the four section fields stay null
     * until a getDb* method or Gson fills them.
     */
    public DateCurrencyReport(Long id, String currency, long date) {
        this.id = id;
        this.currency = currency;
        this.date = date;
    }

    public DateCurrencyReport() {
    }

    public AccountTreasuryBalance getAccountTreasuryBalances() {
        return accountTreasuryBalances;
    }

    public String getCurrency() {
        return currency;
    }

    public long getDate() {
        return date;
    }

    /**
     * Returns nothing despite the get prefix: it queries AccountTreasuryBalance rows whose Date
     * and Currency equal this report's and stores the match in accountTreasuryBalances. greenDAO
     * unique() gives null when no row matches and throws when more than one does.
     */
    public void getDbAccountTreasuryBalance() {
        final TreasuryRepository repository = TreasuryRepository.getInstance();

        QueryBuilder queryBuilder = repository.manager.session.getAccountTreasuryBalanceDao().queryBuilder();
        queryBuilder.where(AccountTreasuryBalanceDao.Properties.Date.eq(this.date),
                AccountTreasuryBalanceDao.Properties.Currency.eq(this.currency));
        this.accountTreasuryBalances = (AccountTreasuryBalance) queryBuilder.unique();
    }

    /**
     * Same pattern for financings: the Financings row with this date and currency, or null if
     * none.
     */
    public void getDbFinancings() {
        final TreasuryRepository repository = TreasuryRepository.getInstance();

        QueryBuilder queryBuilder = repository.manager.session.getFinancingsDao().queryBuilder();
        queryBuilder.where(FinancingsDao.Properties.Date.eq(this.date),
                FinancingsDao.Properties.Currency.eq(this.currency));
        this.financings = (Financings) queryBuilder.unique();
    }

    public void getDbInvestments() {
        final TreasuryRepository repository = TreasuryRepository.getInstance();

        QueryBuilder queryBuilder = repository.manager.session.getInvestmentsDao().queryBuilder();
        queryBuilder.where(InvestmentsDao.Properties.Date.eq(this.date),
                InvestmentsDao.Properties.Currency.eq(this.currency));
        this.investments = (Investments) queryBuilder.unique();
    }

    /**
     * Unlike the other loaders, this one hands the lookup to repository.getNetSituation with the
     * same currency and date.
     */
    public void getDbNetSituation() {
        final TreasuryRepository repository = TreasuryRepository.getInstance();

        this.netSituation = repository.getNetSituation(this.currency, this.date);
    }

    public Financings getFinancings() {
        return financings;
    }

    public Long getId() {
        return this.id;
    }

    public Investments getInvestments() {
        return investments;
    }

    public NetSituation getNetSituation() {
        return netSituation;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }


    public void setDate(long date) {
        this.date = date;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
