/*
 * Produces, depending on kind, either a remittance's sorted orders with a total or a treasury
 * chart for a forecast type. The three Object fields are cast differently in each branch, so the
 * constructor used must match the branch. The ForecastType constructor always sets kind 2 and so
 * reaches the chart branch, while the generic constructor lets a caller pick kind 0 for orders.
 */
package app.remittance.tasks;

import kotlin.collections.CollectionsKt;

import app.remittance.SortComparator;
import app.repository.OrderQueries;
import app.repository.TreasuryChartRepository;


import amounts.AmountSummary;

import kotlin.jvm.internal.Intrinsics;

import results.OrdersWithSummary;

import org.greenrobot.greendao.query.QueryBuilder;


import com.norlerio.amb.database.entities.treasury.TreasuryChart;
import com.norlerio.amb.database.entities.validation.Order;
import com.norlerio.amb.database.entities.validation.OrderDao;
import com.norlerio.amb.treasury.forecast_statements.ForecastType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("all")
public final class DataFetchTask implements Callable {
    /**
     * 0 selects the order summary; every other value falls to the chart branch.
     */
    public final int kind;
    /**
     * Remittance id for kind 0, or a chart argument in the chart branch; a value of another type
     * raises ClassCastException when call runs.
     */
    public final Object source;
    public final Object target;
    public final Object filter;

    /**
     * Fixes kind at 2, so this instance always fetches a treasury chart.
     */
    public DataFetchTask(ForecastType target, String filter, String source) {
        this.kind = 2;
        this.target = target;
        this.filter = filter;
        this.source = source;
    }

    /**
     * Takes the kind directly; any kind other than 0 runs the treasury chart branch.
     */
    public DataFetchTask(Object filter, Object source, Object target, int id) {
        this.kind = id;
        this.filter = filter;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object call() {

        switch (this.kind) {
            case 0: {
                // Orders of a remittance, optionally limited to one sub-remittance, with their total
                String remittanceId = (String) this.source;
                Intrinsics.checkNotNullParameter(remittanceId, "$remittanceId");
                // target must be a non-null ForecastUtils here; only its static prepareOrders is
                // called below.
                Intrinsics.checkNotNullParameter((ForecastUtils) this.target, "this$0");
                String subRemittanceKey = (String) this.filter;
                List orders;
                // With a sub-remittance key, orders must match both the remittance and that key;
                // without one, every order of the remittance is returned.
                if (subRemittanceKey != null) {
                    QueryBuilder<Order> queryBuilder = OrderQueries.daoSession.getOrderDao().queryBuilder();
                    queryBuilder.where(OrderDao.Properties.RemittanceId.eq(remittanceId),
                            OrderDao.Properties.SubRemittanceKey.eq(subRemittanceKey));
                    orders = queryBuilder.list();
                    Intrinsics.checkNotNullExpressionValue(orders,
                            "daoSession.orderDao.quer\u2026    )\n            .list()");
                } else {
                    orders = OrderQueries.getOrdersByRemittance(remittanceId);
                }
                // The result is copied into a mutable list before sorting, and sorting is skipped
                // for zero or one order.
                ArrayList<Order> sortedOrders = (ArrayList) CollectionsKt.toMutableList(orders);
                if (sortedOrders.size() > 1) {
                    CollectionsKt.sortWith(sortedOrders, new SortComparator(4));
                }
                ForecastUtils.prepareOrders(sortedOrders);
                double sum = 0.0;
                for (Order order : sortedOrders) {
                    sum += order.getAmount();
                }
                // The total is always labelled EUR, and with no orders it is 0.0.
                AmountSummary amountSummary = new AmountSummary("EUR", sum);
                return new OrdersWithSummary(sortedOrders, amountSummary);
            }
            default: {
                ForecastType forecastType = (ForecastType) target;
                Intrinsics.checkNotNullParameter(forecastType, "$forecastType");
                // Passes the forecast type's value, then filter and source cast to strings.
                TreasuryChart treasuryChart = TreasuryChartRepository.getInstance().getChart(forecastType.getValue(), (String) this.filter, (String) this.source);

                // A missing chart is replaced by an empty TreasuryChart, so this branch never
                // returns null.
                TreasuryChart result = treasuryChart != null ? treasuryChart : (new TreasuryChart());
                return result;
            }
        }
    }
}
