package entries;

import app.alerts.ui.AlertDaoHolder;
import app.alerts.ui.BalanceAlertQueries;
import app.alerts.ui.NegativeReceiptQueries;

import com.norlerio.amb.database.entities.alerts.BalanceAlert;
import com.norlerio.amb.database.entities.alerts.NegativeReceipt;
import com.norlerio.amb.database.entities.alerts.TransactionAlert;

import java.util.concurrent.Callable;

/**
 * Stores an alert whose read state the user changed: kind 3 a balance alert, 4 a transaction
 * alert, any other kind a negative receipt. Returns the alert.
 */
public final class EntryTask implements Callable {
    public final int kind;
    public final Object entry;

    public EntryTask(int kind, Object entry) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public Object call() {
        switch (this.kind) {
            case 3:
                BalanceAlertQueries.balanceAlertDao.update((BalanceAlert) this.entry);
                break;
            case 4:
                AlertDaoHolder.transactionAlertDao.update((TransactionAlert) this.entry);
                break;
            default:
                NegativeReceiptQueries.negativeReceiptDao.update((NegativeReceipt) this.entry);
                break;
        }
        return this.entry;
    }
}
