package summary;

import app.remittanceitems.RemittanceSummary;

import com.norlerio.amb.database.entities.validation.Remittance;

import java.util.ArrayList;

/**
 * A stored remittance with its sub-remittances summary (currency) and its rows (beneficiary): one
 * VcomInfoItem per info entry, then the document item when there is one.
 */
public final class RemittanceSummaryResult {
    public final Remittance remittance;
    public final RemittanceSummary currency;
    public final ArrayList beneficiary;

    public RemittanceSummaryResult(Remittance remittance, RemittanceSummary currency, ArrayList beneficiary) {
        this.remittance = remittance;
        this.currency = currency;
        this.beneficiary = beneficiary;
    }
}
