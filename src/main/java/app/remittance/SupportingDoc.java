/*
 * Wraps one RemittanceDocument as a remittance detail entry and hands equality, hashing and its
 * text form to the wrapped document.
 */
package app.remittance;

import kotlin.jvm.internal.Intrinsics;

import com.norlerio.amb.validation.remittancedetails.data.RemittanceDetail;
import com.norlerio.amb.validation.remittances.data.RemittanceDocument;

public final class SupportingDoc extends RemittanceDetail {
    public final RemittanceDocument remittanceDocument;

    public SupportingDoc(RemittanceDocument remittanceDocument) {
        super(null);
        this.remittanceDocument = remittanceDocument;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SupportingDoc) {
            // Two SupportingDoc instances are equal exactly when their wrapped documents are
            // equal, including when both are null; any other type is never equal.
            return Intrinsics.areEqual(this.remittanceDocument, ((SupportingDoc) other).remittanceDocument);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.remittanceDocument.hashCode();
    }

    @Override
    public final String toString() {
        return "SupportingDoc(remittanceDocument=" + this.remittanceDocument + ")";
    }
}
