package amounts;

/**
 * Total of a list of orders in one currency.
 */
public final class AmountSummary {
    public final String currency;
    public final double amount;

    public AmountSummary(String currency, double amount) {
        this.currency = currency;
        this.amount = amount;
    }
}
