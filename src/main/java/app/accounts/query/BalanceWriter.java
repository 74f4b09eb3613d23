package app.accounts.query;

import C6.f_2;

import app.alerts.ui.AlertDaoHolder;
import app.alerts.ui.BalanceAlertQueries;
import app.database.AppContainer;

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
        balanceDao = ((DaoSession) container.daoSession).getBalanceDao();
    }

    // Replaces the stored balance of the same account and date; when it was a different
    // balance, its alerts and transactions are removed as well.
    public static void replaceBalances(List balances) {
        Iterator iterator = balances.iterator();
        while (iterator.hasNext()) {
            Balance balance = (Balance) iterator.next();
            String incomingId = balance.getBalanceId();
            AbstractDao dao = balanceDao;
            String accountId = balance.getAccountId();
            // A balance with a null date throws NullPointerException here, before anything is
            // deleted.
            long date = balance.getDate().longValue();
            f_2 queryBuilder = dao.queryBuilder();
            Property accountIdProp = BalanceDao.Properties.AccountId;
            Property dateProp = BalanceDao.Properties.Date;
            queryBuilder.h(accountIdProp.a(accountId), dateProp.a(date));
            queryBuilder.f = 1;
            Balance existing = (Balance) queryBuilder.g();
            if (existing != null) {
                // The stored row is always removed, even when it has the same id, because the
                // incoming copy is inserted again below.
                dao.delete(existing);
                // The same id means the balance is being refreshed, so its alerts and transactions
                // stay. A null incoming id throws here, but only when a stored row exists.
                if (!incomingId.equals(existing.getBalanceId())) {
                    String balanceId = existing.getBalanceId();
                    BalanceAlertDao balanceAlertDao = BalanceAlertQueries.balanceAlertDao;
                    f_2 queryBuilder2 = BalanceAlertQueries.balanceAlertDao.queryBuilder();
                    Property balanceIdProp = BalanceAlertDao.Properties.BalanceId;
                    queryBuilder2.h(balanceIdProp.a(balanceId));
                    queryBuilder2.c().c();
                    TransactionDao transactionDao = TransactionQueries.transactionDao;
                    String balanceId2 = existing.getBalanceId();
                    f_2 transactionQueryBuilder = TransactionQueries.transactionDao.queryBuilder();
                    Property transactionBalanceIdProp = TransactionDao.Properties.BalanceId;
                    transactionQueryBuilder.h(transactionBalanceIdProp.a(balanceId2));
                    transactionQueryBuilder.c().c();
                    TransactionAlertDao transactionAlertDao = AlertDaoHolder.transactionAlertDao;
                    String balanceId3 = existing.getBalanceId();
                    f_2 queryBuilder3 = AlertDaoHolder.transactionAlertDao.queryBuilder();
                    Property balanceIdProp2 = TransactionAlertDao.Properties.BalanceId;
                    queryBuilder3.h(balanceIdProp2.a(balanceId3));
                    queryBuilder3.c().c();
                }
            }
        }
        // Every incoming balance is inserted in one batch, including those with no earlier row.
        // Lookups only see stored rows, so two list entries for the same account and date are both
        // inserted.
        balanceDao.insertInTx(balances);
    }
}
