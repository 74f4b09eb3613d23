/*
 * A Callable whose call() does one of two jobs, chosen by kind at construction. With kind 0 it
 * reads every accounts group from the local greenDAO store whose group type column equals
 * groupType's value. It tags those rows with ViewFinder.assignGroupType and returns them as a
 * list. With any other kind it builds, without sending, the RequestParams for a
 * getLastBalancesByGroup request. Both fields are final, so one instance performs the same job
 * each time it is called.
 */
package app.accounts.search;

import app.collections.CollectionUtils;

import app.work.AccountsUtil;

import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

import app.request.RequestParams;

import app.accounts.query.DaoSessionHolder;

import com.norlerio.amb.accounts.data.GroupType;
import com.norlerio.amb.database.entities.accounts.AccountsGroupDao;
import com.norlerio.amb.database.entities.accounts.DaoSession;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AccountsGroupLoader implements Callable {
    /**
     * Selects the branch in call(): 0 reads the database, and every other value, negative ones
     * included, builds the request.
     */
    public final int kind;
    public final GroupType groupType;

    public AccountsGroupLoader(GroupType groupType, int kind) {
        this.kind = kind;
        this.groupType = groupType;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.kind;
        GroupType groupType = this.groupType;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(groupType, "$groupType");
                DaoSession daoSession = DaoSessionHolder.daoSession;
                String value = groupType.getValue();
                Intrinsics.checkNotNullParameter(value, "groupType");
                // Relies on the static DaoSessionHolder.daoSession having been set before call
                // runs; eq matches the stored string value of the group type exactly.
                QueryBuilder queryBuilder = DaoSessionHolder.daoSession.getAccountsGroupDao().queryBuilder();
                queryBuilder.where(AccountsGroupDao.Properties.GroupType.eq(value));
                List list = queryBuilder.list();
                Intrinsics.checkNotNullExpressionValue(list, "daoSession.accountsGroup…ype))\n            .list()");
                // The rows pass through ArrayList form for assignGroupType and are turned back
                // into a List with CollectionUtils.toList for the result.
                ArrayList arrayList = CollectionUtils.toArrayList(list);
                ViewFinder.assignGroupType(arrayList, groupType);
                return CollectionUtils.toList(arrayList);
            default:
                Intrinsics.checkNotNullParameter(groupType, "$groupType");
                String groupTypeValue = groupType.getValue();
                Intrinsics.checkNotNullParameter(groupTypeValue, "groupType");
                RequestParams requestParams = new RequestParams("getLastBalancesByGroup");
                // The group type string goes in under the key group_type, and addCommonParams then
                // adds the shared parameters, as ChartBalanceLoader also does.
                requestParams.addParam(groupTypeValue, "group_type");
                AccountsUtil.addCommonParams(requestParams);
                // Nothing is sent here; the RequestParams object itself is the result.
                return requestParams;
        }
    }
}
