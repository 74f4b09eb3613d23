/*
 * Builds one display row from a stored remittance in its constructor. It computes a per-currency
 * total and an order count from whichever order source the remittance has, then subtracts the
 * orders the user deleted. The constructor queries the order store, so building a row does storage
 * work on the calling thread. Every field is final, so a changed remittance needs a new row.
 */
package app.remittances.data;

import android.util.ArrayMap;

import app.format.CurrencyFormatter;
import app.repository.OrderQueries;

import com.norlerio.amb.database.entities.audit.Audit;
import com.norlerio.amb.database.entities.validation.Order;
import com.norlerio.amb.validation.remittances.data.OrderCurrencyDetails;
import com.norlerio.amb.validation.remittances.data.OrderDetails;
import com.norlerio.amb.validation.remittances.data.RemittanceDocument;
import com.norlerio.amb.validation.remittances.data.SubRemittance;
import com.norlerio.amb.validation.remittances.data.VCOMRemittanceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One row of the remittances screen, made from a stored remittance: its name (title),
 * beneficiary (subtitle), bank (detail1), total per currency less the deleted orders (value),
 * number of orders (primaryCount) and of deleted orders (secondaryCount), its document and audit.
 * type is the remittance's format (standard), which picks its details screen, with
 * hasSubRemittances when it holds several info entries.
 */
public final class Remittance {
    public final com.norlerio.amb.database.entities.validation.Remittance remittance;
    public final String idRemittance;
    public final String type;
    public final boolean hasSubRemittances;
    public final String title;
    public final String subtitle;
    public final String detail1;
    public final String value;
    public final int primaryCount;
    public final int secondaryCount;
    public final String note;
    public final RemittanceDocument document;
    public final Audit audit;

    public Remittance(com.norlerio.amb.database.entities.validation.Remittance remittance) {
        this.remittance = remittance;
        this.idRemittance = remittance.getIdRemittance();
        this.type = remittance.getStandard();
        // Only two or more info entries count; a null list or a single entry gives false.
        this.hasSubRemittances = remittance.getVcomRemittanceInfo() != null && remittance.getVcomRemittanceInfo().size() > 1;
        this.title = remittance.getName();
        this.subtitle = remittance.getBeneficiary();
        this.detail1 = remittance.getBankName();
        this.note = null;
        this.document = remittance.getRemittanceDocument();
        this.audit = remittance.getAudit();
        ArrayMap<String, Double> totals = new ArrayMap<>();
        int orders = 0;
        // The sources are tried in this order and only the first that applies is counted. For a
        // multi-remittance with sub-remittances, the order details and info entries are ignored.
        if (remittance.getMultiRemittances() && remittance.getSubRemittances() != null) {
            for (SubRemittance subRemittance : remittance.getSubRemittances()) {
                // Each sub-remittance's count is a string, and Integer.parseInt throws
                // NumberFormatException out of the constructor if it is not a decimal integer.
                // Counts "3" and "2" give primaryCount 5.
                orders += Integer.parseInt(subRemittance.getNrOfOrders());
                addAmounts(totals, subRemittance.getOrderAmountsByCurrency());
            }
        } else if (remittance.getOrderDetails() != null && !remittance.getOrderDetails().isEmpty()) {
            for (OrderDetails orderDetails : remittance.getOrderDetails()) {
                for (OrderCurrencyDetails currencyDetails : orderDetails.getOrderCurrencyDetails()) {
                    orders += currencyDetails.getNrOfOrders() != null ? currencyDetails.getNrOfOrders() : 0;
                }
                addAmounts(totals, orderDetails.getOrderCurrencyDetails());
            }
        } else if (remittance.getVcomRemittanceInfo() != null) {
            for (VCOMRemittanceInfo info : remittance.getVcomRemittanceInfo()) {
                orders += info.getNrOrders();
                // An entry without a currency is counted as EUR, and one without a total adds 0.
                String currency = info.getCurrency() != null ? info.getCurrency() : "EUR";
                double amount = info.getTotalAmount() != null ? Double.parseDouble(info.getTotalAmount()) : 0.0d;
                totals.put(currency, (totals.containsKey(currency) ? totals.get(currency) : 0.0d) + amount);
            }
        }
        List<Order> deletedOrders = OrderQueries.getDeletedOrdersByRemittance(remittance.getIdRemittance());
        for (Order order : deletedOrders) {
            String currency = order.getCurrency();
            // A deleted order subtracts its amount from its currency's total, adding that currency
            // if it is absent. EUR 100 with a deleted EUR 20 order shows 80, and a deleted USD 5
            // order adds USD -5.
            totals.put(currency, (totals.containsKey(currency) ? totals.get(currency) : 0.0d) - order.getAmount());
        }
        StringBuilder text = new StringBuilder();
        // The parts are joined in ArrayMap's iteration order, which follows the key hash codes
        // rather than the order in which currencies were added.
        for (Map.Entry<String, Double> entry : totals.entrySet()) {
            if (text.length() > 0) {
                text.append(" | ");
            }
            text.append(CurrencyFormatter.formatCurrency(entry.getKey(), entry.getValue()));
        }
        this.value = text.toString();
        // primaryCount is not reduced by deletions; the deleted orders are counted separately in
        // secondaryCount.
        this.primaryCount = orders;
        this.secondaryCount = deletedOrders.size();
    }

    /**
     * Amounts of the same currency are summed, so EUR "10.5" and EUR "4.5" give 15.0; a null
     * amount adds 0.
     */
    private static void addAmounts(ArrayMap<String, Double> totals, List<OrderCurrencyDetails> currencyDetails) {
        for (OrderCurrencyDetails details : currencyDetails) {
            double amount = details.getAmount() != null ? Double.parseDouble(details.getAmount()) : 0.0d;
            String currency = details.getCurrency();
            totals.put(currency, (totals.containsKey(currency) ? totals.get(currency) : 0.0d) + amount);
        }
    }
}
