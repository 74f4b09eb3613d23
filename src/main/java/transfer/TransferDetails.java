package transfer;

import com.norlerio.amb.validation.remittances.data.VCOMRemittanceInfo;

import java.util.ArrayList;

/**
 * Transfer side of one VCOM info entry: the entry, its formatted total, the formatted invoices
 * total, and the amount rows of its invoices and of its transfers.
 */
public final class TransferDetails {
    public final VCOMRemittanceInfo info;
    public final String footerText;
    public final String badgeText;
    public final ArrayList amountsFirst;
    public final ArrayList amountsSecond;

    public TransferDetails(VCOMRemittanceInfo info, String footerText, String badgeText, ArrayList amountsFirst, ArrayList amountsSecond) {
        this.info = info;
        this.footerText = footerText;
        this.badgeText = badgeText;
        this.amountsFirst = amountsFirst;
        this.amountsSecond = amountsSecond;
    }
}
