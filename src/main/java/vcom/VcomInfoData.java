package vcom;

import com.norlerio.amb.validation.remittances.data.VCOMRemittanceInfo;

import java.util.ArrayList;

/**
 * Figures of one VCOM info entry: the entry, its formatted total and the amount rows of its
 * invoices and of its assets.
 */
public final class VcomInfoData {
    public final VCOMRemittanceInfo info;
    public final String summary;
    public final ArrayList primaryAmounts;
    public final ArrayList secondaryAmounts;

    public VcomInfoData(VCOMRemittanceInfo info, String summary, ArrayList primaryAmounts, ArrayList secondaryAmounts) {
        this.info = info;
        this.summary = summary;
        this.primaryAmounts = primaryAmounts;
        this.secondaryAmounts = secondaryAmounts;
    }
}
