/*
 * Serializable summary of one remittance's orders under an audit color. The id, color, order
 * count, delete permission and currency are fixed at construction, while selectedIndex and
 * sumAmount are mutable state set afterwards. Equality, hashing and toString cover only the five
 * constructor fields.
 */
package app.remittance;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

import app.text.TextUtils2;

import java.io.Serializable;

public final class OrdersByAudit implements Serializable {
    public final String remittanceId;
    public final String auditColor;
    public final int numberOfOrders;
    public final boolean canDeleteOrder;
    public final String currency;
    public int selectedIndex;
    public double sumAmount;

    public OrdersByAudit(String remittanceId, String auditColor, int numberOfOrders, boolean canDeleteOrder, String currency) {
        // auditColor is the only argument rejected when null; remittanceId and currency are stored
        // as given.
        Intrinsics.checkNotNullParameter(auditColor, "auditColor");
        this.remittanceId = remittanceId;
        this.auditColor = auditColor;
        this.numberOfOrders = numberOfOrders;
        this.canDeleteOrder = canDeleteOrder;
        this.currency = currency;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrdersByAudit)) {
            return false;
        }
        OrdersByAudit ordersByAudit = (OrdersByAudit) other;
        // Stops at the first differing field, checking id, color, count and delete flag before
        // currency; selectedIndex and sumAmount never affect the result.
        if (!Intrinsics.areEqual(this.remittanceId, ordersByAudit.remittanceId) || !Intrinsics.areEqual(this.auditColor, ordersByAudit.auditColor) || this.numberOfOrders != ordersByAudit.numberOfOrders || this.canDeleteOrder != ordersByAudit.canDeleteOrder) {
            return false;
        }
        return Intrinsics.areEqual(this.currency, ordersByAudit.currency);
    }

    @Override
    public final int hashCode() {
        int hash = TextUtils2.combineHash(this.auditColor, this.remittanceId.hashCode() * 31, 31);
        // Each term is folded in with a multiply by 31: the delete flag contributes 1 or 0, and a
        // null currency contributes 0 so hashing it cannot throw.
        return ((((hash + Integer.hashCode(this.numberOfOrders)) * 31) + (this.canDeleteOrder ? 1 : 0)) * 31) + (this.currency == null ? 0 : this.currency.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OrdersByAudit(remittanceId=");
        sb.append(this.remittanceId);
        sb.append(", auditColor=");
        sb.append(this.auditColor);
        sb.append(", numberOfOrders=");
        sb.append(this.numberOfOrders);
        sb.append(", canDeleteOrder=");
        sb.append(this.canDeleteOrder);
        sb.append(", currency=");
        return AppUtils.appendTwoStrings(sb, this.currency, ")");
    }
}
