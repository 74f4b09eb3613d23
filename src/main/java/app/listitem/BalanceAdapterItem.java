/*
 * Immutable list row for one bank balance, created with view type 1 through the ListItem
 * constructor. equals, hashCode and toString all cover the same four fields, so two rows built
 * from the same data compare equal.
 */
package app.listitem;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BalanceAdapterItem extends ListItem{
    public final String bankName;
    public final double operation;
    public final Double value;
    public final long balanceDate;

    /**
     * Passes 1 to the superclass, which sets these rows apart from transaction rows (2) and the
     * shared divider (3). The fields are stored as given, and bankName and value may be null.
     */
    public BalanceAdapterItem(String str, double d, Double d2, long j) {
        super(1);
        this.bankName = str;
        this.operation = d;
        this.value = d2;
        this.balanceDate = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BalanceAdapterItem)) {
            return false;
        }
        BalanceAdapterItem balanceAdapterItem = (BalanceAdapterItem) obj;
        if (!Intrinsics.areEqual(this.bankName, balanceAdapterItem.bankName)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.operation, balanceAdapterItem.operation) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.value, balanceAdapterItem.value) && this.balanceDate == balanceAdapterItem.balanceDate;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order bankName, operation, value, balanceDate with a multiplier
        // of 31, and uses 0 for a null bankName or value.
        int hashCode = (this.bankName == null ? 0 : this.bankName.hashCode()) * 31;
        int hashCode2 = Double.hashCode(this.operation);
        int i = (hashCode + hashCode2) * 31;
        Double d = this.value;
        return Long.hashCode(this.balanceDate) + ((i + (d == null ? 0 : d.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BalanceAdapterItem(bankName=");
        sb.append(this.bankName);
        sb.append(", operation=");
        sb.append(this.operation);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", balanceDate=");
        return AppUtils.appendLongAndString(sb, this.balanceDate, ")");
    }
}
