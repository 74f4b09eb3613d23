package app.receipts;

/**
 * One negative receipt as its details screen shows it; the texts are already formatted. A
 * receipt not found leaves every field empty.
 */
public final class NegativeReceiptDetails {
    public Long id;
    public String remittanceName = "";
    public String executionDate = "";
    public String societyName = "";
    public String bankName = "";
    public String receptionDate = "";
    public boolean isAra;
    public String receiptStatus = "";
    public int numberOfOrders;
    public String formattedTotal = "";
    public String orderSummary = "";
}
