/*
 * Builds one of several results chosen by control, from two string arguments whose meaning changes
 * per branch. Branches 0 and 3 and the fallback only assemble RequestParams objects: a supporting
 * document download, a password change and an integrity check. Branch 2 hands off to an account
 * statements formatter. Branch 1 reads the local transaction, balance and account tables, then
 * fills each transaction's display fields. Apart from the static DAOs and query helpers, nothing
 * is shared between calls, so each call computes its result afresh.
 */
package app.remittance.tasks;

import kotlin.collections.CollectionsKt;

import app.accounts.query.AccountQueries;
import app.accounts.query.BalanceWriter;
import app.accounts.query.TransactionQueries;
import app.alerts.ui.AlertDaoHolder;
import app.request.RequestParams;

import app.format.CurrencyFormatter;

import org.greenrobot.greendao.query.QueryBuilder;

import kotlin.jvm.internal.Intrinsics;

import dates.DateFormatter;

import com.norlerio.amb.database.entities.accounts.Account;
import com.norlerio.amb.database.entities.accounts.AccountDao;
import com.norlerio.amb.database.entities.accounts.Balance;
import com.norlerio.amb.database.entities.accounts.BalanceDao;
import com.norlerio.amb.database.entities.accounts.Transaction;
import com.norlerio.amb.database.entities.accounts.TransactionDao;
import com.norlerio.amb.database.entities.alerts.TransactionAlertDao;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

@SuppressWarnings("all")
public final class AccountDataTask implements Callable {

    /**
     * Branch selector: 0 is the document request, 1 the transaction details, 2 the account
     * statements, 3 the password change, and any other value the integrity verification request.
     */
    public final int control;

    /**
     * Remittance id, balance id, account id, old password or integrity nonce, depending on
     * control.
     */
    public final String primaryId;

    /**
     * Document id, transaction id (may be null), currency, new password or integrity token,
     * depending on control.
     */
    public final String secondaryId;

    public AccountDataTask(int control, String primaryId, String secondaryId) {
        this.control = control;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
    }

