package app.remittance;

import com.norlerio.amb.validation.remittancedetails.data.RemittanceDetail;

/**
 * A currency row of a remittance's details: the orders of one currency on one date (and, for a
 * remittance split in sub-remittances, of one sub-remittance). The orders screen gets it as an
 * intent extra to list those orders. expanded marks the row last clicked; the orders screen
 * moves amount and detailsCount as the user deletes or restores an order.
 */
public final class OrderByCurrency extends RemittanceDetail {
    public final String remittanceId;
    public final String subRemittanceKey;
    public final long date;
    public final String currency;
    public double amount;
    public final int ordersCount;
    public int detailsCount;
    public final boolean editable;
    public boolean expanded;

    public OrderByCurrency(String remittanceId, String subRemittanceKey, long date, String currency, double amount, int ordersCount, int detailsCount, boolean editable) {
        super(null);
        this.remittanceId = remittanceId;
        this.subRemittanceKey = subRemittanceKey;
        this.date = date;
        this.currency = currency;
        this.amount = amount;
        this.ordersCount = ordersCount;
        this.detailsCount = detailsCount;
        this.editable = editable;
    }
}
