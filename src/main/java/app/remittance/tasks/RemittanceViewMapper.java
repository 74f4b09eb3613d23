/*
 * A one-argument Kotlin function whose integer kind selects one of seven operations on the shared
 * ForecastUtils. Kinds 0, 5 and every other unlisted value send the given request parameters, with
 * the current auth token, to the list, details or orders call on repository.settings and return
 * what that call returns. Kind 1 maps a Remittance into per-currency totals, reduced by deleted
 * orders from the local greenDAO store, plus detail rows read from the stored copy of the same
 * remittance. Kinds 2 and 3 format the first VCOMRemittanceInfo entry, and kind 4 sums every info
 * entry into a summary with one item per entry.
 */
package app.remittance.tasks;

import android.util.ArrayMap;

import app.format.CurrencyFormatter;

import app.format.DateFormatter;

import app.remittance.CommonRemittanceData;

import app.remittance.EmptyRemittanceDetail;

import app.remittance.OrderByDate;

import app.remittance.SortComparator;

import app.remittance.SupportingDoc;

import app.repository.OrderQueries;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import app.repository.RemittanceRepository;

import app.request.RequestParams;

import app.remittanceitems.DocumentSummaryItem;

import app.remittanceitems.RemittanceSummary;

import summary.RemittanceSummaryResult;

import app.remittance.model.UNIFIRemittance;

import app.remittance.model.UNIFIRemittanceData;

import vcom.VcomInfoData;

import app.remittanceitems.VcomInfoItem;

import vcom.VcomInfoResult;

import app.collections.ListSorter;

import app.work.AccountsUtil;

import com.norlerio.amb.audit.RemittanceAuditState;
import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.audit.Audit;
import com.norlerio.amb.database.entities.validation.Order;
import com.norlerio.amb.database.entities.validation.OrderDao;
import com.norlerio.amb.database.entities.validation.Remittance;
import com.norlerio.amb.database.entities.validation.RemittanceDao;
import com.norlerio.amb.validation.remittances.data.OrderCurrencyDetails;
import com.norlerio.amb.validation.remittances.data.OrderDetails;
import com.norlerio.amb.validation.remittances.data.RemittanceDocument;
import com.norlerio.amb.validation.remittances.data.SubRemittance;
import com.norlerio.amb.validation.remittances.data.VCOMRemittanceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Built with repository first and kind second, the reverse of RemittanceFileMapper's constructor,
 * so arguments must be given in this order.
 */
public final class RemittanceViewMapper extends Lambda implements Function1 {

    public final int kind;

    /**
     * Its settings object carries the three network requests; the mapping kinds only null-check it
     * through getClass().
     */
    public final ForecastUtils repository;

