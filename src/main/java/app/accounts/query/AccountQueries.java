/*
 * Looks up stored accounts through the account DAO, which is taken from the shared container's
 * session once when the class is first used. One method fetches a single account by its account
 * id, and the other fetches every account whose id is in a given list through a hand-built IN
 * clause.
 */
package app.accounts.query;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import container.AppContainer;

import com.norlerio.amb.database.entities.accounts.Account;
import com.norlerio.amb.database.entities.accounts.AccountDao;
import com.norlerio.amb.database.entities.accounts.DaoSession;

import org.greenrobot.greendao.Property;

import java.util.ArrayList;
import java.util.List;

public abstract class AccountQueries {
    public static final AccountDao accountDao;

    static {
        // The container's session must already exist when this class is first touched, because the
        // DAO is read from it once here and is then held in a final field.
        AppContainer container = AppContainer.getInstance();
        accountDao = container.daoSession.getAccountDao();
    }

    public static Account findAccount(String accountId) {
        QueryBuilder queryBuilder = accountDao.queryBuilder();
        Property accountIdProp = AccountDao.Properties.AccountId;
        queryBuilder.where(accountIdProp.eq(accountId));
        // greenDAO's unique() returns null when no row matches and throws when more than one row
        // does, so callers rely on account ids being distinct.
        return (Account) queryBuilder.unique();
    }

    public static List findAccountsByIds(ArrayList ids) {
        QueryBuilder queryBuilder = accountDao.queryBuilder();
        Property accountIdProp = AccountDao.Properties.AccountId;
        // The array is both the source of the placeholder count and the bind arguments, so the two
        // always line up in the same order.
        Object[] array = ids.toArray();
        // Builds " IN (?,?,...)" with one placeholder per id.
        StringBuilder sb = new StringBuilder(" IN (");
        int length = array.length;
        // For three ids the loop appends "?," twice and then a single "?", giving " IN (?,?,?)".
        for (int i = 0; i < length; i++) {
            if (i < length - 1) {
                sb.append("?,");
            } else {
                sb.append('?');
            }
        }
        sb.append(')');
        String condition = sb.toString();
        // The raw condition text is appended after the AccountId column, and the array values are
        // bound to its placeholders in order.
        queryBuilder.where(new WhereCondition.PropertyCondition(accountIdProp, condition, array));
        List accounts = queryBuilder.list();
        return accounts;
    }
}
