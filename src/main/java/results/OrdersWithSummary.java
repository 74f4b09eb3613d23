package results;

import amounts.AmountSummary;

import java.util.List;

/**
 * The orders an orders screen shows, with their total.
 */
public final class OrdersWithSummary {
    public final List orders;
    public final AmountSummary summary;

    public OrdersWithSummary(List orders, AmountSummary summary) {
        this.orders = orders;
        this.summary = summary;
    }
}
