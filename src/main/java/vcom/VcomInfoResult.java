package vcom;

import com.norlerio.amb.database.entities.validation.Remittance;

/**
 * A stored remittance with the figures of its first VCOM info entry (Santander screen).
 */
public final class VcomInfoResult {
    public final Remittance remittance;
    public final VcomInfoData vcomInfo;

    public VcomInfoResult(Remittance remittance, VcomInfoData vcomInfo) {
        this.remittance = remittance;
        this.vcomInfo = vcomInfo;
    }
}
