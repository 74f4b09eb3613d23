package app.currency;

import app.accounts.query.AccountQueries;
import app.accounts.query.BalanceWriter;
import app.accounts.query.TransactionQueries;
import app.alerts.ui.AlertDaoHolder;
import app.alerts.ui.BalanceAlertQueries;

import com.norlerio.amb.database.entities.accounts.Account;
import com.norlerio.amb.database.entities.accounts.Balance;
import com.norlerio.amb.database.entities.accounts.BalanceDao;
import com.norlerio.amb.database.entities.accounts.Transaction;
import com.norlerio.amb.database.entities.alerts.BalanceAlertDao;
import com.norlerio.amb.database.entities.alerts.TransactionAlertDao;

import dates.DateFormatter;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import model.BalanceStatement;
import model.FooterStatement;
import model.TransactionStatement;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * An account's statements as the statements screen lists them, read from the local database, and
 * the currency of a bank's country for the payment screen.
 */
public final class CurrencyFormatter {

    private CurrencyFormatter() {
    }

    /**
     * Each balance of the account, newest first, followed by its transactions, with their display
     * texts, unread-alert flags and positions among the balance's transactions set, amounts in the
     * account's currency. With a balance id, only that balance. A footer closes the account's list
     * while the account does not yet have its full statements (has7Balances).
     */
    public static List accountStatementsResult(String accountId, String balanceId) {
        QueryBuilder<Balance> balanceQuery = BalanceWriter.balanceDao.queryBuilder();
        balanceQuery.where(BalanceDao.Properties.AccountId.eq(accountId));
        if (balanceId != null) {
            balanceQuery.where(BalanceDao.Properties.BalanceId.eq(balanceId));
        }
        balanceQuery.orderDesc(BalanceDao.Properties.Date);
        // The balance table keeps neither currency nor bank: both are the account's, as the
        // transaction details read them (AccountDataTask).
        Account account = AccountQueries.findAccount(accountId);
        List statements = new ArrayList();
        for (Balance balance : balanceQuery.list()) {
            if (account != null) {
                balance.setCurrency(account.getCurrency());
                balance.setBankName(account.getBankName());
            }
            String currency = balance.getCurrency();
            balance.setDisplayValue(app.format.CurrencyFormatter.formatAmount(balance.getValue(), currency));
            balance.setDisplayOperation(app.format.CurrencyFormatter.formatAmount(balance.getOperation(), currency));
            balance.setDisplayDate(DateFormatter.format(balance.getDate()));
            balance.setUnreadBalanceAlert(BalanceAlertQueries.balanceAlertDao.queryBuilder()
                    .where(BalanceAlertDao.Properties.BalanceId.eq(balance.getBalanceId()),
                            BalanceAlertDao.Properties.IsRead.eq(false))
                    .count() > 0);
            statements.add(new BalanceStatement(balance));
            int position = 0;
            for (Object item : TransactionQueries.findTransactions(balance.getBalanceId())) {
                Transaction transaction = (Transaction) item;
                // Its page among the balance's transactions, where a tap opens the details.
                transaction.setTransactionPosition(position++);
                transaction.setDisplayAmount(app.format.CurrencyFormatter.formatAmount(transaction.getAmount(), currency));
                transaction.setDisplayOperationDate(DateFormatter.format(transaction.getOperationDate()));
                transaction.setUnreadTransactionAlert(AlertDaoHolder.transactionAlertDao.queryBuilder()
                        .where(TransactionAlertDao.Properties.TransactionId.eq(transaction.getTransactionId()),
                                TransactionAlertDao.Properties.IsRead.eq(false))
                        .count() > 0);
                statements.add(new TransactionStatement(transaction));
            }
        }
        if (balanceId == null && account != null && !account.getHas7Balances()) {
            statements.add(new FooterStatement());
        }
        return statements;
    }

    /** The currency of the given country code (ISO 3166, as the bank country is stored). */
    public static Currency currencyForCountry(String countryCode) {
        return Currency.getInstance(new Locale("", countryCode));
    }
}
