package app.accounts.query;

import C6.f_2;
import C6.g_2;

import app.database.AppContainer;

import com.norlerio.amb.database.entities.accounts.Account;
import com.norlerio.amb.database.entities.accounts.AccountDao;
import com.norlerio.amb.database.entities.accounts.DaoSession;

import org.greenrobot.greendao.Property;

import java.util.ArrayList;
import java.util.List;

public abstract class AccountQueries {
    /**
     * Captured once at class load from the shared AppContainer session, like the other query
     * holders here.
     */
    public static final AccountDao accountDao;

    static {
        AppContainer container = AppContainer.getInstance();
        accountDao = ((DaoSession) container.daoSession).getAccountDao();
    }

    public static Account findAccount(String accountId) {
        f_2 queryBuilder = accountDao.queryBuilder();
        Property accountIdProp = AccountDao.Properties.AccountId;
        queryBuilder.h(accountIdProp.a(accountId));
        return (Account) queryBuilder.g();
    }

    /**
     * Ids are bound as parameters, not spliced into the SQL text, so the placeholder count must
     * equal the array length.
     */
    public static List findAccountsByIds(ArrayList ids) {
        f_2 queryBuilder = accountDao.queryBuilder();
        Property accountIdProp = AccountDao.Properties.AccountId;
        Object[] array = ids.toArray();
        // Builds " IN (?,?,...)" with one placeholder per id.
        StringBuilder sb = new StringBuilder(" IN (");
        int length = array.length;
        for (int i = 0; i < length; i++) {
            // The last placeholder has no trailing comma: three ids give " IN (?,?,?)".
            if (i < length - 1) {
                sb.append("?,");
            } else {
                sb.append('?');
            }
        }
        sb.append(')');
        String condition = sb.toString();
        queryBuilder.h(new g_2(accountIdProp, condition, array));
        List accounts = queryBuilder.e();
        return accounts;
    }
}
