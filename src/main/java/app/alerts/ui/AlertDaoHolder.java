package app.alerts.ui;

import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.alerts.TransactionAlert;
import com.norlerio.amb.database.entities.alerts.TransactionAlertDao;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import container.AppContainer;

public abstract class AlertDaoHolder {

    /**
     * Taken once, when the class is initialised, so AppContainer must have its daoSession ready by
     * then.
     */
    public static final TransactionAlertDao transactionAlertDao =
            AppContainer.getInstance().daoSession.getTransactionAlertDao();

    /** The transaction alerts that meet the condition, newest first by Date. */
    public static List<TransactionAlert> queryTransactionAlerts(WhereCondition whereCondition) {
        QueryBuilder<TransactionAlert> queryBuilder = transactionAlertDao.queryBuilder();
        queryBuilder.where(whereCondition);
        queryBuilder.orderDesc(TransactionAlertDao.Properties.Date);
        return queryBuilder.list();
    }

    /** Whether an unread alert is stored for the transaction. */
    public static boolean hasUnreadAlert(String transactionId) {
        QueryBuilder<TransactionAlert> queryBuilder = transactionAlertDao.queryBuilder();
        queryBuilder.where(TransactionAlertDao.Properties.TransactionId.eq(transactionId), TransactionAlertDao.Properties.IsRead.eq(false));
        return queryBuilder.count() > 0;
    }

    /**
     * Replaces stored transaction alerts with newAlerts while keeping the read flag of alerts that
     * share a transactionAlertId, as BalanceAlertQueries.replaceBalanceAlerts does for balance
     * alerts. Only the rows in oldAlerts are deleted.
     */
    public static void replaceTransactionAlerts(List<TransactionAlert> newAlerts, List<? extends TransactionAlert> oldAlerts) {
        if (!oldAlerts.isEmpty()) {
            for (TransactionAlert newAlert : newAlerts) {
                for (TransactionAlert oldAlert : oldAlerts) {
                    if (Intrinsics.areEqual(newAlert.getTransactionAlertId(), oldAlert.getTransactionAlertId())) {
                        newAlert.setIsRead(oldAlert.getIsRead());
                        break;
                    }
                }
            }
            transactionAlertDao.deleteInTx((List<TransactionAlert>) oldAlerts);
        }
        transactionAlertDao.insertInTx(newAlerts);
    }

    /** The name the statements load gives replaceTransactionAlerts, for one account's alerts. */
    public static void syncAlerts(List<TransactionAlert> newAlerts, List<? extends TransactionAlert> storedAlerts) {
        replaceTransactionAlerts(newAlerts, storedAlerts);
    }
}
