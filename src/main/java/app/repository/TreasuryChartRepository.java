/*
 * Fetches the single stored chart matching a group type, a group id and an account id.
 */
package app.repository;

import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.treasury.TreasuryChart;
import com.norlerio.amb.database.entities.treasury.TreasuryChartDao;

import database.DatabaseManager;
import org.greenrobot.greendao.query.QueryBuilder;

public final class TreasuryChartRepository {
    public static TreasuryChartRepository instance;
    public final DatabaseManager manager = DatabaseManager.getInstance();

    public static TreasuryChartRepository getInstance() {
        if (instance == null) {
            instance = new TreasuryChartRepository();
        }
        return instance;
    }

    public final TreasuryChart getChart(String groupType, String groupId, String accountId) {
        // Null group or account ids are turned into empty strings before matching, so a null
        // argument finds rows stored with empty ids.
        String group = groupId == null ? "" : groupId;
        String account = accountId == null ? "" : accountId;
        QueryBuilder builder = manager.session.getTreasuryChartDao().queryBuilder();
        builder.where(TreasuryChartDao.Properties.GroupType.eq(groupType), TreasuryChartDao.Properties.GroupId.eq(group),
                TreasuryChartDao.Properties.AccountId.eq(account));
        // Returns null when no chart matches; unique() throws if more than one row matches.
        return (TreasuryChart) builder.unique();
    }
}
