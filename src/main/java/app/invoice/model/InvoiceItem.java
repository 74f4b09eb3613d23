package app.invoice.model;

/**
 * One invoice-date row of a TORBEDOR remittance: the formatted date (invoice), the number of
 * orders of that date (description) and the formatted amount.
 */
public final class InvoiceItem {
    public final String invoice;
    public final String description;
    public final String amount;

    public InvoiceItem(int nrOfOrders, String date, String amount) {
        this.invoice = date;
        this.description = String.valueOf(nrOfOrders);
        this.amount = amount;
    }
}