    @Override
    public final Object call() {
        String secondaryId = this.secondaryId;
        String primaryId = this.primaryId;
        switch (control) {
            case 0:

                String id = primaryId;
                String docId = secondaryId;

                // Only the remittance id is null-checked here; the document id goes to addParam
                // unchecked.
                Intrinsics.checkNotNullParameter(id, "$remittanceId");
                // addParam takes the value first and the parameter key second.
                RequestParams params = new RequestParams("loadSupportingDocumentFile");
                params.addParam(id, "id_remise");
                params.addParam(docId, "id_document");
                params.addUniqueAppId();
                params.addSessionId();
                params.addClientType();
                params.addDeviceId();
                return params;
            case 1: {
                // 加载账户明细
                String b_id = primaryId;
                String t_id = secondaryId;

                Intrinsics.checkNotNullParameter(b_id, "$balanceId");
                List transactions;

                // A null transaction id means every transaction of the balance is returned;
                // otherwise only rows matching both the balance id and the transaction id are
                // returned.
                if (t_id == null) {
                    transactions = TransactionQueries.findTransactions(b_id);
                } else {
                    // 查询交易明细表
                    QueryBuilder<Transaction> queryBuilder =
                            TransactionQueries.transactionDao.queryBuilder();

                    // 作为过滤参数
                    queryBuilder.where(TransactionDao.Properties.BalanceId.eq(b_id),
                            TransactionDao.Properties.TransactionId.eq(t_id));

                    transactions = queryBuilder.list();
                    Intrinsics.checkNotNullExpressionValue(transactions,
                            "transactionDao.queryBuil\u2026    )\n            .list()");
                }

                // If transactionId was provided, fetch all transactions.
                List allTransactionsForBalance = (t_id == null) ?
                        transactions : TransactionQueries.findTransactions(b_id);

                // The date range needs at least one transaction, so a balance with none fails here
                // before first() or last() is read.
                if (allTransactionsForBalance.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                Transaction lastElement;
                //noinspection UnnecessaryLocalVariable
                lastElement =
                        (Transaction) allTransactionsForBalance.get(CollectionsKt.getLastIndex(allTransactionsForBalance));

                // Fetches transaction date range.
                Number operationDate = lastElement.getOperationDate();
                Intrinsics.checkNotNullExpressionValue(operationDate,
                        "allBalanceTransactions.last().operationDate");

                // The range always spans the whole balance, not the filtered list: fromDate comes
                // from the last element and toDate from the first. For a list ordered newest first
                // with operation times [300, 100], fromDate formats 100 and toDate formats 300.
                String fromDate = DateFormatter.format(operationDate.longValue());

                Transaction firstElement;
                //noinspection UnnecessaryLocalVariable
                firstElement = ((Transaction) CollectionsKt.first(allTransactionsForBalance));
                Number operationDate2 = firstElement.getOperationDate();
                Intrinsics.checkNotNullExpressionValue(operationDate2,
                        "allBalanceTransactions.first().operationDate");

                String toDate = DateFormatter.format(operationDate2.longValue());

                // Fetches account currency.

                AccountDao accountDao1 = AccountQueries.accountDao;
                BalanceDao balanceDao = BalanceWriter.balanceDao;
                // The balance is looked up by id to reach its account. greenDAO's unique() returns
                // null when no row matches, which the check below turns into an exception, and it
                // throws when several rows match.
                QueryBuilder<Balance> queryBuilder = BalanceWriter.balanceDao.queryBuilder();
                queryBuilder.where(BalanceDao.Properties.BalanceId.eq(b_id));
                Balance balance;
                balance = queryBuilder.unique();
                Intrinsics.checkNotNull(balance);
                String accountId = balance.getAccountId();
                Intrinsics.checkNotNullExpressionValue(accountId,
                        "BalancesDataSource.getBa\u2026Id(balanceId)!!.accountId");

                Account account;
                // The account supplies the currency used for every amount in the loop below; a
                // missing account fails the following null check.
                account = (AccountQueries.findAccount(accountId));
                Intrinsics.checkNotNull(account);
                String currency;
                currency = account.getCurrency();

                // Formats transaction date and amount before displaying it on screen.
                for (Object transaction : (List<Transaction>) transactions) {
                    Transaction transaction3 = (Transaction) transaction;
                    transaction3.setDisplayFromDate(fromDate);
                    transaction3.setDisplayToDate(toDate);

                    String amount = transaction3.getAmount();
                    Intrinsics.checkNotNullExpressionValue(currency, "currency");
                    String formatted = CurrencyFormatter.format(amount, currency);
                    transaction3.setDisplayAmount(formatted);

                    Number operationDate3 = transaction3.getOperationDate();
                    Intrinsics.checkNotNullExpressionValue(operationDate3, "operationDate");
                    transaction3.setDisplayOperationDate(DateFormatter.format(operationDate3.longValue()));

                    Number valueDate = transaction3.getValueDate();
                    Intrinsics.checkNotNullExpressionValue(valueDate, "valueDate");
                    transaction3.setDisplayValueDate(DateFormatter.format(valueDate.longValue()));

                    TransactionAlertDao alertDao = AlertDaoHolder.transactionAlertDao;
                    String tid = transaction3.getTransactionId();
                    Intrinsics.checkNotNullExpressionValue(tid, "transactionId");
                    // The unread-alert flag is looked up per transaction, keyed by its transaction
                    // id.
                    transaction3.setUnreadTransactionAlert(AlertDaoHolder.hasUnreadAlert(tid));
                }
                return transactions;
            }

            case 2: {
                String accountId = primaryId;
                String currency = secondaryId;

                Intrinsics.checkNotNullParameter(accountId, "$accountId");

                Object formatForAccount;
                // Delegates entirely; only accountId is null-checked, and the currency is passed
                // through as given.
                formatForAccount = (app.currency.CurrencyFormatter.accountStatementsResult(accountId, currency));
                return formatForAccount;
            }

            case 3: {
                String oldPass = primaryId;
                String newPass = secondaryId;

                // The password change request carries both passwords plus the same app, session,
                // client and device fields as branch 0. Neither password is null-checked here.
                RequestParams params2 = new RequestParams("change_pass");
                params2.addParam(oldPass, "old_pass");
                params2.addParam(newPass, "new_pass");

                params2.addUniqueAppId();
                params2.addSessionId();
                params2.addClientType();
                params2.addDeviceId();

                return params2;
            }
            default: {
                // Fallback for any control other than 0 to 3. It sends the nonce and integrity
                // token with only the client type, without the app id, session or device fields
                // the other requests add.
                RequestParams params2 = new RequestParams("playIntegrityVerify");
                params2.addParam(primaryId, "nonce");
                params2.addParam(secondaryId, "playIntegrityToken");

                params2.addClientType();

                return params2;
            }
        }
    }
}
