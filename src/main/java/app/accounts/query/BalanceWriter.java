/*
 * Stores a batch of balances, keeping at most one balance for each account and date. For each
 * incoming balance it deletes any stored balance with the same account and date. When the stored
 * balance has a different id, it also deletes the balance alerts, transactions and transaction
 * alerts keyed to that old id, through the DAOs held by the sibling query classes. After every
 * balance has been checked, the whole list is inserted in one transaction.
 */
package app.accounts.query;

import org.greenrobot.greendao.query.QueryBuilder;

import app.alerts.ui.AlertDaoHolder;
import app.alerts.ui.BalanceAlertQueries;
import container.AppContainer;

import com.norlerio.amb.database.entities.accounts.Balance;
import com.norlerio.amb.database.entities.accounts.BalanceDao;
import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.accounts.TransactionDao;
import com.norlerio.amb.database.entities.alerts.BalanceAlertDao;
import com.norlerio.amb.database.entities.alerts.TransactionAlertDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import java.util.Iterator;
import java.util.List;

public abstract class BalanceWriter {
    public static final BalanceDao balanceDao;

    static {
        AppContainer container = AppContainer.getInstance();
        balanceDao = container.daoSession.getBalanceDao();
    }

    // Replaces the stored balance of the same account and date; when it was a different
    // balance, its alerts and transactions are removed as well.
    public static void replaceBalances(List balances) {
        // Every lookup and delete in the loop finishes before the batch insert at the end, so the
        // new rows never collide with the old ones on account and date.
        Iterator iterator = balances.iterator();
        while (iterator.hasNext()) {
            Balance balance = (Balance) iterator.next();
            String incomingId = balance.getBalanceId();
            AbstractDao dao = balanceDao;
            String accountId = balance.getAccountId();
            // Each incoming balance must carry a date and an id: longValue() here and equals()
            // below are both called on them directly.
            long date = balance.getDate().longValue();
            QueryBuilder queryBuilder = dao.queryBuilder();
            Property accountIdProp = BalanceDao.Properties.AccountId;
            Property dateProp = BalanceDao.Properties.Date;
            queryBuilder.where(accountIdProp.eq(accountId), dateProp.eq(date));
            // The limit keeps unique() from throwing if older data somehow holds several balances
            // for one account and date; only the first match is replaced.
            queryBuilder.limit(1);
            Balance existing = (Balance) queryBuilder.unique();
            if (existing != null) {
                dao.delete(existing);
                // When the ids match, the dependent rows are kept, because the reinserted balance
                // takes over the same id they point to.
                if (!incomingId.equals(existing.getBalanceId())) {
                    String balanceId = existing.getBalanceId();
                    BalanceAlertDao balanceAlertDao = BalanceAlertQueries.balanceAlertDao;
                    QueryBuilder queryBuilder2 = BalanceAlertQueries.balanceAlertDao.queryBuilder();
                    Property balanceIdProp = BalanceAlertDao.Properties.BalanceId;
                    queryBuilder2.where(balanceIdProp.eq(balanceId));
                    // This removes the matching rows with one SQL delete and does not detach
                    // entities that are already cached in the session.
                    queryBuilder2.buildDelete().executeDeleteWithoutDetachingEntities();
                    TransactionDao transactionDao = TransactionQueries.transactionDao;
                    String balanceId2 = existing.getBalanceId();
                    QueryBuilder transactionQueryBuilder = TransactionQueries.transactionDao.queryBuilder();
                    Property transactionBalanceIdProp = TransactionDao.Properties.BalanceId;
                    transactionQueryBuilder.where(transactionBalanceIdProp.eq(balanceId2));
                    transactionQueryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
                    TransactionAlertDao transactionAlertDao = AlertDaoHolder.transactionAlertDao;
                    String balanceId3 = existing.getBalanceId();
                    QueryBuilder queryBuilder3 = AlertDaoHolder.transactionAlertDao.queryBuilder();
                    Property balanceIdProp2 = TransactionAlertDao.Properties.BalanceId;
                    queryBuilder3.where(balanceIdProp2.eq(balanceId3));
                    queryBuilder3.buildDelete().executeDeleteWithoutDetachingEntities();
                }
            }
        }
        // insertInTx writes the whole list in a single database transaction.
        balanceDao.insertInTx(balances);
    }
}
