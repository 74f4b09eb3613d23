/*
 * Holds a date string together with an amounts string as a value object, with field-by-field
 * equality, a matching hash and a readable text form.
 */
package app.remittance.model;

import kotlin.jvm.internal.Intrinsics;

public final class AmountsByDate {

    public final String date;
    public final String amounts;

    /**
     * Only amounts is checked for null; date is stored as given.
     */
    public AmountsByDate(final String date, final String amounts) {
        Intrinsics.checkNotNullParameter(amounts, "amounts");
        this.date = date;
        this.amounts = amounts;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof AmountsByDate)) {
            return false;
        }
        final AmountsByDate amountsByDate = (AmountsByDate)other;
        if (!Intrinsics.areEqual(this.date, amountsByDate.date)) {
            return false;
        }
        else if (!Intrinsics.areEqual(this.amounts, amountsByDate.amounts)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is date's hash times 31 plus amounts' hash, so hashes 2 and 5 give 67.
        int hashCode = this.date.hashCode() * 31;
        hashCode += this.amounts.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return "AmountsByDate(date=" + this.date + ", amounts=" + this.amounts + ')';
    }

}
