/*
 * Runs one remittance or account lookup, chosen by kind, on a single string argument. Three kinds
 * run local queries: the remittance's orders, one remittance row, or an account's display text.
 * The other two build RequestParams: one to load orders, one for the account's latest balances and
 * transactions. Every branch first rejects a null argument.
 */
package app.remittance.tasks;

import app.accounts.query.AccountQueries;
import app.repository.OrderQueries;
import app.repository.RemittanceRepository;
import app.request.RequestParams;
import app.work.AccountsUtil;

import org.greenrobot.greendao.query.QueryBuilder;

import kotlin.jvm.internal.Intrinsics;

import com.norlerio.amb.database.entities.accounts.Account;
import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.validation.Remittance;
import com.norlerio.amb.database.entities.validation.RemittanceDao;

import java.util.concurrent.Callable;

@SuppressWarnings("all")
public final class RemittanceLoadTask implements Callable {

    /**
     * 0 returns orders, 1 the remittance row, 2 the order-load request, 3 the account label, and
     * any other value the balances request.
     */
    public final int kind;

    /**
     * Remittance id for kinds 0 to 2, account id otherwise.
     */
    public final String arg;

    public RemittanceLoadTask(String arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(arg, "$remittanceId");
                return OrderQueries.getOrdersByRemittance(arg);

            case 1: {
                Intrinsics.checkNotNullParameter(arg, "$remittanceId");
                RemittanceDao dao = RemittanceRepository.getInstance().manager.session.
                        getRemittanceDao();
                QueryBuilder<Remittance> queryBuilder = dao.queryBuilder();
                queryBuilder.where(RemittanceDao.Properties.IdRemittance.eq(arg));
                // unique() yields null when no remittance has this id and throws if more than one
                // does.
                return queryBuilder.unique();
            }

            case 2: {
                Intrinsics.checkNotNullParameter(arg, "$remittanceId");
                // The request carries id_remise plus the app, session, client and device fields
                // added by the calls below.
                RequestParams params = new RequestParams("loadDataOrders");
                params.addParam(arg, "id_remise");
                params.addUniqueAppId();
                params.addSessionId();
                params.addClientType();
                params.addDeviceId();
                return params;
            }

            case 3: {
                Intrinsics.checkNotNullParameter(arg, "$accountId");
                Account acc = AccountQueries.findAccount(arg);
                // Falls back to an empty string when the account is missing or formatting yields
                // null, so this branch always returns a string.
                if (acc != null) {
                    String s = AccountsUtil.formatAccount(acc);
                    if (s != null) {
                        return s;
                    }
                }
                return "";
            }

            default: {// Делаем запрос на остатки и транзакции счёта
                Intrinsics.checkNotNullParameter(arg, "$accountId");
                RequestParams params = new RequestParams("getLastBalancesWithTransactions");
                params.addParam(arg, "account_id");
                // The common parameters come from AccountsUtil here, rather than from the
                // individual add calls used in branch 2.
                AccountsUtil.addDefaultParams(params);
                return params;
            }
        }
    }

}
