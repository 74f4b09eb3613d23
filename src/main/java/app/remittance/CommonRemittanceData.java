/*
 * Immutable holder that bundles one remittance with its total amount, its detail list and an
 * optional audit, and gives them field-by-field equality, hashing and a readable text form.
 */
package app.remittance;

import kotlin.jvm.internal.Intrinsics;

import com.norlerio.amb.database.entities.audit.Audit;
import com.norlerio.amb.database.entities.validation.Remittance;

import app.text.TextUtils2;

import java.util.ArrayList;

public final class CommonRemittanceData {
    public final Remittance remittance;
    public final String totalAmount;
    public final ArrayList remittanceDetails;
    public final Audit audit;

    /**
     * Only remittance is rejected when null; audit may be null, and equals and hashCode both
     * handle a null audit (areEqual and a zero hash term).
     */
    public CommonRemittanceData(Remittance remittance, String totalAmount, ArrayList remittanceDetails, Audit audit) {
        Intrinsics.checkNotNullParameter(remittance, "remittance");
        this.remittance = remittance;
        this.totalAmount = totalAmount;
        this.remittanceDetails = remittanceDetails;
        this.audit = audit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommonRemittanceData)) {
            return false;
        }
        CommonRemittanceData commonRemittanceData = (CommonRemittanceData) other;
        // Fields are checked in declaration order and the first mismatch returns false, so two
        // instances are equal only when all four fields match.
        if (!Intrinsics.areEqual(this.remittance, commonRemittanceData.remittance) || !this.totalAmount.equals(commonRemittanceData.totalAmount)) {
            return false;
        }
        if (this.remittanceDetails.equals(commonRemittanceData.remittanceDetails)) {
            return Intrinsics.areEqual(this.audit, commonRemittanceData.audit);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier scheme: the remittance hash times 31 goes to combineHash
        // with totalAmount, the detail list hash is added, the sum is multiplied by 31, and the
        // audit term (0 when absent) is added last.
        int hash = ((this.remittanceDetails.hashCode() + TextUtils2.combineHash(this.totalAmount, this.remittance.hashCode() * 31, 31)) * 31) + (this.audit == null ? 0 : this.audit.hashCode());
        return hash;
    }

    @Override
    public final String toString() {
        return "CommonRemittanceData(remittance=" + this.remittance + ", totalAmount=" + this.totalAmount + ", remittanceDetails=" + this.remittanceDetails + ", audit=" + this.audit + ")";
    }
}
