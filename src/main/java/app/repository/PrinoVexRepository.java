/*
 * Holds a single shared repository, created lazily, that reads account and rights rows through the
 * DaoSession the app container holds at first construction. Account queries apply the caller's
 * conditions and sort by account name ascending. Rights are read as one row.
 */
package app.repository;

import container.AppContainer;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.prinovex.PrinoVexAccountDao;
import com.norlerio.amb.database.entities.prinovex.PrinoVexRights;

import java.util.List;

public final class PrinoVexRepository {
    public final DaoSession daoSession;
    public static PrinoVexRepository instance;

    public static PrinoVexRepository getInstance() {
      // The instance is built on first call and then reused for every later call.
      if (PrinoVexRepository.instance == null) {
         PrinoVexRepository.instance = new PrinoVexRepository();
        }
        return PrinoVexRepository.instance;
    }

    public final List queryAccounts(WhereCondition cond, WhereCondition... condMore) {
        QueryBuilder builder = this.daoSession.getPrinoVexAccountDao().queryBuilder();
        // In greenDAO, the first condition and any extra ones are combined with AND, so a row must
        // satisfy all of them.
        builder.where(cond, condMore);
        builder.orderAsc(PrinoVexAccountDao.Properties.AccountName);
        List list = builder.list();
        return list;
    }

    public final PrinoVexRights queryRights() {
        // greenDAO's unique() returns null when no rights row exists and throws when more than one
        // matches.
        return this.daoSession.getPrinoVexRightsDao().queryBuilder().unique();
    }

    public PrinoVexRepository() {
        super();
        // The session is captured once, so this instance keeps using it for its whole life.
        DaoSession session = AppContainer.get().daoSession;
        this.daoSession = session;
    }
}
