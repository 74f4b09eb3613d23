/*
 * Loads accounts by id from local storage in one of two ways, chosen by kind. Kind 0 attaches to
 * each account its newest stored balance, with formatted value, operation and date, then sorts the
 * list with SortComparator(15). Any other kind returns the accounts sorted with SortComparator(14)
 * and does not touch their balances. In both branches the ids given at construction pass through
 * AccountsUtil.toArrayList before AccountQueries.findAccountsByIds.
 */
package app.accounts.search;

import app.format.CurrencyFormatter;

import app.collections.CollectionUtils;
import app.collections.ListSorter;

import app.work.AccountsUtil;

import kotlin.jvm.internal.Intrinsics;

import app.remittance.SortComparator;

import dates.DateFormatter;

import org.greenrobot.greendao.query.QueryBuilder;

import app.accounts.query.AccountQueries;
import app.accounts.query.BalanceWriter;

import com.norlerio.amb.database.entities.accounts.Account;
import com.norlerio.amb.database.entities.accounts.AccountDao;
import com.norlerio.amb.database.entities.accounts.Balance;
import com.norlerio.amb.database.entities.accounts.BalanceDao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class LastBalanceLoader implements Callable {
    public final int kind;
    public final List accountIds;

    public LastBalanceLoader(int kind, List accountIds) {
        this.kind = kind;
        this.accountIds = accountIds;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.kind;
        List list = this.accountIds;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "$accountsIds");
                ArrayList arrayList = CollectionUtils.toArrayList(AccountQueries.findAccountsByIds(AccountsUtil.toArrayList(list)));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Account account = (Account) it.next();
                    // Balance rows are found by the account's accountId string, not by its
                    // database key.
                    BalanceDao balanceDao = BalanceWriter.balanceDao;
                    String accountId = account.getAccountId();
                    Intrinsics.checkNotNullExpressionValue(accountId, "account.accountId");
                    // Latest balance of the account: newest date first, one row
                    QueryBuilder queryBuilder = BalanceWriter.balanceDao.queryBuilder();
                    queryBuilder.where(BalanceDao.Properties.AccountId.eq(accountId));
                    queryBuilder.orderDesc(BalanceDao.Properties.Date);
                    queryBuilder.limit(1);
                    // With limit(1), unique() gives that single newest balance, or null when the
                    // account has no balance rows.
                    Balance balance = (Balance) queryBuilder.unique();
                    if (balance != null) {
                        // Value and operation are both formatted in the account's own currency,
                        // and the date is formatted from its long value, for the display fields.
                        balance.setDisplayValue(CurrencyFormatter.format(balance.getValue(), account.getCurrency()));
                        balance.setDisplayOperation(CurrencyFormatter.format(balance.getOperation(), account.getCurrency()));
                        Number date = balance.getDate();
                        Intrinsics.checkNotNullExpressionValue(date, "lastBalance.date");
                        balance.setDisplayDate(DateFormatter.format(date.longValue()));
                        account.setLastBalance(balance);
                    } else {
                        // An account with no balances gets an explicit null, replacing any last
                        // balance it carried before.
                        account.setLastBalance(null);
                    }
                }
                // Only lists of two or more accounts are sorted.
                if (arrayList.size() > 1) {
                    ListSorter.sort(arrayList, new SortComparator(15));
                }
                return CollectionUtils.toList(arrayList);
            default:
                AccountDao accountDao = AccountQueries.accountDao;
                return CollectionUtils.sortedCopy(AccountQueries.findAccountsByIds(AccountsUtil.toArrayList(list)), new SortComparator(14));
        }
    }
}
