/*
 * Pairs a Remittance with a UNIFIRemittance as a value object. Equality, hash and text form all
 * use both fields.
 */
package app.remittance.model;

import kotlin.jvm.internal.Intrinsics;

import com.norlerio.amb.database.entities.validation.Remittance;

public final class UNIFIRemittanceData {

    public final Remittance remittance;
    
    public final UNIFIRemittance unifiRemittance;

    /**
     * Only remittance is null-checked; unifiRemittance is stored as given.
     */
    public UNIFIRemittanceData(final Remittance remittance, final UNIFIRemittance unifiRemittance) {
        Intrinsics.checkNotNullParameter(remittance, "remittance");
        this.remittance = remittance;
        this.unifiRemittance = unifiRemittance;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof UNIFIRemittanceData)) {
            return false;
        }
        final UNIFIRemittanceData unifiRemittanceData = (UNIFIRemittanceData)other;
        if (!Intrinsics.areEqual(this.remittance, unifiRemittanceData.remittance)) {
            return false;
        }
        else if (!Intrinsics.areEqual(this.unifiRemittance, unifiRemittanceData.unifiRemittance)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is remittance's hash times 31 plus unifiRemittance's hash, so hashes 4 and 9
        // give 133.
        int hashCode = this.remittance.hashCode();
        hashCode *= 31;
        return hashCode + this.unifiRemittance.hashCode();
    }

    @Override
    public String toString() {
        return "UNIFIRemittanceData(remittance=" + this.remittance + ", unifiRemittance=" + this.unifiRemittance + ')';
    }

}
