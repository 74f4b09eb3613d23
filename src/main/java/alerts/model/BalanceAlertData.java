/*
 * Wraps one BalanceAlert as an AlertListItem so it can sit in a mixed alert list, with equality,
 * hash and text form all deferring to the wrapped alert.
 */
package alerts.model;

import kotlin.jvm.internal.Intrinsics;

import com.norlerio.amb.database.entities.alerts.BalanceAlert;

public final class BalanceAlertData extends AlertListItem {
    public final BalanceAlert balanceAlert;

    public BalanceAlertData(BalanceAlert balanceAlert) {
        this.balanceAlert = balanceAlert;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BalanceAlertData)) return false;
        BalanceAlertData other = (BalanceAlertData) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on this
        // object's alert.
        if (!Intrinsics.areEqual(this.balanceAlert, other.balanceAlert)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.balanceAlert.hashCode();
    }

    @Override
    public final String toString() {
        return "BalanceAlertData(balanceAlert=" + this.balanceAlert + ")";
    }
}
