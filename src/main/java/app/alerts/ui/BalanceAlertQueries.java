/*
 * Reads and replaces stored balance alerts through one greenDAO DAO, taken from the app container
 * when the class is first initialised.
 */
package app.alerts.ui;

import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.alerts.BalanceAlert;
import com.norlerio.amb.database.entities.alerts.BalanceAlertDao;

import container.AppContainer;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class BalanceAlertQueries {

    public static final BalanceAlertDao balanceAlertDao =
            AppContainer.getInstance().daoSession.getBalanceAlertDao();

    public static List<BalanceAlert> queryBalanceAlerts(WhereCondition whereCondition) {
        QueryBuilder<BalanceAlert> queryBuilder = balanceAlertDao.queryBuilder();
        queryBuilder.where(whereCondition);
        // Sorted newest first by Date, so the latest alert is at index 0.
        queryBuilder.orderDesc(BalanceAlertDao.Properties.Date);
        List<BalanceAlert> list = queryBuilder.list();
        Intrinsics.checkNotNullExpressionValue(list, "balanceAlertDao.queryBui\u2026Date)\n            .list()");
        return list;
    }

    public static void replaceBalanceAlerts(List<BalanceAlert> newAlerts, List<BalanceAlert> oldAlerts) {
        // Read flags are carried over: each new alert takes isRead from the first old alert with
        // an equal id, and Intrinsics.areEqual also matches two null ids. New alerts without a
        // match keep their own flag. The delete and the insert run as two separate transactions.
        if (!oldAlerts.isEmpty()) {
            // Carry the read state over from the stored alerts
            for (BalanceAlert newAlert : newAlerts) {

                for (BalanceAlert oldAlert : oldAlerts) {
                    if (Intrinsics.areEqual(newAlert.getBalanceAlertId(), oldAlert.getBalanceAlertId())) {
                        newAlert.setIsRead(oldAlert.getIsRead());
                        break;
                    }
                }
            }
            balanceAlertDao.deleteInTx(oldAlerts);
        }

        balanceAlertDao.insertInTx(newAlerts);
    }

}
