package app.invoice;

import com.norlerio.amb.validation.remittances.data.VCOMRemittanceInfo;

import java.util.ArrayList;

/**
 * Invoice side of one VCOM info entry: the entry, its formatted total and one InvoiceItem per
 * invoice date.
 */
public final class InvoiceDetails {
    public final VCOMRemittanceInfo remittanceInfo;
    public final String summary;
    public final ArrayList documents;

    public InvoiceDetails(VCOMRemittanceInfo remittanceInfo, String summary, ArrayList documents) {
        this.remittanceInfo = remittanceInfo;
        this.summary = summary;
        this.documents = documents;
    }
}
