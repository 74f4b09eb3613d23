package app.remittanceitems;

import com.norlerio.amb.validation.remittances.data.VCOMRemittanceInfo;

/**
 * One sub-remittance row: the remittance id and its standard (the format, such as "VCOM400"),
 * the formatted amount and the info entry it shows.
 */
public final class VcomInfoItem extends RemittanceItem {
    public final String remittanceId;
    public final String remittanceType;
    public final String amount;
    public final VCOMRemittanceInfo remittanceInfo;

    public VcomInfoItem(String remittanceId, String remittanceType, String amount, VCOMRemittanceInfo remittanceInfo) {
        this.remittanceId = remittanceId;
        this.remittanceType = remittanceType;
        this.amount = amount;
        this.remittanceInfo = remittanceInfo;
    }
}
