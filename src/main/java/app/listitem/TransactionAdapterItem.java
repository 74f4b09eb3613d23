/*
 * Immutable list row for one transaction, created with view type 2. It holds a date, an amount, a
 * non-null description and two positions, and equality, hashing and toString cover all five
 * fields.
 */
package app.listitem;

import kotlin.jvm.internal.Intrinsics;

import util.TextUtils2;

public final class TransactionAdapterItem extends ListItem {
    public final long operationDate;
    public final double amount;
    public final String description;
    public final int balancePosition;
    public final int transactionPosition;

    /**
     * A null description fails right away through checkNotNullParameter, which reports the
     * parameter name. No other argument is checked, so any position values are stored as given.
     */
    public TransactionAdapterItem(long j, double d, String str, int i, int i2) {
        super(2);
        Intrinsics.checkNotNullParameter(str, "description");
        this.operationDate = j;
        this.amount = d;
        this.description = str;
        this.balancePosition = i;
        this.transactionPosition = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionAdapterItem)) {
            return false;
        }
        TransactionAdapterItem transactionAdapterItem = (TransactionAdapterItem) obj;
        if (this.operationDate != transactionAdapterItem.operationDate) {
            return false;
        }
        // Double.compare keeps NaN equal to itself and 0.0 apart from -0.0, which matches
        // Double.hashCode.
        if (Double.compare(this.amount, transactionAdapterItem.amount) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.description, transactionAdapterItem.description) && this.balancePosition == transactionAdapterItem.balancePosition && this.transactionPosition == transactionAdapterItem.transactionPosition;
    }

    @Override
    public final int hashCode() {
        int hashCode = Long.hashCode(this.operationDate) * 31;
        int hashCode2 = Double.hashCode(this.amount);
        // Continues the chain with multiplier 31: date, then amount, then the running hash is
        // passed with description and 31 to TextUtils2.hashWith, then balancePosition and
        // transactionPosition.
        return Integer.hashCode(this.transactionPosition) + ((Integer.hashCode(this.balancePosition) + TextUtils2.hashWith(this.description, (hashCode + hashCode2) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "TransactionAdapterItem(operationDate=" + this.operationDate + ", amount=" + this.amount + ", description=" + this.description + ", balancePosition=" + this.balancePosition + ", transactionPosition=" + this.transactionPosition + ")";
    }
}
