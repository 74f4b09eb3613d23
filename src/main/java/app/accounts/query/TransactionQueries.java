/*
 * Loads the transactions that belong to one balance, using the transaction DAO taken from the
 * shared container when the class is first used. The same DAO field is used by the balance writer
 * to delete transactions.
 */
package app.accounts.query;

import org.greenrobot.greendao.query.QueryBuilder;

import container.AppContainer;

import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.accounts.TransactionDao;

import org.greenrobot.greendao.Property;

import java.util.List;

public abstract class TransactionQueries {
    public static final TransactionDao transactionDao;

    static {
        AppContainer container = AppContainer.getInstance();
        transactionDao = container.daoSession.getTransactionDao();
    }

    /**
     * Returns all transactions whose balance id equals the given one, sorted by operation date.
     * greenDAO's list() gives an empty list when nothing matches.
     */
    public static List findTransactions(String balanceId) {
        QueryBuilder queryBuilder = transactionDao.queryBuilder();
        Property balanceIdProp = TransactionDao.Properties.BalanceId;
        queryBuilder.where(balanceIdProp.eq(balanceId));
        // Newest operation date first.
        queryBuilder.orderDesc(TransactionDao.Properties.OperationDate);
        List transactions = queryBuilder.list();
        return transactions;
    }
}
