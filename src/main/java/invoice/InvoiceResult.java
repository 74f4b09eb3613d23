package invoice;

import app.invoice.InvoiceDetails;

import com.norlerio.amb.database.entities.validation.Remittance;

/**
 * A stored remittance with the invoice details of its selected info entry (TORBEDOR screens).
 */
public final class InvoiceResult {
    public final Remittance remittance;
    public final InvoiceDetails invoice;

    public InvoiceResult(Remittance remittance, InvoiceDetails invoice) {
        this.remittance = remittance;
        this.invoice = invoice;
    }
}
