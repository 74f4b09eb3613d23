package app.alerts.ui;

import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.alerts.TransactionAlertDao;

import container.AppContainer;

public abstract class AlertDaoHolder {

    /**
     * Taken once, when the class is initialised, so AppContainer must have its daoSession ready by
     * then.
     */
    public static final TransactionAlertDao transactionAlertDao =
            ((DaoSession) AppContainer.getInstance().daoSession).getTransactionAlertDao();
}
