/*
 * Finds one accounts-chart row by its group type, group id and account id, using the DAO taken
 * from the shared container when the class is first used.
 */
package app.accounts.query;

import org.greenrobot.greendao.query.QueryBuilder;

import container.AppContainer;

import com.norlerio.amb.database.entities.accounts.AccountsChart;
import com.norlerio.amb.database.entities.accounts.AccountsChartDao;
import com.norlerio.amb.database.entities.accounts.DaoSession;

import org.greenrobot.greendao.Property;

public abstract class AccountsChartQueries {
    public static final AccountsChartDao accountsChartDao;

    static {
        AppContainer container = AppContainer.getInstance();
        accountsChartDao = container.daoSession.getAccountsChartDao();
    }

    public static AccountsChart findAccountsChart(String groupType, String groupId, String accountId) {
        QueryBuilder queryBuilder = accountsChartDao.queryBuilder();
        // Null group and account ids are turned into empty strings so that the equality test can
        // match rows stored with empty values; an SQL comparison with NULL never matches.
        if (groupId == null) {
            groupId = "";
        }
        String safeAccountId = accountId != null ? accountId : "";
        Property groupTypeProp = AccountsChartDao.Properties.GroupType;
        Property groupIdProp = AccountsChartDao.Properties.GroupId;
        Property accountIdProp = AccountsChartDao.Properties.AccountId;
        // The group type is passed as given, and all three conditions must hold; unique() throws
        // if more than one row fits.
        queryBuilder.where(groupTypeProp.eq(groupType), groupIdProp.eq(groupId), accountIdProp.eq(safeAccountId));
        return (AccountsChart) queryBuilder.unique();
    }
}
