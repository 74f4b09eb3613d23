/*
 * Produces, for a given forecast type, either a list of treasury groups from the local database or
 * the parameters for a remote groups-and-accounts request; the constructor used decides which. The
 * (ForecastType, ForecastUtils) constructor sets action 0. That mode queries TreasuryGroup rows
 * whose GroupType equals the type's value, sorts and formats them, and puts a summary group first
 * for any type other than GroupsForecastType. The (ForecastUtils, ForecastType) constructor sets
 * action 1, which builds RequestParams for "getGroupsAndAccounts" carrying the group type and the
 * app, session, client, device and language parameters.
 */
package app.forecast.ui;

import app.collections.ListSorter;
import org.greenrobot.greendao.query.QueryBuilder;
import app.remittance.SortComparator;
import app.remittance.tasks.ForecastUtils;
import app.repository.TreasuryRepository;
import app.request.RequestParams;
import app.work.AccountsUtil;

import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.treasury.TreasuryGroupDao;
import com.norlerio.amb.treasury.forecast_statements.ForecastType;
import com.norlerio.amb.treasury.forecast_statements.GroupsForecastType;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class TreasuryGroupsCallable implements Callable {
    /**
     * Fixed by the constructor: the two constructors take the same arguments in opposite order and
     * differ only in the action they set.
     */
    public final int action;
    public final ForecastUtils forecastUtils;
    public final ForecastType forecastType;

    public TreasuryGroupsCallable(ForecastUtils forecastUtils, ForecastType forecastType) {
        this.action = 1;
        this.forecastUtils = forecastUtils;
        this.forecastType = forecastType;
    }

    public TreasuryGroupsCallable(ForecastType forecastType, ForecastUtils forecastUtils) {
        this.action = 0;
        this.forecastType = forecastType;
        this.forecastUtils = forecastUtils;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.action) {
            case 0:
                ForecastType forecastType = this.forecastType;
                Intrinsics.checkNotNullParameter(forecastType, "$forecastType");
                Intrinsics.checkNotNullParameter(this.forecastUtils, "this$0");
                TreasuryRepository sessionHolder = TreasuryRepository.getInstance();
                String value = forecastType.getValue();
                QueryBuilder query = sessionHolder.manager.session.getTreasuryGroupDao().queryBuilder();
                query.where(TreasuryGroupDao.Properties.GroupType.eq(value));
                // list() runs the query and loads every matching row at once.
                List treasuryGroups = query.list();
                Intrinsics.checkNotNullExpressionValue(treasuryGroups, "treasuryGroups");
                if (treasuryGroups.size() > 1) {
                    ListSorter.sortWith(treasuryGroups, new SortComparator(24));
                }
                ForecastUtils.sortCurrencyValues(treasuryGroups);
                ForecastUtils.formatTodayTomorrowDates(treasuryGroups);
                // A summary row is added at index 0 only for non-group types and only when at
                // least one group exists, so three groups become four rows with the summary first,
                // and an empty result stays empty.
                if (!forecastType.equals(GroupsForecastType.INSTANCE)) {
                    if (!treasuryGroups.isEmpty()) {
                        treasuryGroups.add(0, AccountsUtil.createSummaryGroup(treasuryGroups));
                    }
                }
                return treasuryGroups;
            default:
                Intrinsics.checkNotNullParameter(this.forecastUtils, "this$0");
                ForecastType forecastType2 = this.forecastType;
                Intrinsics.checkNotNullParameter(forecastType2, "$forecastType");
                RequestParams requestParams = new RequestParams("getGroupsAndAccounts");
                // This call takes the value first and the parameter name second.
                requestParams.addParam(forecastType2.getValue(), "group_type");
                requestParams.addUniqueAppId();
                requestParams.addSessionId();
                requestParams.addClientType();
                requestParams.addDeviceId();
                requestParams.addLanguage();
                // The parameters are only built and returned here; sending the request is left to
                // the caller.
                return requestParams;
        }
    }
}