    public RemittanceViewMapper(ForecastUtils repository, int kind) {
        super(1);
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        ForecastUtils forecastUtils = this.repository;
        // kind selects which request or mapping this lambda performs
        switch (kind) {
            case 0:
                RequestParams requestBody = (RequestParams) obj;
                Intrinsics.checkNotNullParameter(requestBody, "requestBody");
                // The auth token is fetched on every call rather than stored, so each request uses
                // whatever token is current at that moment.
                return forecastUtils.settings.requestRemittanceList(AccountsUtil.getAuthToken(), requestBody.params);
            case 1:
                Remittance remittance = (com.norlerio.amb.database.entities.validation.Remittance) obj;
                Intrinsics.checkNotNullParameter(remittance, "it");
                forecastUtils.getClass();
                Audit audit = remittance.getAudit();
                // Audit states are re-sorted only for an audit that is not in progress, and the
                // sorted list replaces the audit's own list through the setter.
                if (audit != null && !audit.getAuditInProgress()) {
                    List<RemittanceAuditState> remittanceAuditStates = audit.getRemittanceAuditStates();
                    audit.setRemittanceAuditStates(remittanceAuditStates != null ? android.support.v4.media.session.a_2.sortedByOrder(remittanceAuditStates) : null);
                }
                // Totals per currency, from the sub-remittances or from the order details
                ArrayMap arrayMap;
                // Multi-remittances take their currency amounts from the sub-remittances, single
                // ones from the order details; both fill a map from currency to a running double
                // total.
                if (remittance.getMultiRemittances()) {
                    List<SubRemittance> subRemittances = remittance.getSubRemittances();
                    Intrinsics.checkNotNullExpressionValue(subRemittances, "remittance.subRemittances");
                    arrayMap = new ArrayMap();
                    for (SubRemittance subRemittance : subRemittances) {
                        for (OrderCurrencyDetails orderCurrencyDetails : subRemittance.getOrderAmountsByCurrency()) {
                            double parsedAmount = 0.0d;
                            // A currency seen before adds to its running total and a new one
                            // starts at 0, so amounts "10.50" and "4.50" in EUR give 15.0; a null
                            // amount counts as 0, while a non-numeric string makes parseDouble
                            // throw NumberFormatException.
                            double currentTotal = arrayMap.containsKey(orderCurrencyDetails.getCurrency()) ? ((Number) arrayMap.get(orderCurrencyDetails.getCurrency())).doubleValue() : 0.0d;
                            String currency = orderCurrencyDetails.getCurrency();
                            if (orderCurrencyDetails.getAmount() != null) {
                                String amount = orderCurrencyDetails.getAmount();
                                Intrinsics.checkNotNullExpressionValue(amount, "orderAmountByCurrency.amount");
                                parsedAmount = Double.parseDouble(amount);
                            }
                            arrayMap.put(currency, Double.valueOf(currentTotal + parsedAmount));
                        }
                    }
                } else {
                    List<OrderDetails> orderDetails = remittance.getOrderDetails();
                    Intrinsics.checkNotNullExpressionValue(orderDetails, "remittance.orderDetails");
                    arrayMap = new ArrayMap();
                    for (OrderDetails orderDetail : orderDetails) {
                        for (OrderCurrencyDetails currencyDetails : orderDetail.getOrderCurrencyDetails()) {
                            double currentTotal = arrayMap.containsKey(currencyDetails.getCurrency()) ? ((Number) arrayMap.get(currencyDetails.getCurrency())).doubleValue() : 0.0d;
                            String currency = currencyDetails.getCurrency();
                            arrayMap.put(currency, Double.valueOf((currencyDetails.getAmount() != null ? Double.parseDouble(currencyDetails.getAmount()) : 0.0d) + currentTotal));
                        }
                    }
                }
                // Amounts of the deleted orders are taken off the totals
                for (Order order : (List<Order>) OrderQueries.getDeletedOrdersByRemittance(remittance.getIdRemittance())) {
                    arrayMap.put(order.getCurrency(), Double.valueOf((arrayMap.containsKey(order.getCurrency()) ? ((Number) arrayMap.get(order.getCurrency())).doubleValue() : 0.0d) - order.getAmount()));
                }
                StringBuilder builder = new StringBuilder();
                // Entries follow the ArrayMap's own order, not insertion order, and are joined
                // with " | ", so two currencies give "first | second"; no currencies give an empty
                // string.
                for (Object entry : arrayMap.entrySet()) {
                    String currency = (String) ((Map.Entry) entry).getKey();
                    double total = ((Number) ((Map.Entry) entry).getValue()).doubleValue();
                    if (builder.length() > 0) {
                        builder.append(" | ");
                    }
                    // This overload takes the currency first and the amount second, unlike the
                    // calls that pass an amount and "EUR".
                    builder.append(CurrencyFormatter.formatCurrency(currency, total));
                }
                String amountText = builder.toString();
                Intrinsics.checkNotNullExpressionValue(amountText, "amount.toString()");
                String idRemittance = remittance.getIdRemittance();
                Intrinsics.checkNotNullExpressionValue(idRemittance, "remittance.idRemittance");
                ArrayList items = new ArrayList();
                // The detail rows come from a fresh database copy looked up by id, while the
                // totals above come from the remittance passed in; unique() returns null when no
                // row matches, and the next line then throws NullPointerException.
                RemittanceDao remittanceDao = RemittanceRepository.getInstance().manager.session.getRemittanceDao();
                QueryBuilder queryBuilder = remittanceDao.queryBuilder();
                queryBuilder.where(RemittanceDao.Properties.IdRemittance.eq(idRemittance), new WhereCondition[0]);
                Remittance storedRemittance = (Remittance) queryBuilder.unique();
                if (storedRemittance.getCanDisplayDetails()) {
                    if (!storedRemittance.getMultiRemittances()) {
                        List<OrderDetails> ordersDetails = storedRemittance.getOrderDetails();
                        Intrinsics.checkNotNullExpressionValue(ordersDetails, "ordersDetails");
                        if (ordersDetails.size() > 1) {
                            // Reorders the stored remittance's order details in place with
                            // SortComparator(0) before one group of rows is built per date.
                            ListSorter.sortWith(ordersDetails, new SortComparator(0));
                        }
                        int size = ordersDetails.size();
                        for (int i = 0; i < size; i++) {
                            OrderDetails details = ordersDetails.get(i);
                            String rowIdRemittance = storedRemittance.getIdRemittance();
                            Intrinsics.checkNotNullExpressionValue(rowIdRemittance, "remittance.idRemittance");
                            Number date = details.getDate();
                            Intrinsics.checkNotNullExpressionValue(date, "orderDetails.date");
                            // Each date starts its group with an OrderByDate header, followed by
                            // the currency rows that addOrderCurrencyRows appends after it.
                            OrderByDate orderByDate = new OrderByDate(rowIdRemittance, date.longValue());
                            DaoSession orderSession = OrderQueries.daoSession;
                            String countIdRemittance = storedRemittance.getIdRemittance();
                            Intrinsics.checkNotNullExpressionValue(countIdRemittance, "remittance.idRemittance");
                            Number countDate = details.getDate();
                            Intrinsics.checkNotNullExpressionValue(countDate, "orderDetails.date");
                            // Number of deleted orders on that date
                            QueryBuilder orderQuery = orderSession.getOrderDao().queryBuilder();
                            // Counts the orders of this remittance on this exact date that are
                            // marked deleted; the count is stored on the header.
                            orderQuery.where(OrderDao.Properties.RemittanceId.eq(countIdRemittance), new WhereCondition[]{OrderDao.Properties.Date.eq(countDate.longValue()), OrderDao.Properties.IsDeleted.eq(Boolean.TRUE)});
                            orderByDate.count = (int) orderQuery.count();
                            int nrOfOrdersTotal = 0;
                            for (OrderCurrencyDetails currencyDetail : details.getOrderCurrencyDetails()) {
                                Number nrOfOrders = currencyDetail.getNrOfOrders();
                                Intrinsics.checkNotNullExpressionValue(nrOfOrders, "it.nrOfOrders");
                                nrOfOrdersTotal += nrOfOrders.intValue();
                            }
                            // rank is the order count summed over every currency of the date, so 2
                            // EUR orders and 3 USD orders give 5.
                            orderByDate.rank = nrOfOrdersTotal;
                            items.add(orderByDate);
                            List<OrderCurrencyDetails> rowCurrencyDetails = details.getOrderCurrencyDetails();
                            Intrinsics.checkNotNullExpressionValue(rowCurrencyDetails, "orderDetails.orderCurrencyDetails");
                            Number rowDate = details.getDate();
                            Intrinsics.checkNotNullExpressionValue(rowDate, "orderDetails.date");
                            // Passing null as the last argument marks these rows as belonging to
                            // no sub-remittance.
                            DateFormatter.addOrderCurrencyRows(storedRemittance, items, rowCurrencyDetails, rowDate.longValue(), null);
                        }
                    } else {
                        for (SubRemittance subRemittance : storedRemittance.getSubRemittances()) {
                            String rowIdRemittance = storedRemittance.getIdRemittance();
                            Intrinsics.checkNotNullExpressionValue(rowIdRemittance, "remittance.idRemittance");
                            OrderByDate orderByDate = new OrderByDate(rowIdRemittance, subRemittance.getDate());
                            DaoSession orderSession = OrderQueries.daoSession;
                            String countIdRemittance = storedRemittance.getIdRemittance();
                            Intrinsics.checkNotNullExpressionValue(countIdRemittance, "remittance.idRemittance");
                            String subRemittanceKey = String.valueOf(subRemittance.getSubRemittanceKey());
                            Intrinsics.checkNotNullParameter(subRemittanceKey, "subRemittanceKey");
                            // Number of deleted orders of that sub-remittance
                            QueryBuilder orderQuery = orderSession.getOrderDao().queryBuilder();
                            // The same deleted-order count as in the single case, narrowed further
                            // to this sub-remittance's key.
                            orderQuery.where(OrderDao.Properties.RemittanceId.eq(countIdRemittance), new WhereCondition[]{OrderDao.Properties.Date.eq(subRemittance.getDate()), OrderDao.Properties.SubRemittanceKey.eq(subRemittanceKey), OrderDao.Properties.IsDeleted.eq(Boolean.TRUE)});
                            orderByDate.count = (int) orderQuery.count();
                            orderByDate.subRemittance = subRemittance;
                            String nrOfOrders = subRemittance.getNrOfOrders();
                            Intrinsics.checkNotNullExpressionValue(nrOfOrders, "subRemittance.nrOfOrders");
                            // The order count arrives as text and is parsed, so a non-numeric
                            // value throws NumberFormatException and ends the mapping.
                            orderByDate.rank = Integer.parseInt(nrOfOrders);
                            items.add(orderByDate);
                            List<OrderCurrencyDetails> orderAmountsByCurrency = subRemittance.getOrderAmountsByCurrency();
                            Intrinsics.checkNotNullExpressionValue(orderAmountsByCurrency, "subRemittance.orderAmountsByCurrency");
                            // Rows carry the sub-remittance's date and key, unlike the single case
                            // which passes null as the key.
                            DateFormatter.addOrderCurrencyRows(storedRemittance, items, orderAmountsByCurrency, subRemittance.getDate(), subRemittance.getSubRemittanceKey());
                        }
                    }
                } else {
                    // With details hidden, a single EMPTY placeholder stands where the rows would
                    // be.
                    items.add(EmptyRemittanceDetail.EMPTY);
                }
                // The supporting document, when present, is always added after the detail rows or
                // the placeholder.
                if (storedRemittance.getRemittanceDocument() != null) {
                    RemittanceDocument remittanceDocument = storedRemittance.getRemittanceDocument();
                    Intrinsics.checkNotNullExpressionValue(remittanceDocument, "remittance.remittanceDocument");
                    items.add(new SupportingDoc(remittanceDocument));
                }
                // Carries the remittance passed in and its audit, whose state list may have been
                // re-sorted above.
                return new CommonRemittanceData(remittance, amountText, items, audit);
            case 2:
                Remittance vcomRemittance = (com.norlerio.amb.database.entities.validation.Remittance) obj;
                Intrinsics.checkNotNullParameter(vcomRemittance, "it");
                forecastUtils.getClass();
                ArrayList invoiceRows = new ArrayList();
                ArrayList assetRows = new ArrayList();
                String totalAmountText = "";
                // Only the first info entry is used, and an empty list makes get(0) throw
                // IndexOutOfBoundsException; unlike the other kinds, the amount is formatted in
                // the entry's own currency.
                VCOMRemittanceInfo vcomRemittanceInfo = vcomRemittance.getVcomRemittanceInfo().get(0);
                if (vcomRemittanceInfo != null) {
                    totalAmountText = CurrencyFormatter.formatCurrency(vcomRemittanceInfo.getTotalAmount(), vcomRemittanceInfo.getCurrency());
                    Intrinsics.checkNotNullExpressionValue(totalAmountText, "formatCurrency(remittanc\u2026 remittanceInfo.currency)");
                    if (vcomRemittance.getCanDisplayDetails()) {
                        // Invoices and assets go into separate row lists, and only when the
                        // remittance allows details.
                        ForecastUtils.addAmountRowsByCurrency(vcomRemittanceInfo.getSumOfInvoices(), invoiceRows);
                        ForecastUtils.addAmountRowsByCurrency(vcomRemittanceInfo.getSumOfAssets(), assetRows);
                    }
                }
                // Read again for the constructor; a null first entry passes the guard above with
                // empty texts but then fails this check with NullPointerException.
                Object firstInfo = vcomRemittance.getVcomRemittanceInfo().get(0);
                Intrinsics.checkNotNullExpressionValue(firstInfo, "remittance.vcomRemittanceInfo[0]");
                VcomInfoData vcomInfoData = new VcomInfoData((VCOMRemittanceInfo) firstInfo, totalAmountText, invoiceRows, assetRows);
                return new VcomInfoResult(vcomRemittance, vcomInfoData);
            case 3:
                Remittance unifiRemittance = (com.norlerio.amb.database.entities.validation.Remittance) obj;
                Intrinsics.checkNotNullParameter(unifiRemittance, "it");
                forecastUtils.getClass();
                ArrayList invoiceDays = new ArrayList();
                ArrayList assetDays = new ArrayList();
                String unifiTotal = "";
                String unifiTotalDue = "";
                VCOMRemittanceInfo unifiInfo = unifiRemittance.getVcomRemittanceInfo().get(0);
                if (unifiInfo != null) {
                    // Total and total due are each formatted from a list of amounts instead of a
                    // single value.
                    unifiTotal = ForecastUtils.formatAmounts(unifiInfo.getTotalAmounts());
                    unifiTotalDue = ForecastUtils.formatAmounts(unifiInfo.getTotalAmountsDue());
                    if (unifiRemittance.getCanDisplayDetails()) {
                        ForecastUtils.addDailyAmountRows(unifiInfo.getSumOfInvoices(), invoiceDays);
                        ForecastUtils.addDailyAmountRows(unifiInfo.getSumOfAssets(), assetDays);
                    }
                }
                Object firstUnifiInfo = unifiRemittance.getVcomRemittanceInfo().get(0);
                Intrinsics.checkNotNullExpressionValue(firstUnifiInfo, "remittance.vcomRemittanceInfo[0]");
                UNIFIRemittance unifiDetails = new UNIFIRemittance((VCOMRemittanceInfo) firstUnifiInfo, unifiTotal, unifiTotalDue, invoiceDays, assetDays);
                return new UNIFIRemittanceData(unifiRemittance, unifiDetails);
            case 4:
                Remittance summaryRemittance = (com.norlerio.amb.database.entities.validation.Remittance) obj;
                Intrinsics.checkNotNullParameter(summaryRemittance, "it");
                forecastUtils.getClass();
                // infoCount is the number of info entries and orderCount the sum of their order
                // counts, so two entries with 4 and 6 orders give 2 and 10.
                int infoCount = summaryRemittance.getVcomRemittanceInfo().size();
                int orderCount = 0;
                for (VCOMRemittanceInfo countedInfo : summaryRemittance.getVcomRemittanceInfo()) {
                    orderCount += countedInfo.getNrOrders();
                }
                double amountSum = 0.0d;
                for (VCOMRemittanceInfo summedInfo : summaryRemittance.getVcomRemittanceInfo()) {
                    String totalAmount = summedInfo.getTotalAmount();
                    Intrinsics.checkNotNullExpressionValue(totalAmount, "it.totalAmount");
                    // Amounts are parsed as doubles and summed, so "10.00" and "2.50" give 12.5,
                    // formatted in EUR below; a non-numeric amount throws NumberFormatException.
                    amountSum += Double.parseDouble(totalAmount);
                }
                String formattedTotal = CurrencyFormatter.formatCurrency("EUR", amountSum);
                Intrinsics.checkNotNullExpressionValue(formattedTotal, "formatCurrency(totalAmount, EUR)");
                RemittanceSummary remittanceSummary = new RemittanceSummary(formattedTotal, orderCount, infoCount);
                ArrayList summaryItems = new ArrayList();
                // One VcomInfoItem per info entry, in list order, each with its own amount
                // formatted in EUR next to the remittance id and standard.
                for (VCOMRemittanceInfo itemInfo : summaryRemittance.getVcomRemittanceInfo()) {
                    String remittanceId = summaryRemittance.getIdRemittance();
                    Intrinsics.checkNotNullExpressionValue(remittanceId, "remittance.idRemittance");
                    String standard = summaryRemittance.getStandard();
                    Intrinsics.checkNotNullExpressionValue(standard, "remittance.standard");
                    String formattedAmount = CurrencyFormatter.formatCurrency(itemInfo.getTotalAmount(), "EUR");
                    Intrinsics.checkNotNullExpressionValue(formattedAmount, "formatCurrency(vcomRemittance.totalAmount, EUR)");
                    summaryItems.add(new VcomInfoItem(remittanceId, standard, formattedAmount, itemInfo));
                }
                if (summaryRemittance.getRemittanceDocument() != null) {
                    RemittanceDocument summaryDocument = summaryRemittance.getRemittanceDocument();
                    Intrinsics.checkNotNullExpressionValue(summaryDocument, "remittance.remittanceDocument");
                    // As in kind 1, the document, when present, is added after every info item.
                    summaryItems.add(new DocumentSummaryItem(summaryDocument));
                }
                return new RemittanceSummaryResult(summaryRemittance, remittanceSummary, summaryItems);
            case 5:
                RequestParams detailsRequestBody = (RequestParams) obj;
                Intrinsics.checkNotNullParameter(detailsRequestBody, "requestBody");
                return forecastUtils.settings.requestRemittanceDetails(AccountsUtil.getAuthToken(), detailsRequestBody.params);
            default:
                RequestParams ordersRequestBody = (RequestParams) obj;
                Intrinsics.checkNotNullParameter(ordersRequestBody, "requestBody");
                // Reached for every kind not listed above, so any unexpected value ends up sending
                // an orders request.
                return forecastUtils.settings.requestRemittanceOrders(AccountsUtil.getAuthToken(), ordersRequestBody.params);
        }
    }
}
