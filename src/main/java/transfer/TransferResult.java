package transfer;

import com.norlerio.amb.database.entities.validation.Remittance;

/**
 * A stored remittance with the transfer details of its selected info entry (VCOM400 screens).
 */
public final class TransferResult {
    public final Remittance remittance;
    public final TransferDetails transfer;

    public TransferResult(Remittance remittance, TransferDetails transfer) {
        this.remittance = remittance;
        this.transfer = transfer;
    }
}
