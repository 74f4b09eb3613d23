/*
 * Runs filtered negative-receipt queries on a DAO taken once from the app container when the class
 * is initialised.
 */
package app.alerts.ui;

import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.alerts.NegativeReceipt;
import com.norlerio.amb.database.entities.alerts.NegativeReceiptDao;

import container.AppContainer;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;

public abstract class NegativeReceiptQueries {

    public static final NegativeReceiptDao negativeReceiptDao =
            AppContainer.getInstance().daoSession.getNegativeReceiptDao();

    /**
     * At least one condition is required. The extra conditions are copied and passed with it to
     * greenDAO's where, which requires all of them to hold. Results come back newest first by
     * ReceptionDate.
     */
    public static List<NegativeReceipt> queryNegativeReceipts(
            WhereCondition where,
            WhereCondition... conditions
    ) {
        QueryBuilder<NegativeReceipt> queryBuilder = negativeReceiptDao.queryBuilder();
        queryBuilder.where(where, Arrays.copyOf(conditions, conditions.length));
        queryBuilder.orderDesc(NegativeReceiptDao.Properties.ReceptionDate);
        List<NegativeReceipt> list = queryBuilder.list();
        Intrinsics.checkNotNullExpressionValue(list, "negativeReceiptDao.query\u2026Date)\n            .list()");
        return list;
    }

}
