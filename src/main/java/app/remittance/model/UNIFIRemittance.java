/*
 * Groups a remittance info object with two per-currency amount strings and untyped lists of
 * invoices and assets, and gives them field-wise equality, hash and text form. The fields are
 * final, but the lists are stored by reference and stay mutable, so later changes to them change
 * equality and hash.
 */
package app.remittance.model;

import kotlin.jvm.internal.Intrinsics;

import com.norlerio.amb.validation.remittances.data.VCOMRemittanceInfo;

import common.TextUtils2;

import java.util.ArrayList;

public final class UNIFIRemittance {

    public final VCOMRemittanceInfo vcomRemittanceInfo;

    public final String amountsByCurrency;
    
    public final String amountsDueByCurrency;
    
    public final ArrayList invoices;
    
    public final ArrayList assets;

    /**
     * Only the two currency strings are null-checked; the other three arguments are stored as
     * given.
     */
    public UNIFIRemittance(VCOMRemittanceInfo vcomRemittanceInfo, final String amountsByCurrency, final String amountsDueByCurrency, final ArrayList invoices, final ArrayList assets) {
        Intrinsics.checkNotNullParameter(amountsByCurrency, "amountsByCurrency");
        Intrinsics.checkNotNullParameter(amountsDueByCurrency, "amountsDueByCurrency");
        this.vcomRemittanceInfo = vcomRemittanceInfo;
        this.amountsByCurrency = amountsByCurrency;
        this.amountsDueByCurrency = amountsDueByCurrency;
        this.invoices = invoices;
        this.assets = assets;
    }

    /**
     * Fields are compared in declaration order, and the check stops at the first difference.
     * ArrayList equality is element by element in order, so the same invoices in a different order
     * make two objects unequal.
     */
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof UNIFIRemittance)) {
            return false;
        }
        final UNIFIRemittance unifiRemittance = (UNIFIRemittance)other;
        if (!this.vcomRemittanceInfo.equals(unifiRemittance.vcomRemittanceInfo)) {
            return false;
        }
        else if (!Intrinsics.areEqual(this.amountsByCurrency, unifiRemittance.amountsByCurrency)) {
            return false;
        }
        else if (!Intrinsics.areEqual(this.amountsDueByCurrency, unifiRemittance.amountsDueByCurrency)) {
            return false;
        }
        else if (!this.invoices.equals(unifiRemittance.invoices)) {
            return false;
        }
        else if (!this.assets.equals(unifiRemittance.assets)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = vcomRemittanceInfo.hashCode() * 31;
        // Each currency string is folded in through TextUtils2.mixHash, which is given the string,
        // the running value and 31, in that order.
        hashCode = TextUtils2.mixHash(this.amountsByCurrency, hashCode, 31);
        hashCode = TextUtils2.mixHash(this.amountsDueByCurrency, hashCode, 31);
        // The invoice list's hash is added before multiplying by 31, and the assets hash comes
        // last, so the element order of both lists affects the result.
        hashCode = (this.invoices.hashCode() + hashCode) * 31;
        hashCode += this.assets.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return "UNIFIRemittance(vcomRemittanceInfo=" + this.vcomRemittanceInfo + ", amountsByCurrency=" + this.amountsByCurrency + ", amountsDueByCurrency=" + this.amountsDueByCurrency + ", invoices=" + this.invoices + ", assets=" + this.assets + ')';
    }

}
