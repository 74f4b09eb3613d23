package tasks;

import app.request.RequestParams;
import app.work.AccountsUtil;

import com.norlerio.amb.database.entities.accounts.Account;

import java.util.concurrent.Callable;

/**
 * Background work of the accounts screens, chosen by kind. 1 builds the request for the
 * transactions of an account's last balance (answered with a BalanceTransactionsResponse); any
 * other kind hands back the sub-groups list it was given, which the sub-groups screen shows as
 * it is.
 */
public final class EntryTask implements Callable {
    public final int kind;
    public final Object arg;

    public EntryTask(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 1: {
                Account account = (Account) this.arg;
                RequestParams params = new RequestParams("getBalanceTransactions");
                params.addParam(account.getAccountId(), "account_id");
                params.addParam(account.getLastBalance().getBalanceId(), "balance_id");
                AccountsUtil.addDefaultParams(params);
                return params;
            }
            default:
                return this.arg;
        }
    }
}
