package app.remittanceitems;

/**
 * Totals of a remittance's sub-remittances: formatted amount, number of orders and number of
 * sub-remittances.
 */
public final class RemittanceSummary {
    public final String amount;
    public final int orderCount;
    public final int subRemittanceCount;

    public RemittanceSummary(String amount, int orderCount, int subRemittanceCount) {
        this.amount = amount;
        this.orderCount = orderCount;
        this.subRemittanceCount = subRemittanceCount;
    }
}
